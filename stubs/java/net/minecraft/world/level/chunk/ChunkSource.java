// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.level.chunk;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The level's chunks: a chunk is loaded while it lies within the view distance of a player in the level. */
public class ChunkSource {
	/** The server's view distance, in chunks. */
	private static final int VIEW_DISTANCE = 10;
	private final Level level;

	public ChunkSource(Level level) {
		this.level = level;
	}

	public boolean hasChunk(int x, int z) {
		for (Player player : level.players()) {
			int px = SectionPos.blockToSectionCoord((int) Math.floor(player.getX()));
			int pz = SectionPos.blockToSectionCoord((int) Math.floor(player.getZ()));
			// Only player distance counts here; in the game, forced and spawn chunks stay loaded
			// too.
			if (Math.abs(x - px) <= VIEW_DISTANCE && Math.abs(z - pz) <= VIEW_DISTANCE)
				return true;
		}
		return false;
	}
}
