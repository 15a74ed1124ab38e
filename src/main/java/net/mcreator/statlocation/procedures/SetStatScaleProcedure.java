/*
 * Spends one stat point to lower the stored scale offset by 0.0625, but only while points remain
 * and base scale plus offset is at least 0.125.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatScaleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity, or one without the SCALE attribute, counts as base 0.
		if ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points > 0 && ((entity instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(Attributes.SCALE)) ? _livingEntity21.getAttribute(Attributes.SCALE).getBaseValue() : 0)
				+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).scale >= 0.125) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// Example: base 1.0 with offset -0.875 sums to 0.125, so the offset becomes
				// -0.9375; a later call sees 0.0625 and changes nothing.
				_vars.scale = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).scale + -0.0625;
				_vars.stat_points = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
