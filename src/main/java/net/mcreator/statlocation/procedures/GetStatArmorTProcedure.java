/*
 * Builds an armor-toughness display string, "stat:" followed by the living entity's base attribute
 * value plus the armor_t bonus from its player variables. A null entity yields an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatArmorTProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// The base is the value before modifiers, or 0 for a non-living entity or one missing the
		// attribute. For example, base 0 plus bonus 2.5 prints stat:2.5.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
								? _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
								: 0)
								+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor_t);
	}
}
