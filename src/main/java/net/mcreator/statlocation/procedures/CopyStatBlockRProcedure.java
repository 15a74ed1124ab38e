/*
 * Formats the entity's current block interaction range for display. A null entity gives "", and
 * one without the attribute gives "block:0".
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Uses the "block:" prefix, followed by the current block interaction range including modifiers, such as "block:4.5".
 */
public class CopyStatBlockRProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// At most four decimals are kept and trailing zeros are dropped: 4.5 stays "4.5", and
		// 3.123456 becomes "3.1235".
		return "block:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
						? _livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getValue()
						: 0));
	}
}
