/*
 * On the client only, registers Modelremnant's body layer factory under its layer location, the
 * same location RemnantRenderer later bakes when its constructor runs.
 */
package net.mcreator.statlocation.init;

import net.mcreator.statlocation.client.model.Modelremnant;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class StatlocationModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelremnant.LAYER_LOCATION, Modelremnant::createBodyLayer);
	}
}
