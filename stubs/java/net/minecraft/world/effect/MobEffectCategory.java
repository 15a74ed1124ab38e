// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.effect;

/** Whether an effect helps or harms. */
public enum MobEffectCategory {
	/**
	 * No HARMFUL here, unlike the game.
	 */
	BENEFICIAL, NEUTRAL
}
