// Stand-in: part of the plain game host in stubs/, not the real game. The host's own commands and the console's way to run one.
package host;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;

/** /summon, /gamerule, /advancement grant ... only, /kill; and running a chat command line for a player. */
public final class HostCommands {
	private static final DynamicCommandExceptionType ERROR_UNKNOWN_ENTITY_TYPE = new DynamicCommandExceptionType(id -> "Can't find element '" + id + "' of type 'minecraft:entity_type'");
	private static final SimpleCommandExceptionType ERROR_SUMMON_FAILED = new SimpleCommandExceptionType("Unable to summon entity");
	private static final SimpleCommandExceptionType ERROR_DUPLICATE_UUID = new SimpleCommandExceptionType("Unable to summon entity due to duplicate UUIDs");
	private static final DynamicCommandExceptionType ERROR_UNKNOWN_ADVANCEMENT = new DynamicCommandExceptionType(id -> "Unknown advancement: " + id);

	private HostCommands() {
	}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("summon").requires(s -> s.hasPermission(2))
				.then(Commands.argument("entity", ResourceLocationArgument.id())
						.executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"), c.getSource().getPosition(), null))
						.then(Commands.argument("pos", Vec3Argument.vec3())
								.executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"), Vec3Argument.getVec3(c, "pos"), null))
								.then(Commands.argument("nbt", CompoundTagArgument.compoundTag())
										.executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"), Vec3Argument.getVec3(c, "pos"), CompoundTagArgument.getCompoundTag(c, "nbt")))))));
		LiteralArgumentBuilder<CommandSourceStack> gamerule = Commands.literal("gamerule").requires(s -> s.hasPermission(2));
		GameRules defaults = new GameRules();
		for (GameRules.Key<?> key : GameRules.keys()) {
			ArgumentType<?> type = defaults.getRule(key) instanceof GameRules.BooleanValue ? BoolArgumentType.bool() : IntegerArgumentType.integer();
			gamerule.then(Commands.literal(key.getId()).executes(c -> queryRule(c.getSource(), key))
					.then(Commands.argument("value", type).executes(c -> setRule(c.getSource(), key, String.valueOf(c.getArgument("value", Object.class))))));
		}
		dispatcher.register(gamerule);
		dispatcher.register(Commands.literal("advancement").requires(s -> s.hasPermission(2))
				.then(Commands.literal("grant").then(Commands.argument("targets", EntityArgument.players())
						.then(Commands.literal("only").then(Commands.argument("advancement", ResourceLocationArgument.id())
								.executes(c -> grant(c.getSource(), EntityArgument.getPlayers(c, "targets"), ResourceLocationArgument.getId(c, "advancement"))))))));
		// The game's /kill with no arguments kills the command's source. Here the targets argument
		// is required.
		dispatcher.register(Commands.literal("kill").requires(s -> s.hasPermission(2))
				.then(Commands.argument("targets", EntityArgument.entities()).executes(c -> kill(c.getSource(), EntityArgument.getEntities(c, "targets")))));
	}

	/** Runs a chat command line (without the slash) from the player, as an operator (level 4) at its position; errors print as "[error] ...". */
	public static void run(ServerPlayer player, String command) {
		try {
			Host.commands().execute(command, sourceOf(player));
		} catch (CommandSyntaxException e) {
			Log.print("error", e.getRawMessage());
			if (e.getContext() != null)
				Log.print("error", e.getContext());
		} catch (RuntimeException e) {
			Log.print("error", "An unexpected error occurred trying to execute that command");
			Log.print("error", e.toString());
			e.printStackTrace();
		}
	}

	/** The entities the selector matches with the player as the source, as a command argument reads them; an error throws IllegalArgumentException with its message. */
	public static List<? extends Entity> select(ServerPlayer player, String selector) {
		try {
			return EntityArgument.resolve(sourceOf(player), selector);
		} catch (CommandSyntaxException e) {
			throw new IllegalArgumentException(e.getRawMessage(), e);
		}
	}

	/** The command source of an operator player: itself, its level and position, permission level 4. */
	public static CommandSourceStack sourceOf(ServerPlayer player) {
		// The permission level is always 4. In the game a player's command source takes that
		// player's operator level, which is 0 for a non-operator.
		return new CommandSourceStack(player, player.position(), (ServerLevel) player.level(), 4);
	}

	private static int summon(CommandSourceStack source, ResourceLocation id, Vec3 pos, @Nullable CompoundTag nbt) throws CommandSyntaxException {
		if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id))
			throw ERROR_UNKNOWN_ENTITY_TYPE.create(id);
		ServerLevel level = source.getLevel();
		Entity entity = BuiltInRegistries.ENTITY_TYPE.get(id).create(level);
		if (entity == null)
			throw ERROR_SUMMON_FAILED.create();
		// Unlike the game's /summon, passengers in the tag are not spawned, and a mob summoned
		// without a tag does not get the spawn setup (finalizeSpawn) the game gives it.
		if (nbt != null)
			entity.load(nbt);
		entity.setPos(pos.x(), pos.y(), pos.z());
		for (ServerLevel l : source.getServer().getAllLevels())
			if (l.getEntity(entity.getUUID()) != null)
				throw ERROR_DUPLICATE_UUID.create();
		if (!level.addFreshEntity(entity))
			throw ERROR_SUMMON_FAILED.create();
		source.sendSuccess(() -> Component.literal("Summoned new " + entity.getDisplayName().getString()), true);
		return 1;
	}

