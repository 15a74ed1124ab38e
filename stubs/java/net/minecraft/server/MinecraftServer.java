// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

/** The game server: one level (the overworld), the players, and the advancements. */
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public ServerLevel overworld() {
		return overworld;
	}

	public Iterable<ServerLevel> getAllLevels() {
		// Only the overworld here; the game's server also lists the nether, the end and any other
		// dimensions.
		return List.of(overworld);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	/** Stand-in only: one server tick of every level. */
	public void tick() {
		for (ServerLevel level : getAllLevels())
			level.tick();
	}
}
