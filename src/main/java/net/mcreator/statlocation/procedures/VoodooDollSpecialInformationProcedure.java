/*
 * Builds the description text for a voodoo doll stack from the viewer's possessing and copying
 * values and the stack's custom "copy" string, joining translated lines with newlines.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class VoodooDollSpecialInformationProcedure {
	public static String execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return "";
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.isEmpty()) {
			// A stack without custom data reads as CustomData.EMPTY and a missing key reads as an
			// empty string, so both count as no copy.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").isEmpty()) {
				if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).copying) {
					return Component.translatable("item.statlocation.voodoo_doll.description_0").getString() + "\n" + Component.translatable("item.statlocation.voodoo_doll.description_1").getString();
				} else {
					return Component.translatable("item.statlocation.voodoo_doll.description_0").getString();
				}
			} else {
				return Component.translatable("item.statlocation.voodoo_doll.description_3").getString() + " " + (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy")
						+ "\n" + Component.translatable("item.statlocation.voodoo_doll.description_2").getString();
			}
		} else {
			// §k is the formatting code for scrambled, constantly changing characters, so this
			// text cannot be read while possessing is non-empty.
			return "§k" + "not_able_to_be_used";
		}
	}
}
