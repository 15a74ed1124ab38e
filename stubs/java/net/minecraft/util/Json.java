// Stand-in helper of the game host (stubs/): reads the JSON data files (lang, tags, damage types, sounds) from the class path.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/** Parses JSON into Map (objects), List (arrays), String, Double, Boolean and null. */
public final class Json {
	private final String text;
	private int pos;

	private Json(String text) {
		this.text = text;
	}

	/** Every class path resource with this name, parsed, in class path order. */
	public static List<Object> readAll(String path) {
		List<Object> all = new ArrayList<>();
		try {
			Enumeration<URL> urls = Json.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream()) {
					all.add(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return all;
	}

	/** The names of the folders right under this class path folder (e.g. the namespaces under "assets"). */
	public static List<String> folders(String root) {
		TreeSet<String> names = new TreeSet<>();
		for (String file : files(root))
			if (file.indexOf('/') > 0)
				names.add(file.substring(0, file.indexOf('/')));
		return new ArrayList<>(names);
	}

	/** The paths of all files under this class path folder, relative to it (e.g. "statlocation/advancement/x.json" under "data"). */
	public static List<String> files(String root) {
		// A TreeSet, so a path found in several class path entries is listed once, and the list
		// comes out sorted.
		TreeSet<String> names = new TreeSet<>();
		try {
			Enumeration<URL> urls = Json.class.getClassLoader().getResources(root);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if (url.getProtocol().equals("file")) {
					Path base = Path.of(url.toURI());
					try (Stream<Path> walk = Files.walk(base)) {
						walk.filter(Files::isRegularFile).forEach(p -> names.add(base.relativize(p).toString().replace('\\', '/')));
					}
				} else if (url.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(root + "/") && !n.endsWith("/")).forEach(n -> names.add(n.substring(root.length() + 1)));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list " + root + " on the class path", e);
		}
		return new ArrayList<>(names);
	}

	public static Object parse(String text) {
		Json json = new Json(text);
		Object value = json.value();
		json.skip();
		if (json.pos != text.length())
			throw json.error("trailing text");
		return value;
	}

	private IllegalArgumentException error(String what) {
		return new IllegalArgumentException("Bad JSON at " + pos + ": " + what);
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private boolean eat(char c) {
		skip();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(char c) {
		if (!eat(c))
			throw error("expected " + c);
	}

	private Object value() {
		skip();
		if (pos >= text.length())
			throw error("unexpected end");
		char c = text.charAt(pos);
		if (c == '{') {
			pos++;
			Map<String, Object> map = new LinkedHashMap<>();
			if (eat('}'))
				return map;
			do {
				skip();
				String key = string();
				expect(':');
				map.put(key, value());
			} while (eat(','));
			expect('}');
			return map;
		}
		if (c == '[') {
			pos++;
			List<Object> list = new ArrayList<>();
			if (eat(']'))
				return list;
			do
				list.add(value());
			while (eat(','));
			expect(']');
			return list;
		}
		if (c == '"')
			return string();
		for (String word : new String[] { "true", "false", "null" })
			if (text.startsWith(word, pos)) {
				pos += word.length();
				return word.equals("null") ? null : Boolean.valueOf(word);
			}
		int start = pos;
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
			pos++;
		if (start == pos)
			throw error("unexpected " + c);
		// Every number becomes a Double, so whole numbers come back as values like 3.0 and
		// integers beyond 2^53 lose precision.
		return Double.valueOf(text.substring(start, pos));
	}

	private String string() {
		if (pos >= text.length() || text.charAt(pos) != '"')
			throw error("expected a string");
		pos++;
		StringBuilder sb = new StringBuilder();
		while (true) {
			if (pos >= text.length())
				throw error("unterminated string");
			char c = text.charAt(pos++);
			if (c == '"')
				return sb.toString();
			if (c != '\\') {
				sb.append(c);
				continue;
			}
			char e = text.charAt(pos++);
			switch (e) {
				case 'n' -> sb.append('\n');
				case 't' -> sb.append('\t');
				case 'r' -> sb.append('\r');
				case 'b' -> sb.append('\b');
				case 'f' -> sb.append('\f');
				case 'u' -> {
					sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
					pos += 4;
				}
				default -> sb.append(e);
			}
		}
	}

	/** An empty list for a missing value. */
	@SuppressWarnings("unchecked")
	public static List<Object> list(Object value) {
		return value instanceof List<?> l ? (List<Object>) l : Collections.emptyList();
	}
}
