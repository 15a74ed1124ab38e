// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** The outcome of parsing one line: a context ready to run, or the error the player sees. */
public class ParseResults<S> {
	private final CommandContext<S> context;
	/**
	 * Only one error is kept. Brigadier's ParseResults holds a map of errors per node, plus the
	 * reader.
	 */
	private final CommandSyntaxException error;

	public ParseResults(CommandContext<S> context, CommandSyntaxException error) {
		this.context = context;
		this.error = error;
	}

	/** The parsed line, or null when it does not parse. */
	public CommandContext<S> getContext() {
		return context;
	}

	/** Why the line does not parse, or null. */
	public CommandSyntaxException getError() {
		return error;
	}
}
