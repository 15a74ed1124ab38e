/*
 * Spends 2 stat points to raise knockback_r by 0.1 when more than 1 point is held.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatKnockbackRProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both updates sit inside this check, so the stat and the points always move together;
		// holding exactly 2 points leaves 0.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 1) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.knockback_r = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).knockback_r + 0.1;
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
