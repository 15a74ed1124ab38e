/*
 * Builds a gravity display string, "stat:" followed by the living entity's base gravity attribute
 * plus the gravity bonus from its player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatGravityProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// With only # integer digits in the pattern, a sum below 1 loses its leading zero, so 0.08
		// prints as stat:.08.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.GRAVITY)
								? _livEnt.getAttribute(Attributes.GRAVITY).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).gravity);
	}
}
