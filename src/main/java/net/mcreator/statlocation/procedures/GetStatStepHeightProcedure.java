/*
 * Shows the base step height plus the stored step_height as one figure. Attribute modifiers are
 * excluded because only the base value is read.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatStepHeightProcedure {
	/**
	 * Returns "stat:" plus base step height and step_height, to at most four decimals. A null entity gives "".
	 */
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// A base of 0.6 plus a step_height of 0.4 prints "stat:1", because the pattern drops
		// trailing zeros and rounds half-even past four decimals.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
								? _livEnt.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).step_height);
	}
}
