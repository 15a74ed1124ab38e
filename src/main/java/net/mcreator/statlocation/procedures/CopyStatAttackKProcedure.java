/*
 * Returns "stat:" plus the entity's attack knockback with modifiers included, at most four
 * decimals, so 1.5 prints as "stat:1.5". An entity that isn't living or lacks the attribute gives
 * "stat:0", and null gives an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CopyStatAttackKProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity119 && _livingEntity119.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						? _livingEntity119.getAttribute(Attributes.ATTACK_KNOCKBACK).getValue()
						: 0));
	}
}
