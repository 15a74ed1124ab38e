// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/** Holds the command tree; parses a line word by word down the tree and runs the command where it ends. */
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	/** Adds a top-level command (merged into one of the same name) and returns its node. */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		// Returns the node now in the tree, which after a merge is the one registered earlier.
		// Brigadier returns the freshly built node instead.
		return (LiteralCommandNode<S>) root.getChild(node.getName());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.getError() != null)
			throw parse.getError();
		CommandContext<S> context = parse.getContext();
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String input, S source) {
		Attempt<S> attempt = parseFrom(root, new StringReader(input), new LinkedHashMap<>(), source, false);
		return new ParseResults<>(attempt.context, attempt.error);
	}

	/** The reader stands at the next word (or the end); tries each usable child there and keeps the first full parse, else the error that got furthest. */
	private Attempt<S> parseFrom(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, S source, boolean inCommand) {
		if (!reader.canRead()) {
			if (node.getCommand() == null)
				return new Attempt<>(null, BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND.createWithContext(reader));
			return new Attempt<>(new CommandContext<>(source, arguments, node.getCommand()), null);
		}
		Attempt<S> best = null;
		List<CommandSyntaxException> argumentErrors = new ArrayList<>();
		// Every usable child is tried in order, and the first one that parses to the end wins.
		// Brigadier, when a literal child matches the word, tries only that literal.
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			StringReader childReader = new StringReader(reader);
			Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
			try {
				if (!child.parse(childReader, childArguments))
					continue;
				if (childReader.canRead() && childReader.peek() != ' ')
					throw BuiltInExceptions.DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR.createWithContext(childReader);
			} catch (CommandSyntaxException e) {
				argumentErrors.add(e);
				continue;
			}
			if (childReader.canRead())
				childReader.skip();
			Attempt<S> attempt = parseFrom(child, childReader, childArguments, source, true);
			if (attempt.error == null)
				return attempt;
			if (best == null || attempt.error.getCursor() > best.error.getCursor())
				best = attempt;
		}
		if (best != null)
			return best;
		if (argumentErrors.size() == 1)
			return new Attempt<>(null, argumentErrors.get(0));
		return new Attempt<>(null, (inCommand ? BuiltInExceptions.DISPATCHER_UNKNOWN_ARGUMENT : BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND).createWithContext(reader));
	}

	private static class Attempt<S> {
		final CommandContext<S> context;
		final CommandSyntaxException error;

		Attempt(CommandContext<S> context, CommandSyntaxException error) {
			this.context = context;
			this.error = error;
		}
	}
}
