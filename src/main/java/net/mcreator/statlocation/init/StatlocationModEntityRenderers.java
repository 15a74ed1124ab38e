/*
 * On the client only, binds the remnant entity type to RemnantRenderer when the renderer
 * registration event fires; the constructor reference lets the game build the renderer with its
 * own context.
 */
package net.mcreator.statlocation.init;

import net.mcreator.statlocation.client.renderer.RemnantRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class StatlocationModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(StatlocationModEntities.REMNANT.get(), RemnantRenderer::new);
	}
}
