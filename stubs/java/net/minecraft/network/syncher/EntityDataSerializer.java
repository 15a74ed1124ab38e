// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.network.syncher;

/** The kind of value an entity data slot holds. */
public final class EntityDataSerializer<T> {
	EntityDataSerializer() {
	}
}
