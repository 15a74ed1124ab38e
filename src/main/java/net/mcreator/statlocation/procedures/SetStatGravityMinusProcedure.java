/*
 * Undoes one gravity step: while gravity is below -0.01, it adds 0.02 back and refunds the 3
 * points that step cost.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatGravityMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The -0.01 cutoff is halfway between 0 and one -0.02 step. So -0.02 passes and becomes 0,
		// and rounding left near 0 cannot trigger another refund.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).gravity < -0.01) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.gravity = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).gravity - -0.02;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 3;
				_vars.markSyncDirty();
			}
		}
	}
}
