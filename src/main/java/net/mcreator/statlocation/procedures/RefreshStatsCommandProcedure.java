/*
 * Refreshes the player's stats and closes any custom GUI, then ends a copy in progress. If copying
 * is set and possessing is empty, the player becomes a ghost: possessing becomes "none", copying
 * is cleared and OUT_OF_BODY is applied for 6000 ticks. If copying is set while possessing holds a
 * value, only the flag is cleared.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RefreshStatsCommandProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		RefreshStatsProcedure.execute(entity);
		CloseCustomGUIProcedure.execute(entity);
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.isEmpty()
				&& entity.getData(StatlocationModVariables.PLAYER_VARIABLES).copying) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// Setting "none" makes possessing non-empty, so a repeat call cannot enter this
				// branch again.
				_vars.possessing = "none";
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.copying = false;
				_vars.markSyncDirty();
			}
			// The effect is added only on the server, ambient and without particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.OUT_OF_BODY, 6000, 0, (true), (false)));
		} else if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).copying) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.copying = false;
				_vars.markSyncDirty();
			}
		}
	}
}
