/*
 * Builds an attack-speed display string, "stat:" followed by the living entity's base attribute
 * value plus the attack_s bonus from its player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatAttackSProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// The bonus is added even when the base falls back to 0. For example, base 4 plus bonus
		// 0.5 prints stat:4.5.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
								? _livEnt.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_s);
	}
}
