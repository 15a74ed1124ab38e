/*
 * Takes 0.5 off attack_s and returns 2 stat points, reversing one SetStatAttackSProcedure step.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatAttackSMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// 0.3 lies between 0 and one 0.5 step, so with steps from 0 a value of 0.5 passes and
		// falls to 0, after which the check fails.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_s > 0.3) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.attack_s = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_s - 0.5;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 2;
				_vars.markSyncDirty();
			}
		}
	}
}
