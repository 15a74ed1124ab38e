/*
 * Buy button for armor: moves one point from stat_points into the armor variable, whatever the
 * entity's attributes are.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatArmorProcedure {
	/**
	 * Spends 1 stat_point for +1 armor (the adding screen shows the price "1:1").
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// There is no cap on armor; with 1 point the press gives armor +1 and leaves 0 points, and
		// a further press is refused.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 0) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.armor = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor + 1;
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
