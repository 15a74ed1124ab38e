// Stand-in: part of the plain game host in stubs/, not the real game.
package host;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/** The client's part of the boot: screens, model layers and entity renderers. */
public final class ClientBoot {
	private ClientBoot() {
	}

	/** Posts the client's registration events on the mod bus, then builds each registered renderer once (a renderer baking an unregistered layer fails). */
	public static void register(IEventBus modBus) {
		modBus.post(new RegisterMenuScreensEvent());
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layerSuppliers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerSuppliers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		layerSuppliers.forEach((location, supplier) -> layers.put(location, supplier.get()));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		providers.forEach((type, provider) -> {
			try {
				// The renderer is built only to check it and is then dropped; the game keeps its
				// renderers to draw entities.
				provider.create(context);
			} catch (RuntimeException e) {
				throw new IllegalStateException("Failed to create the renderer of " + BuiltInRegistries.ENTITY_TYPE.getKey(type), e);
			}
		});
	}
}
