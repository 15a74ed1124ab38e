// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** What a command node runs once the whole line has parsed; the result is the command's result value. */
@FunctionalInterface
public interface Command<S> {
	int SINGLE_SUCCESS = 1;

	int run(CommandContext<S> context) throws CommandSyntaxException;
}
