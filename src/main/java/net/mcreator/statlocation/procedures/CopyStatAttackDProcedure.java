/*
 * Formats the entity's current attack damage for display. An entity without that attribute reads
 * as "stat:0".
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Returns "stat:" plus the current attack damage including modifiers. A null entity gives "".
 */
public class CopyStatAttackDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##.####" pattern keeps up to four decimals, rounds half-even and drops trailing
		// zeros. So 1.0 gives "stat:1", and 0.5 gives "stat:.5" because no integer digit is
		// required.
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						? _livingEntity.getAttribute(Attributes.ATTACK_DAMAGE).getValue()
						: 0));
	}
}
