/*
 * Slotless container menu behind the copy-attributes screen; its constructor only records the
 * opening player, that player's level and the block position sent with the open request.
 */
package net.mcreator.statlocation.world.inventory;

import net.mcreator.statlocation.init.StatlocationModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CopyAttributesGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	/**
	 * These remain 0 if the open request carried no extra data.
	 */
	public int x, y, z;

	public CopyAttributesGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(StatlocationModMenus.COPY_ATTRIBUTES_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The block position the menu was opened at comes in the extra data.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// Returns true every time, so the menu is never closed as invalid.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// The menu has no slots, so there is nothing to move.
		return ItemStack.EMPTY;
	}
}
