/*
 * Builds an attack-damage display string from a held item, "stat:" followed by the holder's base
 * attack damage plus the "attack_d" double in that item's custom data. A main-hand voodoo doll
 * with a non-empty copy string takes priority over the offhand. A null entity yields an empty
 * string.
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

public class MergeStatAttackDProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		ItemStack stickedDoll = ItemStack.EMPTY;
		// The copy guards the held stack; a non-living entity gets ItemStack.EMPTY, whose custom
		// data defaults to CustomData.EMPTY.
		stickedDoll = (entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).copy();
		// use the offhand item unless the main hand holds a voodoo doll with a copy set
		if (((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& !((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").equals("")))) {
		} else {
			// The offhand stack is used whatever its item; without an attack_d key, getDouble
			// returns 0.
			stickedDoll = (entity instanceof LivingEntity _living ? _living.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// For example, a player base damage of 1 plus an attack_d of 3.5 prints stat:4.5.
		return "stat:"
				+ new DecimalFormat("##.####")
						.format((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
								? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
								: 0)
								+ (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("attack_d"));
	}
}
