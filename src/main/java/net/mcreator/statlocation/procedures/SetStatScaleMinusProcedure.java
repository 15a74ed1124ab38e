/*
 * Moves scale 0.0625 toward 0 and adds 1 to stat_points on each call, and does nothing once scale
 * is no longer negative.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatScaleMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Refunds 1 point for 0.0625 scale only while scale has been lowered.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).scale >= 0)
			return;
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Subtracting -0.0625 adds it. That amount is exact in binary, so from -0.125 two
			// calls land exactly on 0, and the >= 0 check then stops further calls.
			_vars.scale = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).scale - -0.0625;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 1;
			_vars.markSyncDirty();
		}
	}
}
