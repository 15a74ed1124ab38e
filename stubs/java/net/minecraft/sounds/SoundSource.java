// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.sounds;

/** The volume category of a sound. */
public enum SoundSource {
	NEUTRAL, PLAYERS
}
