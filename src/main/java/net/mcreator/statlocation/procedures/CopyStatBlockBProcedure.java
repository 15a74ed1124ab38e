/*
 * Returns "stat:" plus the entity's block break speed with modifiers included, at most four
 * decimals, so 1 prints as "stat:1". An entity that isn't living or lacks the attribute gives
 * "stat:0", and null gives an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CopyStatBlockBProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity128 && _livingEntity128.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
						? _livingEntity128.getAttribute(Attributes.BLOCK_BREAK_SPEED).getValue()
						: 0));
	}
}
