/*
 * Closes a player's open container unless the main hand or the off hand holds a voodoo doll whose
 * custom data has a non-empty "copy" string.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ValidDollCheckProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack readyitemstack = ItemStack.EMPTY;
		readyitemstack = ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy());
		// A stack with no custom data falls back to an empty tag, where the missing "copy" key
		// reads as an empty string, so an unmarked doll fails like any other item.
		if (readyitemstack.getItem() != StatlocationModItems.VOODOO_DOLL.get() || ((readyitemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("copy")).isEmpty())) {
			readyitemstack = ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy());
			// Only a Player is affected; other living entities without a valid doll are left
			// alone.
			if ((readyitemstack.getItem() != StatlocationModItems.VOODOO_DOLL.get() || ((readyitemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("copy")).isEmpty())) && entity instanceof Player _player) {
				_player.closeContainer();
			}
		}
	}
}
