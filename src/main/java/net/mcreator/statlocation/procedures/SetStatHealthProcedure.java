/*
 * Spends 1 stat point to add 1 to health whenever points remain, the reverse of
 * SetStatHealthMinusProcedure.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatHealthProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 0) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// Only the stored health value changes here; this procedure does not touch the
				// entity's max health attribute.
				_vars.health = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).health + 1;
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
