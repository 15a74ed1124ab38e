/*
 * Turns a player whose possessing value is empty into a ghost. It closes any custom GUI, resets
 * ghost points, refreshes stats, marks possessing as "none" and grants the OUT_OF_BODY effect.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SetRaceGhostProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.isEmpty()) {
			CloseCustomGUIProcedure.execute(entity);
			ResetGhostPointsProcedure.execute(world, entity);
			RefreshStatsProcedure.execute(entity);
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// "none" keeps possessing non-empty, so a second call does nothing, while the
				// human procedure can still undo this state.
				_vars.possessing = "none";
				_vars.markSyncDirty();
			}
			// Added only on the server side, for 6000 ticks (five minutes at 20 ticks per second),
			// at amplifier 0, ambient and without particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.OUT_OF_BODY, 6000, 0, true, false));
		}
	}
}
