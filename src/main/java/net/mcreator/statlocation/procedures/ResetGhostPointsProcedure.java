/*
 * Returns the player to the ghost health baseline and gives back the difference as stat points.
 * ResetPointsProcedure runs first. Then stat_points gains the current health minus the baseline,
 * the EXTRA_ATTRIBUTE_POINTS rule clamped to -19..0. Health is then set to that baseline.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModGameRules;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ResetGhostPointsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ResetPointsProcedure.execute(entity);
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// stat_points plus health minus the baseline is kept. For example, rule -5, health 3
			// and 10 points give 10+3+5 = 18 points, then health -5. Health here is read after
			// ResetPointsProcedure has run.
			_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points
					+ entity.getData(StatlocationModVariables.PLAYER_VARIABLES).health
					- (int) Mth.clamp(world.getLevelData().getGameRules().getInt(StatlocationModGameRules.EXTRA_ATTRIBUTE_POINTS), -19, 0);
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.health = (int) Mth.clamp(world.getLevelData().getGameRules().getInt(StatlocationModGameRules.EXTRA_ATTRIBUTE_POINTS), -19, 0);
			_vars.markSyncDirty();
		}
	}
}
