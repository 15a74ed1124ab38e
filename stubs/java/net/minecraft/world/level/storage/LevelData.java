// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

/** A level's saved settings: its game rules. */
public class LevelData {
	private final GameRules gameRules;

	public LevelData(GameRules gameRules) {
		this.gameRules = gameRules;
	}

	public GameRules getGameRules() {
		return gameRules;
	}
}
