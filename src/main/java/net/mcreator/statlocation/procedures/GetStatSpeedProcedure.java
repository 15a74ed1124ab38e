/*
 * Builds a movement-speed display string, "stat:" followed by the base movement speed attribute
 * plus the speed bonus from the player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatSpeedProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// Rounding stops at four fraction digits, so base 0.1 plus bonus 0.05 prints stat:.15.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
								? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).speed);
	}
}
