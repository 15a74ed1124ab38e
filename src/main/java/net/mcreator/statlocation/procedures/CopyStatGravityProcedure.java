/*
 * Returns "stat:" plus the entity's gravity with modifiers included, formatted to at most four
 * decimals. An entity that isn't living or lacks the attribute gives "stat:0", and null gives an
 * empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CopyStatGravityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity127 && _livingEntity127.getAttributes().hasAttribute(Attributes.GRAVITY)) ? _livingEntity127.getAttribute(Attributes.GRAVITY).getValue()
						: 0));
	}
}
