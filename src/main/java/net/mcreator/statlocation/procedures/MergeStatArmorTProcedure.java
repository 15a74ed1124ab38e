/*
 * Builds an armor-toughness display string from a held item, "stat:" followed by the holder's base
 * toughness plus the "armor_t" double in that item's custom data. The main hand is read when it
 * holds a voodoo doll with a non-empty copy string; otherwise the offhand is read. A null entity
 * yields an empty string.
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

public class MergeStatArmorTProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		ItemStack stickedDoll = ItemStack.EMPTY;
		// Working on a copy keeps the held stack unmodified; a non-living entity gets
		// ItemStack.EMPTY.
		stickedDoll = (entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).copy();
		// use the offhand item unless the main hand holds a voodoo doll with a copy set
		if (((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& !((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").equals("")))) {
		} else {
			// No item check is made on the offhand, so any item's armor_t tag counts, and a
			// missing key reads as 0.
			stickedDoll = (entity instanceof LivingEntity _living ? _living.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// For example, base 0 plus an armor_t of 2 prints stat:2.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
								? _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
								: 0)
								+ (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("armor_t"));
	}
}
