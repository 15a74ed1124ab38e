// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.network.syncher;

/** The kinds of entity data values. */
public final class EntityDataSerializers {
	public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>();

	private EntityDataSerializers() {
	}
}
