// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.network.syncher;

/** A slot of entity data. */
public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
