/*
 * Builds a knockback-resistance display string, "stat:" followed by the base attribute value plus
 * the knockback_r bonus from the player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatKnockbackRProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// A non-living entity or a missing attribute counts as base 0. For example, base 0 plus
		// bonus 0.25 prints stat:.25, since the pattern has no required integer digit.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
								? _livEnt.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).knockback_r);
	}
}
