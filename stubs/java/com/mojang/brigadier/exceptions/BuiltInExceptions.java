// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.exceptions;

/** The reader's and the dispatcher's own errors, with the game's English text. */
public final class BuiltInExceptions {
	/**
	 * Brigadier keeps these private behind instance getters reached through
	 * CommandSyntaxException.BUILT_IN_EXCEPTIONS, with Message objects rather than plain strings;
	 * here they are public static fields.
	 */
	public static final SimpleCommandExceptionType READER_EXPECTED_DOUBLE = new SimpleCommandExceptionType("Expected double");
	public static final DynamicCommandExceptionType READER_INVALID_DOUBLE = new DynamicCommandExceptionType(v -> "Invalid double '" + v + "'");
	public static final SimpleCommandExceptionType READER_EXPECTED_INT = new SimpleCommandExceptionType("Expected integer");
	public static final DynamicCommandExceptionType READER_INVALID_INT = new DynamicCommandExceptionType(v -> "Invalid integer '" + v + "'");
	public static final SimpleCommandExceptionType READER_EXPECTED_BOOL = new SimpleCommandExceptionType("Expected boolean");
	public static final DynamicCommandExceptionType READER_INVALID_BOOL = new DynamicCommandExceptionType(v -> "Invalid boolean, expected 'true' or 'false' but found '" + v + "'");
	public static final DynamicCommandExceptionType READER_EXPECTED_SYMBOL = new DynamicCommandExceptionType(v -> "Expected '" + v + "'");
	public static final SimpleCommandExceptionType READER_EXPECTED_START_OF_QUOTE = new SimpleCommandExceptionType("Expected quote to start a string");
	public static final SimpleCommandExceptionType READER_EXPECTED_END_OF_QUOTE = new SimpleCommandExceptionType("Unclosed quoted string");
	public static final DynamicCommandExceptionType READER_INVALID_ESCAPE = new DynamicCommandExceptionType(v -> "Invalid escape sequence '\\" + v + "' in quoted string");
	public static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_COMMAND = new SimpleCommandExceptionType("Unknown or incomplete command, see below for error");
	public static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_ARGUMENT = new SimpleCommandExceptionType("Incorrect argument for command");
	public static final SimpleCommandExceptionType DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR = new SimpleCommandExceptionType("Expected whitespace to end one argument, but found trailing data");

	private BuiltInExceptions() {
	}
}
