/*
 * Returns "stat:" plus the entity's base armor attribute added to the armor stored in its
 * PLAYER_VARIABLES attachment, at most four decimals, so base 2 and stored 3 print "stat:5". A
 * null entity gives an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GetStatArmorProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "stat:" + (new DecimalFormat("##.####")
				.format(((entity instanceof LivingEntity _livingEntity89 && _livingEntity89.getAttributes().hasAttribute(Attributes.ARMOR)) ? _livingEntity89.getAttribute(Attributes.ARMOR).getBaseValue() : 0)
						+ ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor)));
	}
}
