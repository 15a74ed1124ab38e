// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.context;

import java.util.Map;

import com.mojang.brigadier.Command;

/** A parsed command line: the source, the values of its arguments by name, and the command to run. */
public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;
	private final Command<S> command;

	public CommandContext(S source, Map<String, Object> arguments, Command<S> command) {
		this.source = source;
		this.arguments = arguments;
		this.command = command;
	}

	public S getSource() {
		return source;
	}

	public Command<S> getCommand() {
		return command;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name))
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Object value = arguments.get(name);
		// A primitive class such as double.class never matches here; Brigadier maps it to its
		// wrapper first.
		if (!clazz.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		return (V) value;
	}
}
