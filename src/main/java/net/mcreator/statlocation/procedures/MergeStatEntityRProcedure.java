/*
 * Builds an entity-reach display string from a held item, "entity:" followed by the holder's base
 * entity interaction range plus the "reach" double that the block-range string also reads. The
 * main hand is used when it holds a voodoo doll with a non-empty copy string; otherwise the
 * offhand is used. A null entity yields an empty string.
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

public class MergeStatEntityRProcedure {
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
			// No item check is made on the offhand; a missing reach key reads as 0.
			stickedDoll = (entity instanceof LivingEntity _living ? _living.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// For example, base 3 plus a reach of 2 prints entity:5, and a non-living holder shows
		// just the reach value.
		return "entity:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
								? _livEnt.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue()
								: 0)
								+ (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("reach"));
	}
}
