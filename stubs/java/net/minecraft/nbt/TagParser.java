// Stand-in for the game's API (stubs/): only what the host calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads SNBT, e.g. {CustomName:'"Bob"',NoGravity:1b,Health:5.0f,Tags:["a","b"]}. */
public class TagParser {
	private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
	private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
	private static final Pattern FLOAT = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
	private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
	private static final Pattern DOUBLE_NO_SUFFIX = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private final StringReader reader;

	public TagParser(StringReader reader) {
		this.reader = reader;
	}

	private static CommandSyntaxException error(StringReader reader, String message) {
		return new CommandSyntaxException(message, reader.getString(), reader.getCursor());
	}

	/** A compound at the reader's position. */
	public CompoundTag readStruct() throws CommandSyntaxException {
		reader.skipWhitespace();
		reader.expect('{');
		CompoundTag tag = new CompoundTag();
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != '}') {
			reader.skipWhitespace();
			if (!reader.canRead())
				throw error(reader, "Expected key");
			String key = quoted() ? reader.readQuotedString() : reader.readUnquotedString();
			if (key.isEmpty())
				throw error(reader, "Expected key");
			reader.skipWhitespace();
			reader.expect(':');
			tag.values.put(key, readValue());
			if (!separator())
				break;
		}
		reader.skipWhitespace();
		reader.expect('}');
		return tag;
	}

	private boolean quoted() {
		return reader.peek() == '"' || reader.peek() == '\'';
	}

	private boolean separator() {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == ',') {
			reader.skip();
			reader.skipWhitespace();
			return true;
		}
		return false;
	}

	private Object readValue() throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead())
			throw error(reader, "Expected value");
		char c = reader.peek();
		if (c == '{')
			return readStruct();
		// Typed arrays such as [I;1,2] fail here, since the unquoted read stops at the semicolon
		// and no ']' follows; the game reads them as arrays. A list may mix element types here,
		// which the game rejects.
		if (c == '[') {
			reader.skip();
			List<Object> list = new ArrayList<>();
			reader.skipWhitespace();
			while (reader.canRead() && reader.peek() != ']') {
				list.add(readValue());
				if (!separator())
					break;
			}
			reader.skipWhitespace();
			reader.expect(']');
			return list;
		}
		if (quoted())
			return reader.readQuotedString();
		String s = reader.readUnquotedString();
		if (s.isEmpty())
			throw error(reader, "Expected value");
		try {
			if (FLOAT.matcher(s).matches())
				return Float.parseFloat(s.substring(0, s.length() - 1));
			if (BYTE.matcher(s).matches())
				return Byte.parseByte(s.substring(0, s.length() - 1));
			if (LONG.matcher(s).matches())
				return Long.parseLong(s.substring(0, s.length() - 1));
			if (SHORT.matcher(s).matches())
				return Short.parseShort(s.substring(0, s.length() - 1));
			if (INT.matcher(s).matches())
				return Integer.parseInt(s);
			if (DOUBLE.matcher(s).matches())
				return Double.parseDouble(s.substring(0, s.length() - 1));
			if (DOUBLE_NO_SUFFIX.matcher(s).matches())
				return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return s;
		}
		if (s.equalsIgnoreCase("true"))
			return (byte) 1;
		if (s.equalsIgnoreCase("false"))
			return (byte) 0;
		return s;
	}
}
