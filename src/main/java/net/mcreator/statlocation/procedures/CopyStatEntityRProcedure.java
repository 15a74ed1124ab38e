/*
 * Returns "entity:" rather than "stat:", followed by the entity interaction range with modifiers
 * included, at most four decimals, so 3 prints as "entity:3". An entity without the attribute
 * gives "entity:0", and null gives an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CopyStatEntityRProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "entity:"
				+ (new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livingEntity129 && _livingEntity129.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
								? _livingEntity129.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
								: 0));
	}
}
