// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry in a plain map, in registration order. A data registry loads a missing id through its loader (null: absent). */
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<ResourceLocation, T> loader;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, id -> null);
	}

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	/**
	 * No frozen state is kept, so registering works at any time, unlike the game's registry, which
	 * throws once frozen.
	 */
	public Holder.Reference<T> register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, id);
		return holder;
	}

	private Holder.Reference<T> entry(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		if (holder == null) {
			// A miss runs the loader and registers a non-null result, so get and containsKey can
			// add entries; the game's registry never fills itself on lookup.
			T loaded = loader.apply(id);
			if (loaded != null)
				holder = register(id, loaded);
		}
		return holder;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	@Override
	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = entry(id);
		return holder == null ? null : holder.value();
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return entry(id) != null;
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	@Override
	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		Holder.Reference<T> holder = entry(key.location());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		return holder;
	}
}
