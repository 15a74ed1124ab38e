// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core;

/** Positions of 16-block sections. */
public final class SectionPos {
	private SectionPos() {
	}

	public static int blockToSectionCoord(int block) {
		return block >> 4;
	}
}
