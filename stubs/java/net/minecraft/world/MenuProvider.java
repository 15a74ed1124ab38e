// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Makes the server menu a player opens, with its title. */
public interface MenuProvider {
	Component getDisplayName();

	AbstractContainerMenu createMenu(int id, Inventory inventory, Player player);

	/** Whether opening this menu first closes the open one on the client too (otherwise only on the server). */
	default boolean shouldTriggerClientSideContainerClosingOnOpen() {
		return true;
	}
}
