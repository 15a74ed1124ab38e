/*
 * Spends 2 stat points to add 1 to the player's attack_d value and does nothing when fewer are
 * held. Both the stat and the point balance are written to the player variables attachment, and
 * each change calls markSyncDirty.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatAttackDProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The step costs 2, so the test is > 1; holding 2 points passes and leaves 0.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 1) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.attack_d = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_d + 1;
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
