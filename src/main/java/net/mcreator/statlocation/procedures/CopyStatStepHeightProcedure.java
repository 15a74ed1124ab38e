/*
 * Formats the current step height for display. A missing attribute yields "stat:0".
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Returns "stat:" plus the current step height including modifiers. A null entity gives "".
 */
public class CopyStatStepHeightProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The output keeps at most four decimals and has no leading zero, so 0.6 appears as
		// "stat:.6".
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
						? _livingEntity.getAttribute(Attributes.STEP_HEIGHT).getValue()
						: 0));
	}
}
