/*
 * Gives back 1 stat point for removing 1 health, but only while the entity's base max health plus
 * health is at least 2.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatHealthMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This keeps the combined value at 1 or more. With base 20 and health -18 the sum of 2
		// passes and health becomes -19; the next call sees 1 and stops. Non-living entities count
		// base 0.
		if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt16.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
				+ entity.getData(StatlocationModVariables.PLAYER_VARIABLES).health >= 2) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.health = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).health - 1;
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
