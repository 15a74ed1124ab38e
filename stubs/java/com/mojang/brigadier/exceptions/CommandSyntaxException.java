// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.exceptions;

/** A command line that does not parse, or a command that cannot run on what it was given. */
public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, true);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	/** The message alone, as the player sees it in the first line. */
	public String getRawMessage() {
		return message;
	}

	@Override
	public String getMessage() {
		String context = getContext();
		return context == null ? message : message + " at position " + cursor + ": " + context;
	}

	/** The line the game shows under the message: up to ten characters before the cursor, the rest, then <--[HERE]; null without input. */
	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int cut = Math.min(input.length(), cursor);
		// Keeps the text after the cursor, which Brigadier's getContext drops: "abc def" at cursor
		// 3 gives "abc def<--[HERE]", not "abc<--[HERE]".
		return (cut > 10 ? "..." : "") + input.substring(Math.max(0, cut - 10)) + "<--[HERE]";
	}

	public int getCursor() {
		return cursor;
	}
}
