// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** A reference to a registry value (DeferredHolder is one too). */
public interface Holder<T> {
	T value();

	/** An entry of a registry: its key and its value. */
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
	}
}
