/*
 * Spends one stat point to raise the stored speed bonus by 0.025, and does nothing when no points
 * remain.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatSpeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points > 0) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// No upper bound is checked, so each call with a positive balance adds another
				// 0.025.
				_vars.speed = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).speed + 0.025;
				_vars.stat_points = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
