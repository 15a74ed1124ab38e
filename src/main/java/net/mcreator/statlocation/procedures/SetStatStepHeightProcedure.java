/*
 * Spends one stat point to add 0.5 to the stored step-height offset, the reverse of the minus
 * procedure, which removes 0.5 and refunds the point.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatStepHeightProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With zero or fewer points nothing changes.
		if ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points > 0) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.step_height = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).step_height + 0.5;
				_vars.stat_points = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
