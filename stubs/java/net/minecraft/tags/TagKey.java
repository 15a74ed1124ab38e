// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Json;

/** A named set of registry entries, read from data/<ns>/tags/<registry>/<path>.json on the class path. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Stand-in only: whether the entry with this id is in the tag (an unknown tag is empty). */
	public boolean contains(ResourceLocation id) {
		return entries(registry.location().getPath(), location, new HashSet<>()).contains(id);
	}

	private static synchronized Set<ResourceLocation> entries(String folder, ResourceLocation tag, Set<ResourceLocation> visiting) {
		String file = "data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json";
		Set<ResourceLocation> cached = LOADED.get(file);
		if (cached != null)
			return cached;
		Set<ResourceLocation> result = new HashSet<>();
		// A tag met again while it is being expanded adds nothing, and an unknown referenced tag
		// is empty; the game fails to load tags in both cases.
		if (visiting.add(tag)) {
			for (Object json : Json.readAll(file)) {
				Map<?, ?> object = (Map<?, ?>) json;
				if (Boolean.TRUE.equals(object.get("replace")))
					result.clear();
				for (Object value : Json.list(object.get("values"))) {
					String id = value instanceof Map<?, ?> m ? (String) m.get("id") : (String) value;
					if (id.startsWith("#"))
						result.addAll(entries(folder, ResourceLocation.parse(id.substring(1)), visiting));
					else
						result.add(ResourceLocation.parse(id));
				}
			}
			LOADED.put(file, result);
		}
		return result;
	}
}
