// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.level.chunk;

/** The level's chunks: the stand-in level is empty and all of it is loaded. */
public class ChunkSource {
	public boolean hasChunk(int x, int z) {
		return true;
	}
}
