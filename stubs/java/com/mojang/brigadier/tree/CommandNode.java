// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** One word of a command tree: its children, the command it runs when the line ends here, and who may use it. */
public abstract class CommandNode<S> {
	/**
	 * One map; Brigadier also keeps literals and arguments apart, so that a matching literal is
	 * tried first.
	 */
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	/** Reads this node's word at the reader into the arguments; false (nothing read) when a literal does not match. */
	public abstract boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	/** Adds a child; one with the same name is merged into the existing child (its command and children). */
	public void addChild(CommandNode<S> node) {
		// Brigadier throws UnsupportedOperationException for a RootCommandNode child; this stub
		// accepts it.
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.command != null)
			existing.command = node.command;
		for (CommandNode<S> child : node.getChildren())
			existing.addChild(child);
	}
}
