/*
 * Refunds each stat by dividing its value by the amount one click changes it, then multiplying by
 * that click's price. The result is added to stat_points, the stat is zeroed and the variables are
 * marked for syncing. In each block the add must come before the zeroing, or the refund would read
 * 0. A negative value gives a negative refund, so points gained by selling come back off
 * stat_points.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Reset button of the allocation screen: gives back the points spent on every stat but health, at
 * the prices the Set procedures charge, and sets those stats to 0. A stat sold below 0 takes its
 * points back the same way. Health is left to ResetGhostPointsProcedure, which has the world to
 * read the game rule's floor.
 */
public class ResetPointsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Points per step: armor 1 per 1, so armor 3 gives back 3 points.
			_vars.stat_points = _vars.stat_points + _vars.armor;
			_vars.armor = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Two points per armor_t: armor_t 2 gives back 4.
			_vars.stat_points = _vars.stat_points + _vars.armor_t * 2;
			_vars.armor_t = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Step 0.1 at 2 points: knockback_r 0.3 is three steps, giving 6.
			_vars.stat_points = _vars.stat_points + _vars.knockback_r / 0.1 * 2;
			_vars.knockback_r = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Two points per attack_d; an attack_d of -1 from selling subtracts 2.
			_vars.stat_points = _vars.stat_points + _vars.attack_d * 2;
			_vars.attack_d = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Step 0.5 at 2 points: attack_s 1.0 gives 4, and attack_k below uses the same rate.
			_vars.stat_points = _vars.stat_points + _vars.attack_s / 0.5 * 2;
			_vars.attack_s = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.stat_points = _vars.stat_points + _vars.attack_k / 0.5 * 2;
			_vars.attack_k = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Step 2 at 1 point, so block_b 4 gives 2.
			_vars.stat_points = _vars.stat_points + _vars.block_b / 2;
			_vars.block_b = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// A reach of -2.5 is five sold 0.5 steps at 2 points, so 10 comes off stat_points.
			_vars.stat_points = _vars.stat_points + _vars.reach / 0.5 * 2;
			_vars.reach = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Each buy lowers scale by 0.0625 for 1 point, hence the negative divisor: scale
			// -0.9375 gives 15.
			_vars.stat_points = _vars.stat_points + _vars.scale / -0.0625;
			_vars.scale = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// A speed of 0.05 is two 0.025 steps at 1 point, giving 2.
			_vars.stat_points = _vars.stat_points + _vars.speed / 0.025;
			_vars.speed = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.stat_points = _vars.stat_points + _vars.step_height / 0.5;
			_vars.step_height = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Each buy lowers gravity by 0.02 for 3 points: gravity -0.06 gives 9.
			_vars.stat_points = _vars.stat_points + _vars.gravity / -0.02 * 3;
			_vars.gravity = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// A jump of 0.4 is two 0.2 steps at 1 point, giving 2.
			_vars.stat_points = _vars.stat_points + _vars.jump / 0.2;
			_vars.jump = 0;
			_vars.markSyncDirty();
		}
	}
}
