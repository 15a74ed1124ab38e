// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Json;

/** A text: literal, or a translation key with arguments (en_us from assets/<ns>/lang/en_us.json on the class path, falling back to the key). */
public final class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translate;
	private final Object[] args;

	private Component(String text, boolean translate, Object[] args) {
		this.text = text;
		this.translate = translate;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, false, new Object[0]);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, true, args);
	}

	/** Stand-in only: a text from its parsed JSON form: "text", {"text": ...} or {"translate": ..., "with": [...]}. */
	public static Component fromJson(Object json) {
		if (json instanceof Map<?, ?> map) {
			if (map.get("translate") instanceof String key)
				return translatable(key, Json.list(map.get("with")).stream().map(Component::fromJson).toArray());
			return literal(String.valueOf(map.get("text")));
		}
		return literal(String.valueOf(json));
	}

	/** The plain text as shown. */
	public String getString() {
		if (!translate)
			return text;
		String pattern = language().getOrDefault(text, text);
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		try {
			return args.length == 0 ? pattern : String.format(pattern, shown);
		} catch (java.util.IllegalFormatException e) {
			return pattern;
		}
	}

	/**
	 * toString gives the shown text in this stub; in the game a component's toString gives a debug
	 * form of its contents, not what getString shows.
	 */
	@Override
	public String toString() {
		return getString();
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			Map<String, String> map = new HashMap<>();
			for (String namespace : Json.folders("assets"))
				for (Object file : Json.readAll("assets/" + namespace + "/lang/en_us.json"))
					for (Map.Entry<?, ?> entry : ((Map<?, ?>) file).entrySet())
						if (entry.getValue() instanceof String value)
							map.put((String) entry.getKey(), value);
			language = map;
		}
		return language;
	}
}
