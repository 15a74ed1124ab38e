/*
 * Builds an attack-knockback display string, "stat:" followed by the living entity's base
 * attribute value plus the attack_k bonus from its player variables. A null entity yields an empty
 * string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatAttackKProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// A non-living entity or a missing attribute counts as base 0. DecimalFormat keeps at most
		// four fraction digits and no grouping, so 1.23456 prints as stat:1.2346.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK)
								? _livEnt.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_k);
	}
}
