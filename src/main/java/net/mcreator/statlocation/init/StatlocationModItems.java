/*
 * Holds a deferred item register for the "statlocation" namespace and the two item entries created
 * through it, each read later with get().
 */
package net.mcreator.statlocation.init;

import net.mcreator.statlocation.item.ReallocationTomeItem;
import net.mcreator.statlocation.item.VoodooDollItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// Registers all mod items
public class StatlocationModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("statlocation");
	/**
	 * The constructor reference is a supplier that the register calls when it runs, so no item is
	 * built when this class loads.
	 */
	public static final DeferredItem<Item> REALLOCATION_TOME = REGISTRY.register("reallocation_tome", ReallocationTomeItem::new);
	public static final DeferredItem<Item> VOODOO_DOLL = REGISTRY.register("voodoo_doll", VoodooDollItem::new);
}
