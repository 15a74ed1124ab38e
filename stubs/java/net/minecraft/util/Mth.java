// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.util;

/** Math helpers. */
public final class Mth {
	private Mth() {
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}
}
