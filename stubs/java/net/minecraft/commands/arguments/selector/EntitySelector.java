// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** A parsed selector: @s, @p, @a, @e (options: type=<id> on @s and @e, limit=<n> on @p, @a and @e), a player name, or a UUID. */
public class EntitySelector {
	public static final SimpleCommandExceptionType ERROR_MISSING_SELECTOR = new SimpleCommandExceptionType("Missing selector type");
	public static final DynamicCommandExceptionType ERROR_UNKNOWN_SELECTOR = new DynamicCommandExceptionType(v -> "Unknown selector type '" + v + "'");
	public static final SimpleCommandExceptionType ERROR_INVALID_NAME_OR_UUID = new SimpleCommandExceptionType("Invalid name or UUID");
	public static final DynamicCommandExceptionType ERROR_UNKNOWN_OPTION = new DynamicCommandExceptionType(v -> "Unknown option '" + v + "'");
	public static final DynamicCommandExceptionType ERROR_INAPPLICABLE_OPTION = new DynamicCommandExceptionType(v -> "Option '" + v + "' isn't applicable here");
	public static final DynamicCommandExceptionType ERROR_EXPECTED_OPTION_VALUE = new DynamicCommandExceptionType(v -> "Expected value for option '" + v + "'");
	public static final SimpleCommandExceptionType ERROR_EXPECTED_END_OF_OPTIONS = new SimpleCommandExceptionType("Expected end of options");
	public static final SimpleCommandExceptionType ERROR_LIMIT_TOO_SMALL = new SimpleCommandExceptionType("Limit must be at least 1");
	public static final DynamicCommandExceptionType ERROR_INVALID_ENTITY_TYPE = new DynamicCommandExceptionType(v -> "Invalid or unknown entity type '" + v + "'");
	/** 's', 'p', 'a', 'e', or 0 for a name or UUID. */
	private final char kind;
	@Nullable
	private final String playerName;
	@Nullable
	private final UUID uuid;
	@Nullable
	private final EntityType<?> type;
	private final int limit;

