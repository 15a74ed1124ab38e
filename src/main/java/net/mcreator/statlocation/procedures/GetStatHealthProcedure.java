/*
 * Shows the base max health plus the stored health bonus as one figure. Attribute modifiers are
 * left out because the base value is read.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatHealthProcedure {
	/**
	 * Returns "stat:" plus base max health and health, to at most four decimals. A null entity gives "".
	 */
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// A base of 20 with a health of 4 prints "stat:24". An entity without max health
		// contributes 0, so only the stored value shows.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
								? _livEnt.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).health);
	}
}
