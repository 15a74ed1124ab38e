/*
 * Lowers block_b by 2 and returns 1 stat point, reversing one SetStatBlockBProcedure step. It acts
 * only while the entity's base block break speed plus block_b is at least 2.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatBlockBMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities, or those without the attribute, use base 0. For example, base 1
		// with block_b 2 gives 3, so block_b becomes 0 and the sum 1, and then the check fails.
		if ((entity instanceof LivingEntity _livEnt23 && _livEnt23.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED)
				? _livEnt23.getAttribute(Attributes.BLOCK_BREAK_SPEED).getBaseValue()
				: 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).block_b >= 2) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.block_b = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).block_b - 2;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
