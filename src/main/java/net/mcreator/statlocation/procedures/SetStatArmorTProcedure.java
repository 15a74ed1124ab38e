/*
 * Buy button for armor toughness: takes two points from stat_points and adds one to armor_t, with
 * no cap on armor_t.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class SetStatArmorTProcedure {
	/**
	 * Spends 2 stat_points for +1 armor_t (price "2:1"), so at least 2 points are needed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Greater than 1 means 2 points are enough: 2 leaves 0 after the buy, while 1 is refused
		// and nothing changes.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 1) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.armor_t = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor_t + 1;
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
