// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core.registries;

import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Json;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/** The game's static registries, and REGISTRY: each of them by its location. */
public final class BuiltInRegistries {
	public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	public static final Registry<Item> ITEM = create(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
	public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT);
	public static final Registry<MenuType<?>> MENU = create(Registries.MENU);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
	public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE);
	public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT);

	static {
		// The host's own vanilla content: the attributes and entity types register as their classes initialize.
		for (Class<?> c : new Class<?>[] { Attributes.class, EntityType.class })
			try {
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		// Only these three vanilla items are registered, while the game registers every vanilla
		// item.
		for (String item : new String[] { "iron_sword", "iron_helmet", "stick" })
			Registry.register(ITEM, ResourceLocation.withDefaultNamespace(item), new Item(new Item.Properties()));
		// The sounds each namespace lists in assets/<ns>/sounds.json (the host's holds the vanilla ones the mod plays).
		for (String namespace : Json.folders("assets"))
			for (Object sounds : Json.readAll("assets/" + namespace + "/sounds.json"))
				for (Map.Entry<?, ?> sound : ((Map<?, ?>) sounds).entrySet()) {
					ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, (String) sound.getKey());
					// Sound events come from sounds.json files on the class path, each id once;
					// the game registers its sounds in code, and sounds.json only maps them to
					// audio files on the client.
					if (sound.getValue() instanceof Map && !SOUND_EVENT.containsKey(id))
						Registry.register(SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
				}
	}

	private BuiltInRegistries() {
	}

	private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		REGISTRY.register(key.location(), registry);
		return registry;
	}
}
