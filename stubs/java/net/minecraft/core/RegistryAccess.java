// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

/** The registries of a running game: the built-in ones and the damage types read from data/ on the class path. */
public final class RegistryAccess implements HolderLookup.Provider {
	/** The one set of registries the host's levels, entities and buffers share. */
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	/**
	 * Each damage type is loaded from data the first time its id is asked for; the game reads all
	 * of them while the world loads.
	 */
	private final MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE, DamageType::load);

	private RegistryAccess() {
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		if (key.equals(Registries.DAMAGE_TYPE))
			return (Registry<T>) damageTypes;
		Registry<?> registry = BuiltInRegistries.REGISTRY.get(key.location());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<T>) registry;
	}
}
