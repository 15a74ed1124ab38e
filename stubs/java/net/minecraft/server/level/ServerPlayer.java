// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** A player on the server: its connection, menus, messages and advancements. */
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name, UUID uuid) {
		super(level, name, uuid);
		this.server = level.getServer();
	}

	public PlayerAdvancements getAdvancements() {
		return server.getPlayerList().getPlayerAdvancements(this);
	}

	/** Prints the message as the player sees it: "[chat] ..." or "[actionbar] ...". */
	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		host.Log.print(actionBar ? "actionbar" : "chat", message.getString());
	}

	/** Dies as a living entity does; the death message shows in chat. */
	@Override
	public void die(DamageSource source) {
		boolean wasDead = dead;
		super.die(source);
		// The game sends the death message to all players when the showDeathMessages game rule is
		// on; here it is only printed.
		if (!wasDead && dead)
			host.Log.print("chat", source.getLocalizedDeathMessage(this).getString());
	}

	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	/**
	 * Closes any open menu (on the client too unless the provider says not), makes the server menu, then has the host open the
	 * client menu and its screen with the position as extra data.
	 */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu) {
			if (provider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		host.Host.openClientMenu(this, menu.getType(), containerCounter, provider.getDisplayName(), pos);
		return OptionalInt.of(containerCounter);
	}

	/** Closes the menu here and on the client. */
	@Override
	public void closeContainer() {
		doCloseContainer();
		host.Host.closeClientMenu(this);
	}

	/** Closes the menu on the server only: removed runs, then back to the inventory menu. */
	public void doCloseContainer() {
		if (containerMenu != inventoryMenu)
			containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}
}
