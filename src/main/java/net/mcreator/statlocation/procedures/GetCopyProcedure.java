/*
 * Builds "Copied mob: " plus the "copy" string of a doll held by the entity, or an empty string
 * for a null entity. The main-hand item is used if it is the voodoo doll with a non-empty "copy".
 * Otherwise the offhand item is read whatever it is, so the text ends empty when neither hand
 * holds a recorded doll.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class GetCopyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack voodoodoll = ItemStack.EMPTY;
		voodoodoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		if (voodoodoll.getItem() != StatlocationModItems.VOODOO_DOLL.get() || ((voodoodoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy")).isEmpty()) {
			voodoodoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		return "Copied mob: " + ((voodoodoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy"));
	}
}
