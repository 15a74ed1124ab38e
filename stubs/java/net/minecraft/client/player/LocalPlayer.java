// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.player;

import host.Host;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** The client's copy of a player. */
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name, UUID uuid) {
		super(level, name, uuid);
	}

	/** Closes the screen and menu here, then tells the server to close its menu. */
	@Override
	public void closeContainer() {
		clientSideCloseContainer();
		// The game tells the server first and then closes on the client; here the client side
		// closes first.
		Host.closeServerMenu(this);
	}

	/** Closes the screen and menu on the client only (the host calls it when the server closed the menu). */
	public void clientSideCloseContainer() {
		Minecraft minecraft = Minecraft.getInstance();
		boolean screenOwnsMenu = false;
		if (minecraft.player == this && minecraft.screen != null) {
			screenOwnsMenu = minecraft.screen instanceof AbstractContainerScreen<?> containerScreen && containerScreen.getMenu() == containerMenu;
			minecraft.setScreen(null);
		}
		if (!screenOwnsMenu && containerMenu != inventoryMenu)
			containerMenu.removed(this);
		super.closeContainer();
	}
}
