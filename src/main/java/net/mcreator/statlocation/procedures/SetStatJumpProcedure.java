/*
 * Spends 1 stat point to add 0.2 to jump whenever points remain, and SetStatJumpMinusProcedure
 * refunds at the same rate.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatJumpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The cost is 1, so any positive balance is enough.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 0) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.jump = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).jump + 0.2;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
