/*
 * Sell button for armor toughness: lowers armor_t by one and refunds the two points its purchase
 * cost.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatArmorTMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Refunds 2 points for 1 armor_t while base ARMOR_TOUGHNESS plus armor_t is at least 1,
		// so the combined value stays at or above 0.
		if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livEnt17.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor_t >= 1) {
			{
				// The floor follows the base value: base 0 lets armor_t fall to 0, while base 2
				// lets it fall to -2, each step still paying 2 points; a press at the floor does
				// nothing.
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.armor_t = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor_t - 1;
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
