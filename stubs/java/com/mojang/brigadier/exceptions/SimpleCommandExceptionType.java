// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

/** An error with a fixed message. */
public class SimpleCommandExceptionType {
	/**
	 * A plain String; Brigadier's class holds a Message.
	 */
	private final String message;

	public SimpleCommandExceptionType(String message) {
		this.message = message;
	}

	public CommandSyntaxException create() {
		return new CommandSyntaxException(message);
	}

	public CommandSyntaxException createWithContext(StringReader reader) {
		return new CommandSyntaxException(message, reader.getString(), reader.getCursor());
	}
}
