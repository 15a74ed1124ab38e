// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's level. */
public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
