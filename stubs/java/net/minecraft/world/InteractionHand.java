// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world;

/** A hand of an entity. */
public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
