/*
 * On the client only, pairs each of six menu types from StatlocationModMenus with the screen class
 * to open for it, so a menu opened on the server shows the matching GUI here. Also declares a
 * small callback interface for pushing element state into a screen.
 */
package net.mcreator.statlocation.init;

import net.mcreator.statlocation.client.gui.AttributeAddingGUIScreen;
import net.mcreator.statlocation.client.gui.AttributeAllocationGUIScreen;
import net.mcreator.statlocation.client.gui.CopyAttributesChoiceGUIScreen;
import net.mcreator.statlocation.client.gui.CopyAttributesGUIScreen;
import net.mcreator.statlocation.client.gui.GhostAttributesChoiceGUIScreen;
import net.mcreator.statlocation.client.gui.GhostChoiceGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class StatlocationModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(StatlocationModMenus.ATTRIBUTE_ALLOCATION_GUI.get(), AttributeAllocationGUIScreen::new);
		event.register(StatlocationModMenus.COPY_ATTRIBUTES_GUI.get(), CopyAttributesGUIScreen::new);
		event.register(StatlocationModMenus.ATTRIBUTE_ADDING_GUI.get(), AttributeAddingGUIScreen::new);
		event.register(StatlocationModMenus.COPY_ATTRIBUTES_CHOICE_GUI.get(), CopyAttributesChoiceGUIScreen::new);
		event.register(StatlocationModMenus.GHOST_CHOICE_GUI.get(), GhostChoiceGUIScreen::new);
		event.register(StatlocationModMenus.GHOST_ATTRIBUTES_CHOICE_GUI.get(), GhostAttributesChoiceGUIScreen::new);
	}

	/**
	 * Takes an element type code, the element's name and its new state as an untyped Object, so an
	 * implementer has to interpret the state according to the type code it receives.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
