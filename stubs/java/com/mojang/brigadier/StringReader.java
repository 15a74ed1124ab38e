// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A cursor over one command line. */
public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public StringReader(StringReader other) {
		this.string = other.string;
		this.cursor = other.cursor;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public boolean canRead() {
		return canRead(1);
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			cursor++;
	}

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || peek() != c)
			throw BuiltInExceptions.READER_EXPECTED_SYMBOL.createWithContext(this, String.valueOf(c));
		cursor++;
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	private static boolean isNumberChar(char c) {
		return c >= '0' && c <= '9' || c == '.' || c == '-';
	}

	private String readNumber() {
		int start = cursor;
		while (canRead() && isNumberChar(peek()))
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber();
		if (number.isEmpty())
			throw BuiltInExceptions.READER_EXPECTED_DOUBLE.createWithContext(this);
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw BuiltInExceptions.READER_INVALID_DOUBLE.createWithContext(this, number);
		}
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber();
		if (number.isEmpty())
			throw BuiltInExceptions.READER_EXPECTED_INT.createWithContext(this);
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw BuiltInExceptions.READER_INVALID_INT.createWithContext(this, number);
		}
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			cursor++;
		return string.substring(start, cursor);
	}

	/** A string in double or single quotes; a backslash escapes the quote or itself. */
	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead())
			return "";
		char quote = peek();
		if (quote != '"' && quote != '\'')
			throw BuiltInExceptions.READER_EXPECTED_START_OF_QUOTE.createWithContext(this);
		skip();
		StringBuilder result = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = read();
			if (escaped) {
				if (c != quote && c != '\\') {
					cursor--;
					throw BuiltInExceptions.READER_INVALID_ESCAPE.createWithContext(this, String.valueOf(c));
				}
				result.append(c);
				escaped = false;
			} else if (c == '\\') {
				escaped = true;
			} else if (c == quote) {
				return result.toString();
			} else {
				result.append(c);
			}
		}
		throw BuiltInExceptions.READER_EXPECTED_END_OF_QUOTE.createWithContext(this);
	}

	public String readString() throws CommandSyntaxException {
		if (canRead() && (peek() == '"' || peek() == '\''))
			return readQuotedString();
		return readUnquotedString();
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String value = readString();
		if (value.isEmpty())
			throw BuiltInExceptions.READER_EXPECTED_BOOL.createWithContext(this);
		if (value.equals("true"))
			return true;
		if (value.equals("false"))
			return false;
		cursor = start;
		throw BuiltInExceptions.READER_INVALID_BOOL.createWithContext(this, value);
	}
}
