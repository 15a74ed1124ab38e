// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** An open menu of a player, on one side. */
public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	/** The type (null for the player's own inventory menu). */
	public MenuType<?> getType() {
		// Gives null for a typeless menu; the game throws UnsupportedOperationException instead.
		return menuType;
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	/** Runs when the menu closes. */
	public void removed(Player player) {
	}
}
