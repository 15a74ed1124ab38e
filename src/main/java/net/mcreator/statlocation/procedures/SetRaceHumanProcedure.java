/*
 * Reverses the ghost state for a player whose possessing value is non-empty. It closes any custom
 * GUI, refreshes ghost points, clears possessing, refreshes stats, runs the on-death stat handling
 * at the given position, and removes the OUT_OF_BODY and SETTLING effects.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SetRaceHumanProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.isEmpty()) {
			CloseCustomGUIProcedure.execute(entity);
			RefreshGhostPointsProcedure.execute(world, entity);
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// Cleared before the stats refresh and the death handling run, so both calls read
				// an empty possessing value.
				_vars.possessing = "";
				_vars.markSyncDirty();
			}
			RefreshStatsProcedure.execute(entity);
			StatsOnDeathProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(StatlocationModMobEffects.OUT_OF_BODY);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(StatlocationModMobEffects.SETTLING);
		}
	}
}
