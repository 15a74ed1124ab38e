/*
 * Undoes one attack_k step: when the entity's base attack knockback plus attack_k is at least 0.5,
 * attack_k drops by 0.5 and 2 stat points come back, the price SetStatAttackKProcedure charges.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatAttackKMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living, or lack the attribute, count a base of 0. With base 0 and
		// attack_k 0.5 the sum passes and attack_k returns to 0, so the combined value never goes
		// below 0.
		if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? _livEnt17.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() : 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_k >= 0.5) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.attack_k = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_k - 0.5;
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
