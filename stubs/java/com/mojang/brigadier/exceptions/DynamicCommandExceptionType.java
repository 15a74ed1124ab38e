// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.exceptions;

import java.util.function.Function;

import com.mojang.brigadier.StringReader;

/** An error whose message names one value. */
public class DynamicCommandExceptionType {
	/**
	 * The function returns a String; Brigadier's returns a Message.
	 */
	private final Function<Object, String> function;

	public DynamicCommandExceptionType(Function<Object, String> function) {
		this.function = function;
	}

	public CommandSyntaxException create(Object arg) {
		return new CommandSyntaxException(function.apply(arg));
	}

	public CommandSyntaxException createWithContext(StringReader reader, Object arg) {
		return new CommandSyntaxException(function.apply(arg), reader.getString(), reader.getCursor());
	}
}
