/*
 * Shows the base attack damage plus the player's stored attack_d as one figure. Modifiers from
 * gear or effects are left out because getBaseValue() is used.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatAttackDProcedure {
	/**
	 * Returns "stat:" plus base attack damage and attack_d, to at most four decimals. A null entity gives "".
	 */
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// The sum is formatted, not each part: a base of 1 plus an attack_d of 2.5 gives
		// "stat:3.5". A missing attribute counts as 0.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
								? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_d);
	}
}
