// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.level;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

/** A level without blocks: the entities in it, its game rules, and the sounds played in it. */
public class Level implements LevelAccessor {
	private static final DecimalFormat NUMBER = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final LevelData levelData = new LevelData(new GameRules());
	private final ChunkSource chunkSource = new ChunkSource(this);
	private DamageSources damageSources;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public GameRules getGameRules() {
		return levelData.getGameRules();
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public DamageSources damageSources() {
		if (damageSources == null)
			damageSources = new DamageSources(registryAccess());
		return damageSources;
	}

	/** Adds the entity (made for this level) unless it is already in it or removed. */
	public boolean addFreshEntity(Entity entity) {
		// Rejects only the same object; the game's server level also rejects another entity whose
		// UUID is already in the level.
		if (entity.isRemoved() || entity.level() != this || entities.contains(entity))
			return false;
		entities.add(entity);
		return true;
	}

	/** Stand-in only: the entities in the level, in the order they came (removed ones leave). */
	public List<Entity> getAllEntities() {
		entities.removeIf(Entity::isRemoved);
		return new ArrayList<>(entities);
	}

	public List<Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof Player p)
				players.add(p);
		return players;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (type.isInstance(e) && e.getBoundingBox().intersects(area) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/** A sound at the block's centre: the server plays it for everyone; a client level only for the given (its own) player. */
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The server here plays for the given player too, where the game's server leaves that
		// player out; a client here plays for any non-null player, where the game's client plays
		// only for its own.
		if (!clientSide || player != null)
			printSound(sound, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
	}

	/** A sound only this client hears; nothing on the server. */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (clientSide)
			printSound(sound, x, y, z);
	}

	private static void printSound(SoundEvent sound, double x, double y, double z) {
		host.Log.print("sound", sound.getLocation() + " at " + format(x) + " " + format(y) + " " + format(z));
	}

	/** Stand-in only: a coordinate as the host prints it (at most 2 decimals). */
	public static String format(double value) {
		return NUMBER.format(value);
	}
}
