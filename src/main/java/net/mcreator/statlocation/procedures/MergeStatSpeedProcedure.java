/*
 * Builds a display string for movement speed by adding the entity's base movement-speed attribute
 * value to the "speed" number in the custom data of a chosen held item, then formats the sum with
 * up to four decimals behind a "stat:" prefix.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.init.StatlocationModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MergeStatSpeedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack stickedDoll = ItemStack.EMPTY;
		// The copy leaves the held stack untouched while its tag is read.
		stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// fall back to the off-hand item unless the main hand holds a voodoo doll with a "copy" tag
		if (!((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& ((!((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("copy")
						.isEmpty())))) {
			// Any off-hand item is taken, doll or not; an empty off-hand contributes 0.
			stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// Modifiers are not included because only the base value is read; a missing attribute
		// counts as 0 and an absent "speed" key reads as 0.0. Example: base 0.1 plus 0.025 is
		// 0.125, shown as "stat:.125".
		return "stat:" + new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
						? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
						: 0) + (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("speed"));
	}
}
