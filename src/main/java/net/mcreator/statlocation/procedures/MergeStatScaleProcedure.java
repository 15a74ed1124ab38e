/*
 * Builds a display string for entity scale by adding the entity's base scale attribute value to
 * the "scale" number in the custom data of a chosen held item, then formats the sum with at most
 * four decimal places behind a "stat:" prefix.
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

public class MergeStatScaleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack stickedDoll = ItemStack.EMPTY;
		// Copying keeps the held stack unchanged while its custom data is read.
		stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// fall back to the off-hand item unless the main hand holds a voodoo doll with a "copy" tag
		if (!((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& ((!((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("copy")
						.isEmpty())))) {
			// The off-hand item is used whatever it is, even a non-doll; an empty hand adds 0.
			stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// Only the base value is read, so modifiers do not show; a missing attribute gives 0 and a
		// missing "scale" key reads as 0.0. Example: base 1 plus a tag value of 0.25 formats as
		// "stat:1.25".
		return "stat:" + new DecimalFormat("##.####")
				.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.SCALE)
						? _livEnt.getAttribute(Attributes.SCALE).getBaseValue()
						: 0) + (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale"));
	}
}
