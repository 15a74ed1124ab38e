// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity;

/** The spawn category of an entity type. */
public enum MobCategory {
	/**
	 * The game's enum has more categories than these three.
	 */
	MONSTER, AMBIENT, MISC
}
