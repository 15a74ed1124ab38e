/*
 * Spends 2 stat points to add 0.5 to reach when more than 1 point is held;
 * SetStatReachMinusProcedure refunds at the same rate.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatReachProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 1) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// A step of 0.5 matches what the minus procedure removes, so one buy and one
				// refund cancel out.
				_vars.reach = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach + 0.5;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points - 2;
				_vars.markSyncDirty();
			}
		}
	}
}
