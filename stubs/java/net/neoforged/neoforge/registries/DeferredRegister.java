// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/** Entries of one namespace for one registry, put in that registry when the loader runs registration for the mod bus it is attached to. */
public class DeferredRegister<T> {
	private static final List<DeferredRegister<?>> ATTACHED = new ArrayList<>();
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private IEventBus bus;
	private boolean registered;

	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		return new DeferredRegister<>(registryKey, namespace);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
		if (registered)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after registration: " + id);
		if (entries.putIfAbsent(id, supplier) != null)
			throw new IllegalArgumentException("Duplicate registration " + name);
		return createHolder(ResourceKey.create(registryKey, id));
	}

	protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<T> key) {
		return new DeferredHolder<>(key);
	}

	/** Attaches this register to the mod bus: its entries are registered with that bus's registration. */
	public void register(IEventBus bus) {
		if (this.bus != null)
			throw new IllegalStateException("This DeferredRegister is already attached to a bus");
		this.bus = bus;
		ATTACHED.add(this);
	}

	/** Stub-only, for the loader: registers the entries of each register attached to that bus, registry by registry in the game's order. */
	public static void registerAll(IEventBus bus) {
		NeoForgeRegistries.ATTACHMENT_TYPES.key();
		for (ResourceLocation registryId : BuiltInRegistries.REGISTRY.keySet())
			for (DeferredRegister<?> register : ATTACHED)
				if (register.bus == bus && !register.registered && register.registryKey.location().equals(registryId))
					register.registerEntries();
		for (DeferredRegister<?> register : ATTACHED)
			if (register.bus == bus && !register.registered)
				throw new IllegalStateException("No registry " + register.registryKey.location() + " for the entries of " + register.namespace);
	}

	@SuppressWarnings("unchecked")
	private void registerEntries() {
		registered = true;
		Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location());
		entries.forEach((id, supplier) -> Registry.register(registry, id, supplier.get()));
	}

	/** A register of items whose holders are DeferredItems. */
	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) {
			super(Registries.ITEM, namespace);
		}

		@Override
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
			return (DeferredItem<I>) super.register(name, supplier);
		}

		@Override
		protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceKey<Item> key) {
			return new DeferredItem<>(key);
		}
	}
}
