/*
 * Formats the current knockback resistance for display. An entity without the attribute shows
 * "stat:0".
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Returns "stat:" plus the current knockback resistance including modifiers. A null entity gives "".
 */
public class CopyStatKnockbackRProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Up to four decimals are kept with no forced leading zero: 0.25 prints "stat:.25", and
		// 1.0 prints "stat:1".
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
						? _livingEntity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue()
						: 0));
	}
}
