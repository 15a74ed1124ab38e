// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core.component;

/** A kind of data an item stack can carry, by its id. */
public final class DataComponentType<T> {
	private final String id;

	DataComponentType(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
