/*
 * Builds an entity-reach display string, "entity:" followed by the base entity interaction range
 * plus the reach bonus also used for block range. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatEntityRProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// A non-living entity or a missing attribute counts as base 0. For example, base 3 plus
		// reach 1 prints entity:4.
		return "entity:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
								? _livEnt.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).reach);
	}
}
