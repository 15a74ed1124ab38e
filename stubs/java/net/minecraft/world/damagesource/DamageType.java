// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.damagesource;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Json;

/** A kind of damage, read from data/<ns>/damage_type/<path>.json on the class path. */
public record DamageType(String msgId, float exhaustion) {
	/** Stand-in only: the damage type of that id from the class path, or null when there is none. */
	public static DamageType load(ResourceLocation id) {
		List<Object> files = Json.readAll("data/" + id.getNamespace() + "/damage_type/" + id.getPath() + ".json");
		if (files.isEmpty())
			return null;
		Map<?, ?> json = (Map<?, ?>) files.get(0);
		// Only message_id and exhaustion are read, unlike the game's type, which also has scaling
		// and effects.
		return new DamageType((String) json.get("message_id"), json.get("exhaustion") instanceof Double d ? d.floatValue() : 0);
	}
}
