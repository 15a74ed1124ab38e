/*
 * Trades 1 stat point for 2 more block_b while any points remain, at the same 2-to-1 rate the
 * minus procedure refunds.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatBlockBProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// > 0 is enough because the cost is a single point.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 0) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.block_b = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).block_b + 2;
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
