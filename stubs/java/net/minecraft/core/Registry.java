// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Entries by id. */
public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();

	/** The id of a registered value, or null. */
	ResourceLocation getKey(T value);

	/** The value of an id, or null. */
	T get(ResourceLocation id);

	/**
	 * With a loader, this can add the entry it asks about, unlike the game's lookup.
	 */
	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	/** The entry of a key; throws when the registry has none, as the game does. */
	Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);

	/** Adds an entry; the registry must be a MappedRegistry. */
	@SuppressWarnings("unchecked")
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		((MappedRegistry<V>) registry).register(id, value);
		return value;
	}
}
