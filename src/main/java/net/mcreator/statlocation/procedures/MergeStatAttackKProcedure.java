/*
 * Builds an attack-knockback display string from a held item, "stat:" followed by the holder's
 * base knockback plus the "attack_k" double in that item's custom data. A main-hand voodoo doll
 * with a non-empty copy string wins over the offhand. A null entity yields an empty string.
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

public class MergeStatAttackKProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		ItemStack stickedDoll = ItemStack.EMPTY;
		// Copying avoids touching the held stack; a non-living entity gets ItemStack.EMPTY.
		stickedDoll = (entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).copy();
		// use the offhand item unless the main hand holds a voodoo doll with a copy set
		if (((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& !((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").equals("")))) {
		} else {
			// The offhand is read without checking its item; a missing attack_k key adds 0.
			stickedDoll = (entity instanceof LivingEntity _living ? _living.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// For example, base 0 plus an attack_k of 1.23456 prints stat:1.2346, since four fraction
		// digits are kept.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK)
								? _livEnt.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue()
								: 0)
								+ (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("attack_k"));
	}
}
