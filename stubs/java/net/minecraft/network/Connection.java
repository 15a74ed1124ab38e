// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.network;

import host.Log;
import net.minecraft.network.chat.Component;

/** One side's end of a player's network connection. */
public class Connection {
	/** Closes the connection; the game shows the reason. */
	public void disconnect(Component reason) {
		// Only logs the reason; nothing is closed or sent, unlike the game.
		Log.print("disconnect", reason.getString());
	}
}
