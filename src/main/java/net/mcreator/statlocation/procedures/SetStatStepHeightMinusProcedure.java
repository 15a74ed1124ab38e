/*
 * Undoes a step-height purchase by taking 0.5 off the stored step-height offset and refunding one
 * stat point, as long as base step height plus offset is at least 0.5.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatStepHeightMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base step height reads as 0 for non-living entities or ones lacking the attribute; there
		// is no points check because this path adds a point.
		if (((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)) ? _livingEntity2.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0)
				+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).step_height >= 0.5) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// Example: base 0.6 with offset 0.5 sums to 1.1, so the offset returns to 0 and
				// one point comes back.
				_vars.step_height = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).step_height - 0.5;
				_vars.stat_points = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
