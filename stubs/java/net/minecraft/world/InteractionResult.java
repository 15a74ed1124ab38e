// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world;

/** The outcome of a use or an interaction. */
public enum InteractionResult {
	SUCCESS, PASS
}
