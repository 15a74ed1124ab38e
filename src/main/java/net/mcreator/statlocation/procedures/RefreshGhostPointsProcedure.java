/*
 * Sets the player's attribute variables to the ghost baseline. Health gets the
 * EXTRA_ATTRIBUTE_POINTS game rule clamped to -19..0, and armor, toughness, knockback resistance,
 * attack, block, reach, scale, speed, step height, gravity and jump are set to 0. Each write marks
 * the variables for sync. Unlike ResetGhostPointsProcedure, it leaves stat_points alone, so spent
 * points are not returned.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModGameRules;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RefreshGhostPointsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Only a negative rule lowers the baseline: rule 5 gives 0, rule -4 gives -4, and rule
			// -30 gives -19. ResetGhostPointsProcedure and ResetStatsFullSelfProcedure use the
			// same formula.
			_vars.health = (int) Mth.clamp(world.getLevelData().getGameRules().getInt(StatlocationModGameRules.EXTRA_ATTRIBUTE_POINTS), -19, 0);
			_vars.markSyncDirty();
		}
		{
			// Each block fetches the same attachment again and marks it dirty, so the order of
			// these writes does not matter.
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.armor = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.armor_t = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.knockback_r = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.attack_d = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.attack_s = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.attack_k = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.block_b = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.reach = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.scale = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.speed = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.step_height = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.gravity = 0;
			_vars.markSyncDirty();
		}
		{
			// This list of zeroed fields matches the one in ResetStatsFullSelfProcedure; keep the
			// two in step.
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.jump = 0;
			_vars.markSyncDirty();
		}
	}
}
