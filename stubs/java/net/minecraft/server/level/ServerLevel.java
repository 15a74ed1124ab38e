// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** The server's level. */
public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** The entity in this level with that UUID, or null. */
	@Nullable
	public Entity getEntity(UUID uuid) {
		for (Entity e : getAllEntities())
			if (e.getUUID().equals(uuid))
				return e;
		return null;
	}

	/** Prints the particles the players would see; returns how many players see them. */
	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		host.Log.print("particle", type + " x" + count + " at " + format(x) + " " + format(y) + " " + format(z) + " spread " + format(xDist) + " " + format(yDist) + " " + format(zDist) + " speed " + format(speed));
		// Counts every player of the level; the game counts only the players near enough to be
		// sent the particles.
		return players().size();
	}

	/** Stand-in only: one server tick: each entity but the players ticks (effects run in it), then each player between PlayerTickEvent.Pre and .Post. */
	public void tick() {
		for (Entity e : getAllEntities())
			if (!(e instanceof Player) && !e.isRemoved())
				e.tick();
		for (Player player : players()) {
			if (player.isRemoved())
				continue;
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
			if (!player.isRemoved())
				player.tick();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
	}
}
