// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.gui.screens;

import host.Log;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** The screen constructor registered for each menu type. */
public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	private MenuScreens() {
	}

	public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		if (SCREENS.containsKey(type))
			throw new IllegalStateException("Duplicate attempt to register a screen: " + BuiltInRegistries.MENU.getKey(type));
		SCREENS.put(type, constructor);
	}

	/** Stub-only: builds the screen registered for the type of this client menu and opens it; a type with none gets no screen. */
	@SuppressWarnings("unchecked")
	public static void open(AbstractContainerMenu clientMenu, Component title) {
		ScreenConstructor<AbstractContainerMenu, ?> constructor = (ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(clientMenu.getType());
		if (constructor == null) {
			Log.print("error", "no screen registered for menu type " + BuiltInRegistries.MENU.getKey(clientMenu.getType()));
			return;
		}
		Minecraft minecraft = Minecraft.getInstance();
		// The game also makes the new screen's menu the player's containerMenu before showing it;
		// here only the screen is set.
		minecraft.setScreen(constructor.create(clientMenu, minecraft.player.getInventory(), title));
	}

	/** Builds the screen of a menu. */
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory playerInventory, Component title);
	}
}
