/*
 * Returns true when the stack's custom data holds a non-empty copy string; a missing key reads as
 * empty and gives false.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class VoodooDollHasItemGlowingEffectProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").isEmpty();
	}
}
