/*
 * Spends 2 stat points to raise attack_k by 0.5 when more than 1 point is held, and otherwise
 * changes nothing.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatAttackKProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 1) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// A step of 0.5 is the amount SetStatAttackKMinusProcedure takes back for its
				// 2-point refund.
				_vars.attack_k = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_k + 0.5;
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
