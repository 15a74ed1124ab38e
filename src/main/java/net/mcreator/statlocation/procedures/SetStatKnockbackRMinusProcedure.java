/*
 * Removes 0.1 from knockback_r and refunds 2 stat points, the price SetStatKnockbackRProcedure
 * charges. It acts while the entity's base knockback resistance plus knockback_r is at least 0.1.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatKnockbackRMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities or a missing attribute count base 0. With base 0, a knockback_r of
		// 0.1 is refunded to 0 and the next call fails.
		if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
				? _livEnt18.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue()
				: 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).knockback_r >= 0.1) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.knockback_r = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).knockback_r - 0.1;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 2;
				_vars.markSyncDirty();
			}
		}
	}
}
