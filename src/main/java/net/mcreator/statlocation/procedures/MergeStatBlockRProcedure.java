/*
 * Builds a block-reach display string from a held item, "block:" followed by the holder's base
 * block interaction range plus the "reach" double in that item's custom data. The same key also
 * feeds the entity-range string. A main-hand voodoo doll with a non-empty copy string wins over
 * the offhand, and a null entity yields an empty string.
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

public class MergeStatBlockRProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		ItemStack stickedDoll = ItemStack.EMPTY;
		// Copying avoids changing the held stack; a non-living entity gets ItemStack.EMPTY.
		stickedDoll = (entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).copy();
		// use the offhand item unless the main hand holds a voodoo doll with a copy set
		if (((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& !((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").equals("")))) {
		} else {
			// The offhand is read whatever its item is, and a missing reach key adds 0.
			stickedDoll = (entity instanceof LivingEntity _living ? _living.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// For example, base 4.5 plus a reach of 2 prints block:6.5.
		return "block:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)
								? _livEnt.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
								: 0)
								+ (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("reach"));
	}
}