	private static int queryRule(CommandSourceStack source, GameRules.Key<?> key) {
		String value = source.getLevel().getGameRules().getRule(key).serialize();
		source.sendSuccess(() -> Component.literal("Gamerule " + key.getId() + " is currently set to: " + value), false);
		return 1;
	}

	private static int setRule(CommandSourceStack source, GameRules.Key<?> key, String value) {
		GameRules.Value<?> rule = source.getLevel().getGameRules().getRule(key);
		rule.deserialize(value);
		source.sendSuccess(() -> Component.literal("Gamerule " + key.getId() + " is now set to: " + rule.serialize()), true);
		return 1;
	}

	/** Completes every criterion the advancement still lacks, for each target. */
	private static int grant(CommandSourceStack source, Collection<ServerPlayer> targets, ResourceLocation id) throws CommandSyntaxException {
		AdvancementHolder advancement = source.getServer().getAdvancements().get(id);
		if (advancement == null)
			throw ERROR_UNKNOWN_ADVANCEMENT.create(id);
		int granted = 0;
		for (ServerPlayer player : targets) {
			AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
			if (progress.isDone())
				continue;
			boolean any = false;
			for (String criterion : advancement.value().criteria())
				any |= player.getAdvancements().award(advancement, criterion);
			if (any)
				granted++;
		}
		String what = "[" + id + "]";
		String who = targets.size() == 1 ? targets.iterator().next().getDisplayName().getString() : null;
		if (granted == 0)
			source.sendFailure(Component.literal(who != null ? "Couldn't grant advancement " + what + " to " + who + " as they already have it"
					: "Couldn't grant advancement " + what + " to " + targets.size() + " players as they already have it"));
		else
			source.sendSuccess(() -> Component.literal(who != null ? "Granted the advancement " + what + " to " + who : "Granted the advancement " + what + " to " + targets.size() + " players"), true);
		return granted;
	}

	/** The game's kill: each target takes the kill damage (plain entities are removed). */
	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		for (Entity entity : targets)
			entity.kill();
		String message = targets.size() == 1 ? "Killed " + targets.iterator().next().getDisplayName().getString() : "Killed " + targets.size() + " entities";
		source.sendSuccess(() -> Component.literal(message), true);
		return targets.size();
	}
}
