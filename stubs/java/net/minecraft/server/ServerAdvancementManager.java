// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Json;

/** The advancements of data/<ns>/advancement/<path>.json on the class path. */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {
		// Read once when constructed, from every class path entry; the game reads advancements
		// from data packs and reloads them.
		for (String file : Json.files("data")) {
			String[] parts = file.split("/", 3);
			if (parts.length == 3 && parts[1].equals("advancement") && parts[2].endsWith(".json")) {
				ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[0], parts[2].substring(0, parts[2].length() - 5));
				advancements.put(id, new AdvancementHolder(id, parse((Map<?, ?>) Json.readAll("data/" + file).get(0))));
			}
		}
	}

	private static Advancement parse(Map<?, ?> json) {
		List<String> criteria = new ArrayList<>();
		if (json.get("criteria") instanceof Map<?, ?> map)
			for (Object name : map.keySet())
				criteria.add((String) name);
		List<List<String>> requirements = new ArrayList<>();
		if (json.containsKey("requirements"))
			for (Object group : Json.list(json.get("requirements")))
				requirements.add(Json.list(group).stream().map(String::valueOf).toList());
		else
			for (String criterion : criteria)
				requirements.add(List.of(criterion));
		String announcement = null;
		if (json.get("display") instanceof Map<?, ?> display && !Boolean.FALSE.equals(display.get("announce_to_chat"))) {
			String frame = display.get("frame") instanceof String f ? f : "task";
			// The game sends a translatable chat.type.advancement message with the player and
			// title as arguments; here the wording is fixed English.
			String verb = switch (frame) {
				case "goal" -> "has reached the goal";
				case "challenge" -> "has completed the challenge";
				default -> "has made the advancement";
			};
			announcement = verb + " [" + Component.fromJson(display.get("title")).getString() + "]";
		}
		return new Advancement(criteria, requirements, announcement);
	}

	public Collection<AdvancementHolder> getAllAdvancements() {
		return Collections.unmodifiableCollection(advancements.values());
	}

	@Nullable
	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
