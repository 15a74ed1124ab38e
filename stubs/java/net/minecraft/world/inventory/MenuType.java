// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;

/** A kind of menu: makes the menu from its id, the player's inventory and the extra data the server sent. */
public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	public T create(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		return factory.create(id, inventory, extraData);
	}
}
