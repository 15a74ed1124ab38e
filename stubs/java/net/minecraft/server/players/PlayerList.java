// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** The players on the server: joining (with their saved data), leaving (saving it), respawning; and their advancements. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/**
	 * Kept in memory only, for as long as this list lives; the game writes player data to the
	 * world's save files.
	 */
	private final Map<UUID, CompoundTag> savedPlayers = new HashMap<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return List.copyOf(players);
	}

	@Nullable
	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer player : players)
			if (player.getName().getString().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		return advancements.computeIfAbsent(player.getUUID(), uuid -> new PlayerAdvancements(player.getName().getString()));
	}

	/** A player joins: the data saved when it last left is loaded (position included), it enters its level, then PlayerLoggedInEvent. */
	public void placeNewPlayer(ServerPlayer player) {
		CompoundTag saved = savedPlayers.get(player.getUUID());
		if (saved != null)
			player.load(saved);
		player.level().addFreshEntity(player);
		players.add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** A player leaves: PlayerLoggedOutEvent, then its data is saved through NBT and it leaves the level. */
	public void remove(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		savedPlayers.put(player.getUUID(), player.saveWithoutId(new CompoundTag()));
		players.remove(player);
		player.discard();
	}

	/**
	 * Stand-in for the game's respawn after death: a new server player with the same name and UUID at the level's spawn (0 64 0),
	 * with the old one's attribute base values; PlayerEvent.Clone (wasDeath), the new player enters the level, then
	 * PlayerEvent.PlayerRespawnEvent. Returns the new player.
	 */
	public ServerPlayer respawn(ServerPlayer old) {
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(level, old.getName().getString(), old.getUUID());
		// Always 0 64 0 here; the game uses the player's respawn point or the level's spawn.
		player.setPos(0, 64, 0);
		for (AttributeInstance instance : old.getAttributes().getInstances())
			player.getAttribute(instance.getAttribute()).setBaseValue(instance.getBaseValue());
		player.setHealth(player.getMaxHealth());
		players.remove(old);
		old.discard();
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		level.addFreshEntity(player);
		players.add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
}
