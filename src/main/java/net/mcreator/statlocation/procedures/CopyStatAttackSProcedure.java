/*
 * Returns "stat:" plus the entity's attack speed with modifiers included, at most four decimals,
 * so 4 prints as "stat:4". An entity that isn't living or lacks the attribute gives "stat:0", and
 * null gives an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CopyStatAttackSProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity125 && _livingEntity125.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
						? _livingEntity125.getAttribute(Attributes.ATTACK_SPEED).getValue()
						: 0));
	}
}
