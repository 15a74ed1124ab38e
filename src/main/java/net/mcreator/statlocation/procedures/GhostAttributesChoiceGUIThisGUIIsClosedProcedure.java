/*
 * On the server, and only for a living entity with the OUT_OF_BODY effect, resets possessing to
 * "none" and flags the variables for sync. It then calls RefreshGhostPointsProcedure with the same
 * world and entity.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GhostAttributesChoiceGUIThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((!world.isClientSide()) && ((entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(StatlocationModMobEffects.OUT_OF_BODY)))) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.possessing = "none";
				// The value is already "none" and marked dirty before the refresh below runs, so
				// that call starts from the reset state.
				_vars.markSyncDirty();
			}
			RefreshGhostPointsProcedure.execute(world, entity);
		}
	}
}
