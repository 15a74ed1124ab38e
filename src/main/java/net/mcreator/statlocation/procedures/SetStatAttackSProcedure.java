/*
 * Spends 2 stat points to add 0.5 to attack_s, and leaves everything unchanged with 1 point or
 * fewer.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatAttackSProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 1) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.attack_s = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_s + 0.5;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// Both updates sit inside the same check, so attack_s never rises without the
				// points being taken.
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points - 2;
				_vars.markSyncDirty();
			}
		}
	}
}
