/*
 * Spends 3 stat points to lower gravity by 0.02. It acts only when more than 2 points are held and
 * the entity's base gravity plus gravity is at least 0.03.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatGravityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities, or ones lacking the attribute, use base 0, so they fail while
		// gravity is 0 or below. With base 0.08, gravity goes 0, -0.02, -0.04, -0.06 and stops
		// once the sum of 0.02 is under 0.03.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points > 2
				&& (entity instanceof LivingEntity _livEnt20 && _livEnt20.getAttributes().hasAttribute(Attributes.GRAVITY) ? _livEnt20.getAttribute(Attributes.GRAVITY).getBaseValue() : 0)
						+ entity.getData(StatlocationModVariables.PLAYER_VARIABLES).gravity >= 0.03) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.gravity = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).gravity + -0.02;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points - 3;
				_vars.markSyncDirty();
			}
		}
	}
}
