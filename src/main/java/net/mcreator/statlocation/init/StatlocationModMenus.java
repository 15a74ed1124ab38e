/*
 * Registers the six menu types behind the mod's stat screens. Each goes through
 * IMenuTypeExtension.create, so the client-side menu is built from the extra buffer the server
 * writes when it opens the menu. VoodooDollItem and OpenGhostGUIProcedure write a single block
 * position into that buffer. The constructors referenced here must accept (id, inventory, buffer)
 * and read the buffer in the order it was written.
 */
package net.mcreator.statlocation.init;

import net.mcreator.statlocation.world.inventory.AttributeAddingGUIMenu;
import net.mcreator.statlocation.world.inventory.AttributeAllocationGUIMenu;
import net.mcreator.statlocation.world.inventory.CopyAttributesChoiceGUIMenu;
import net.mcreator.statlocation.world.inventory.CopyAttributesGUIMenu;
import net.mcreator.statlocation.world.inventory.GhostAttributesChoiceGUIMenu;
import net.mcreator.statlocation.world.inventory.GhostChoiceGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StatlocationModMenus {
	/**
	 * The entries resolve only after this register has been attached to the mod event bus and has
	 * fired, so calling get() earlier fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "statlocation");
	public static final DeferredHolder<MenuType<?>, MenuType<AttributeAllocationGUIMenu>> ATTRIBUTE_ALLOCATION_GUI = REGISTRY.register("attribute_allocation_gui", () -> IMenuTypeExtension.create(AttributeAllocationGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CopyAttributesGUIMenu>> COPY_ATTRIBUTES_GUI = REGISTRY.register("copy_attributes_gui", () -> IMenuTypeExtension.create(CopyAttributesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AttributeAddingGUIMenu>> ATTRIBUTE_ADDING_GUI = REGISTRY.register("attribute_adding_gui", () -> IMenuTypeExtension.create(AttributeAddingGUIMenu::new));
	/**
	 * VoodooDollItem opens this menu when the doll is used.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<CopyAttributesChoiceGUIMenu>> COPY_ATTRIBUTES_CHOICE_GUI = REGISTRY.register("copy_attributes_choice_gui", () -> IMenuTypeExtension.create(CopyAttributesChoiceGUIMenu::new));
	/**
	 * OpenGhostGUIProcedure opens this menu after it sets the player's possessing value to
	 * "choosing".
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GhostChoiceGUIMenu>> GHOST_CHOICE_GUI = REGISTRY.register("ghost_choice_gui", () -> IMenuTypeExtension.create(GhostChoiceGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GhostAttributesChoiceGUIMenu>> GHOST_ATTRIBUTES_CHOICE_GUI = REGISTRY.register("ghost_attributes_choice_gui", () -> IMenuTypeExtension.create(GhostAttributesChoiceGUIMenu::new));
}
