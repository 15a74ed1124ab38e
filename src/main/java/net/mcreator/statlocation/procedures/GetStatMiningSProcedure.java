/*
 * Builds a mining-speed display string, "stat:" followed by the base block break speed attribute
 * plus the block_b bonus from the player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatMiningSProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// The value comes from BLOCK_BREAK_SPEED, before modifiers. For example, base 1 plus bonus
		// 0.5 prints stat:1.5.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED)
								? _livEnt.getAttribute(Attributes.BLOCK_BREAK_SPEED).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).block_b);
	}
}
