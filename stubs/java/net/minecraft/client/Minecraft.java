// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client;

import host.Log;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

/** The client: its player, its level and the open screen. The host sets player and level. */
public class Minecraft {
	/** The GUI size every screen is laid out at. */
	public static final int GUI_WIDTH = 427;
	public static final int GUI_HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();

	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public final Font font = new Font();

	private Minecraft() {
	}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** Closes the open screen (removed runs), then opens the new one (init runs at the GUI size); null only closes. */
	public void setScreen(Screen newScreen) {
		Screen old = this.screen;
		if (old != null) {
			this.screen = null;
			old.removed();
			Log.print("screen", "close " + old.getClass().getSimpleName());
		}
		this.screen = newScreen;
		// Null leaves no screen. The game would open the title screen when no level is loaded, or
		// the death screen if the player died.
		if (newScreen != null) {
			Log.print("screen", "open " + newScreen.getClass().getSimpleName());
			newScreen.init(this, GUI_WIDTH, GUI_HEIGHT);
		}
	}
}
