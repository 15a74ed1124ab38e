/*
 * Closes the player's open container, then picks the first hand, main before off, that holds a
 * voodoo doll whose custom data "copy" string is non-empty. That doll has "copy" cleared, goes
 * back into the same hand as a single item, and is passed to VoodooDollCopyProcedure; if neither
 * hand qualifies, nothing more happens.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class CloseCopyGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack doll = ItemStack.EMPTY;
		if (entity instanceof Player _player)
			_player.closeContainer();
		// Works on a copy, so the held stack changes only when setItemInHand writes it back.
		doll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// A doll without the tag also fails, since getString yields an empty string for a missing
		// key.
		if (doll.getItem() == StatlocationModItems.VOODOO_DOLL.get() && !(doll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").isEmpty()) {
			String _tagName = "copy";
			String _tagValue = "";
			CustomData.update(DataComponents.CUSTOM_DATA, doll, tag -> tag.putString(_tagName, _tagValue));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack5 = doll.copy();
				// Forces a count of one: holding 3 dolls leaves 1 in the hand, though the stack
				// passed on below still has count 3.
				_setstack5.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack5);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			{
				Entity _ent = entity;
				VoodooDollCopyProcedure.execute(world, x, y, z, _ent, doll);
			}
		} else {
			// Reached only when the main hand fails the check; repeats that branch for the off
			// hand.
			doll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
			if (doll.getItem() == StatlocationModItems.VOODOO_DOLL.get() && !(doll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy").isEmpty()) {
				String _tagName = "copy";
				String _tagValue = "";
				CustomData.update(DataComponents.CUSTOM_DATA, doll, tag -> tag.putString(_tagName, _tagValue));
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack10 = doll.copy();
					_setstack10.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack10);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
				{
					Entity _ent = entity;
					VoodooDollCopyProcedure.execute(world, x, y, z, _ent, doll);
				}
			}
		}
	}
}
