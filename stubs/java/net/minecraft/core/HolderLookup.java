// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core;

/** Access to the registries while reading and writing data. */
public interface HolderLookup {
	/**
	 * This interface is empty here, unlike the game's Provider, which hands out registry lookups.
	 */
	interface Provider {
	}
}
