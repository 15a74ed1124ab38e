/*
 * Sell button for armor: takes one off the armor variable and puts one point back. The entity's
 * base ARMOR attribute counts as 0 when the entity is not living or lacks the attribute.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatArmorMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Refunds 1 point for 1 armor while base ARMOR plus armor is at least 1,
		// so the combined value stays at or above 0.
		if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(Attributes.ARMOR) ? _livEnt17.getAttribute(Attributes.ARMOR).getBaseValue() : 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor >= 1) {
			{
				// With base ARMOR 0 and armor 1 the sale goes through and armor becomes 0; the
				// next press sees 0 and is refused.
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.armor = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor - 1;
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
