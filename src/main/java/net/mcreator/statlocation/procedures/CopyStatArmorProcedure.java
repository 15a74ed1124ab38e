/*
 * Returns "stat:" plus the entity's armor value with modifiers included, at most four decimals,
 * for example "stat:20". An entity without the attribute gives "stat:0", and null gives an empty
 * string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CopyStatArmorProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity122 && _livingEntity122.getAttributes().hasAttribute(Attributes.ARMOR)) ? _livingEntity122.getAttribute(Attributes.ARMOR).getValue() : 0));
	}
}
