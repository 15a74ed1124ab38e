/*
 * Builds a display string for knockback resistance by adding the entity's base
 * knockback-resistance attribute value to the "knockback_r" number in the custom data of a chosen
 * held item, then formats the sum with up to four decimals behind a "stat:" prefix.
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

public class MergeStatKnockbackRProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack stickedDoll = ItemStack.EMPTY;
		// The stack is copied so reading its tag cannot change the held item.
		stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// fall back to the off-hand item unless the main hand holds a voodoo doll with a "copy" tag
		if (!((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& ((!((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("copy")
						.isEmpty())))) {
			// Any off-hand item is read, doll or not; an empty off-hand adds 0.
			stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// Only the base value is used, without modifiers; a missing attribute gives 0 and an
		// absent "knockback_r" key reads as 0.0. Example: base 0 plus a tag value of 0.5 formats
		// as "stat:.5", with the leading zero dropped by the pattern.
		return "stat:" + new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livEnt
						&& _livEnt.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
								? _livEnt.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue()
								: 0) + (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("knockback_r"));
	}
}
