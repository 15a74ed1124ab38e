/*
 * Builds a block-reach display string, "block:" followed by the base block interaction range plus
 * the shared reach bonus from the player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatBlockRProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// The same reach field also feeds the entity-range string, so changing it moves both. For
		// example, base 4.5 plus reach 1 prints block:5.5.
		return "block:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)
								? _livEnt.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).reach);
	}
}
