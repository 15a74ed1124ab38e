// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Named values: Byte (booleans too), Short, Integer, Long, Float, Double, String, CompoundTag and List (of those).
 * A getter of a missing key or of another type gives 0, false, "" or an empty compound, as the game's does.
 */
public final class CompoundTag {
	/**
	 * Boxed Java values and plain Lists are held in place of tag objects, so a list may mix
	 * element types, which the game's list tag refuses.
	 */
	final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void put(String key, CompoundTag value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public float getFloat(String key) {
		return values.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	public int getInt(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Number n && n.byteValue() != 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	/** A deep copy. */
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, copyValue(v)));
		return copy;
	}

	private static Object copyValue(Object value) {
		if (value instanceof CompoundTag c)
			return c.copy();
		if (value instanceof List<?> list) {
			List<Object> copy = new ArrayList<>();
			list.forEach(v -> copy.add(copyValue(v)));
			return copy;
		}
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	/** SNBT, e.g. {copy:"Zombie",health:0.0d}. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		values.forEach((k, v) -> {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(k.matches("[A-Za-z0-9._+-]+") ? k : quote(k)).append(':');
			write(sb, v);
		});
		return sb.append('}').toString();
	}

	private static void write(StringBuilder sb, Object v) {
		if (v instanceof List<?> list) {
			sb.append('[');
			for (int i = 0; i < list.size(); i++) {
				if (i > 0)
					sb.append(',');
				write(sb, list.get(i));
			}
			sb.append(']');
		} else if (v instanceof String s)
			sb.append(quote(s));
		else if (v instanceof Byte b)
			sb.append(b).append('b');
		else if (v instanceof Short s)
			sb.append(s).append('s');
		else if (v instanceof Long l)
			sb.append(l).append('L');
		else if (v instanceof Float f)
			sb.append(f).append('f');
		else if (v instanceof Double d)
			sb.append(d).append('d');
		else
			sb.append(v);
	}

	/**
	 * Double quotes are always used, unlike the game, which switches to single quotes when the
	 * text holds a double quote.
	 */
	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
