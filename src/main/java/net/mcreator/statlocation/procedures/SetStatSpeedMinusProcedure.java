/*
 * Lowers a player's speed stat by 0.025 in exchange for one stat point. It only does so while base
 * movement speed plus the speed offset stays above 0.03.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatSpeedMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// From base speed 0.1 with offset 0, the totals go 0.1, 0.075, 0.05, 0.025. Three presses
		// succeed and the fourth is refused; an entity without the attribute counts as base 0.
		if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt1.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
				+ entity.getData(StatlocationModVariables.PLAYER_VARIABLES).speed > 0.03) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.speed = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).speed - 0.0250);
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				// The point is only granted inside the same branch, so a refused press changes
				// neither speed nor points.
				_vars.stat_points = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 1);
				_vars.markSyncDirty();
			}
		}
	}
}
