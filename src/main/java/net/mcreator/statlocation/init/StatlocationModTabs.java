/*
 * Builds one creative mode tab for the "statlocation" namespace. The tab takes its title from a
 * translation key, uses the Reallocation Tome as its icon, and lists both mod items.
 */
package net.mcreator.statlocation.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// Registers the mod's creative mode tab showing the Reallocation Tome and Voodoo Doll
public class StatlocationModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "statlocation");
	/**
	 * The icon and the display list call get() inside lambdas, so the items are looked up when the
	 * tab is shown rather than when this field is set up.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> STATLOCATION = REGISTRY.register("statlocation",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.statlocation.statlocation")).icon(() -> new ItemStack(StatlocationModItems.REALLOCATION_TOME.get())).displayItems((parameters, tabData) -> {
				// The order of the accept calls is the order the items appear in the tab.
				tabData.accept(StatlocationModItems.REALLOCATION_TOME.get());
				tabData.accept(StatlocationModItems.VOODOO_DOLL.get());
			}).build());
}
