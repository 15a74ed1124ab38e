/*
 * Builds a size display string, "stat:" followed by the living entity's base scale attribute plus
 * the scale bonus from its player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatScaleProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// A non-living entity or a missing attribute counts as base 0. For example, base 1 plus
		// bonus 0.75 prints stat:1.75.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE)
								? _livEnt.getAttribute(Attributes.SCALE).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).scale);
	}
}
