/*
 * Returns "stat:" plus the entity's armor toughness with modifiers included, at most four
 * decimals, so 2.5 prints as "stat:2.5". An entity that isn't living or lacks the attribute gives
 * "stat:0", and null gives an empty string.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CopyStatArmorTProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "stat:" + (new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livingEntity123 && _livingEntity123.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
						? _livingEntity123.getAttribute(Attributes.ARMOR_TOUGHNESS).getValue()
						: 0));
	}
}
