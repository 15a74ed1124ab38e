// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** An entity selector argument: one entity, any entities, or players. */
public class EntityArgument implements ArgumentType<EntitySelector> {
	public static final SimpleCommandExceptionType ERROR_NOT_SINGLE_ENTITY = new SimpleCommandExceptionType("Only one entity is allowed, but the provided selector allows more than one");
	public static final SimpleCommandExceptionType ERROR_ONLY_PLAYERS_ALLOWED = new SimpleCommandExceptionType("Only players may be affected by this command, but the provided selector includes entities");
	public static final SimpleCommandExceptionType NO_ENTITIES_FOUND = new SimpleCommandExceptionType("No entity was found");
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType("No player was found");
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument entity() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument entities() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument players() {
		return new EntityArgument(false, true);
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw NO_ENTITIES_FOUND.create();
		if (found.size() > 1)
			throw ERROR_NOT_SINGLE_ENTITY.create();
		return found.get(0);
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw NO_ENTITIES_FOUND.create();
		return found;
	}

	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> found = context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
		if (found.isEmpty())
			throw NO_PLAYERS_FOUND.create();
		return found;
	}

	/** Stand-in only, for the console: the entities a whole selector text matches for that source; none is an error as for getEntities. */
	public static List<? extends Entity> resolve(CommandSourceStack source, String selector) throws CommandSyntaxException {
		StringReader reader = new StringReader(selector);
		EntitySelector parsed = EntitySelector.parse(reader);
		if (reader.canRead())
			throw new CommandSyntaxException("Unexpected trailing data", selector, reader.getCursor());
		List<? extends Entity> found = parsed.findEntities(source);
		if (found.isEmpty())
			throw NO_ENTITIES_FOUND.create();
		return found;
	}

	/** Reads the selector; one that can match several where one is wanted, or entities where players are wanted, fails here. */
	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector selector = EntitySelector.parse(reader);
		if (single && selector.getMaxResults() > 1) {
			// On a rejected selector, this stub moves the cursor back to where the selector began.
			// The game moves it to 0, the start of the whole input, before it throws. So the
			// error's context here points at the selector rather than at the start of the line.
			// The same holds for the players-only error below.
			reader.setCursor(start);
			throw ERROR_NOT_SINGLE_ENTITY.createWithContext(reader);
		}
		if (playersOnly && selector.includesEntities() && !selector.isSelfSelector()) {
			reader.setCursor(start);
			throw ERROR_ONLY_PLAYERS_ALLOWED.createWithContext(reader);
		}
		return selector;
	}
}
