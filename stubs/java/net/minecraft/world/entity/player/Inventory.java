// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity.player;

/** A player's inventory; the held and worn items live in the player's equipment slots. */
public class Inventory {
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	/**
	 * Empty here; the game's bumps a change counter.
	 */
	public void setChanged() {
	}
}
