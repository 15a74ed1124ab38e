// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** A reference to a value, by registry entry or directly. */
public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
	}

	/** An entry of a registry: its key and its value. */
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
	}
}
