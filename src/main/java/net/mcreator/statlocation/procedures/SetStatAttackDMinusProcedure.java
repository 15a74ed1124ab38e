/*
 * Sell button for attack damage: lowers attack_d by one and refunds 2 points, with the floor set
 * by the entity's base ATTACK_DAMAGE.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatAttackDMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Refunds 2 points for 1 attack_d while base ATTACK_DAMAGE plus attack_d is at least 1,
		// so the combined value stays at or above 0.
		if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livEnt17.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_d >= 1) {
			{
				// With base 1, attack_d 0 sells to -1 for 2 points; at -1 the sum is 0, so further
				// presses are refused, which is the floor and refund the allocation test expects.
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.attack_d = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_d - 1;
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