	private EntitySelector(char kind, @Nullable String playerName, @Nullable UUID uuid, @Nullable EntityType<?> type, int limit) {
		this.kind = kind;
		this.playerName = playerName;
		this.uuid = uuid;
		this.type = type;
		this.limit = limit;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		if (!reader.canRead() || reader.peek() != '@') {
			int start = reader.getCursor();
			String text = reader.readUnquotedString();
			if (text.isEmpty() || text.length() > 16 && uuidOf(text) == null) {
				reader.setCursor(start);
				throw ERROR_INVALID_NAME_OR_UUID.createWithContext(reader);
			}
			UUID uuid = uuidOf(text);
			return uuid != null ? new EntitySelector((char) 0, null, uuid, null, 1) : new EntitySelector((char) 0, text, null, null, 1);
		}
		int start = reader.getCursor();
		reader.skip();
		if (!reader.canRead())
			throw ERROR_MISSING_SELECTOR.createWithContext(reader);
		char kind = reader.read();
		// @r, which the game accepts, is an unknown selector here.
		if ("spae".indexOf(kind) < 0) {
			reader.setCursor(start);
			throw ERROR_UNKNOWN_SELECTOR.createWithContext(reader, "@" + kind);
		}
		EntityType<?> type = null;
		int limit = kind == 'a' || kind == 'e' ? Integer.MAX_VALUE : 1;
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			reader.skipWhitespace();
			while (reader.canRead() && reader.peek() != ']') {
				int optionStart = reader.getCursor();
				String option = reader.readUnquotedString();
				// Only type and limit are known here; the game also takes options such as
				// distance, sort, name and tag.
				if (!option.equals("type") && !option.equals("limit")) {
					reader.setCursor(optionStart);
					throw ERROR_UNKNOWN_OPTION.createWithContext(reader, option);
				}
				// A repeated option is taken here and its last value wins; the game reports a
				// second limit or type as not applicable.
				if (option.equals("type") ? kind == 'p' || kind == 'a' : kind == 's') {
					reader.setCursor(optionStart);
					throw ERROR_INAPPLICABLE_OPTION.createWithContext(reader, option);
				}
				reader.skipWhitespace();
				if (!reader.canRead() || reader.peek() != '=')
					throw ERROR_EXPECTED_OPTION_VALUE.createWithContext(reader, option);
				reader.skip();
				reader.skipWhitespace();
				int valueStart = reader.getCursor();
				if (option.equals("limit")) {
					limit = reader.readInt();
					if (limit < 1) {
						reader.setCursor(valueStart);
						throw ERROR_LIMIT_TOO_SMALL.createWithContext(reader);
					}
				} else {
					// Negated (!) and tag (#) types, which the game accepts, are not supported
					// here.
					ResourceLocation id = ResourceLocationArgument.read(reader);
					if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id)) {
						reader.setCursor(valueStart);
						throw ERROR_INVALID_ENTITY_TYPE.createWithContext(reader, id);
					}
					type = BuiltInRegistries.ENTITY_TYPE.get(id);
				}
				reader.skipWhitespace();
				if (reader.canRead() && reader.peek() == ',') {
					reader.skip();
					reader.skipWhitespace();
				} else if (!reader.canRead() || reader.peek() != ']') {
					throw ERROR_EXPECTED_END_OF_OPTIONS.createWithContext(reader);
				}
			}
			if (!reader.canRead())
				throw ERROR_EXPECTED_END_OF_OPTIONS.createWithContext(reader);
			reader.skip();
		}
		return new EntitySelector(kind, null, null, type, limit);
	}

	@Nullable
	private static UUID uuidOf(String text) {
		if (text.split("-", -1).length != 5)
			return null;
		try {
			return UUID.fromString(text);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** How many entities it can match at most. */
	public int getMaxResults() {
		return limit;
	}

	/** Whether it is @s (which a players-only argument accepts: it then matches the source if that is a player). */
	public boolean isSelfSelector() {
		return kind == 's';
	}

	/** Whether it can match entities that are not players. */
	public boolean includesEntities() {
		if (playerName != null || kind == 'p' || kind == 'a')
			return false;
		return type != EntityType.PLAYER;
	}

	/** The matches, in the level's order (@p: the nearest living players to the source's position), at most the limit. */
	public List<? extends Entity> findEntities(CommandSourceStack source) {
		// No permission is checked here; the game refuses @ selectors to a source below permission
		// level 2.
		List<Entity> found = new ArrayList<>();
		if (playerName != null) {
			ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(playerName);
			if (player != null)
				found.add(player);
		} else if (uuid != null) {
			for (ServerLevel level : source.getServer().getAllLevels()) {
				Entity entity = level.getEntity(uuid);
				if (entity != null) {
					found.add(entity);
					break;
				}
			}
		} else if (kind == 's') {
			Entity entity = source.getEntity();
			if (entity != null && matchesType(entity))
				found.add(entity);
		} else if (kind == 'a') {
			found.addAll(source.getServer().getPlayerList().getPlayers());
		} else if (kind == 'p') {
			source.getServer().getPlayerList().getPlayers().stream().filter(p -> p.isAlive() && p.level() == source.getLevel())
					.sorted(Comparator.comparingDouble(p -> p.distanceToSqr(source.getPosition()))).forEach(found::add);
		} else {
			for (ServerLevel level : source.getServer().getAllLevels())
				for (Entity entity : level.getAllEntities())
					if (entity.isAlive() && matchesType(entity))
						found.add(entity);
		}
		return found.size() > limit ? found.subList(0, limit) : found;
	}

	/** The matches that are players. */
	public List<ServerPlayer> findPlayers(CommandSourceStack source) {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : findEntities(source))
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	private boolean matchesType(Entity entity) {
		return type == null || entity.getType() == type;
	}
}
