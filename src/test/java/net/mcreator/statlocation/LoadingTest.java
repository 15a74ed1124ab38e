/*
 * Starts one game and checks that the mod's registrations took effect: its creative tab, two game
 * rules, the remnant entity, the player-variables sync, three mob effects, the variables
 * attachment, six menus with their screens, six button payloads, and the remnant's model layer and
 * renderer. The output of all the console lines is gathered once and searched for each expected
 * line. Each failure message is the whole output, so a mismatch shows what was actually printed.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import host.Host;
import io.netty.buffer.Unpooled;
import net.mcreator.statlocation.client.model.Modelremnant;
import net.mcreator.statlocation.init.StatlocationModEntities;
import net.mcreator.statlocation.init.StatlocationModMenus;
import net.mcreator.statlocation.network.AttributeAddingGUIButtonMessage;
import net.mcreator.statlocation.network.AttributeAllocationGUIButtonMessage;
import net.mcreator.statlocation.network.CopyAttributesChoiceGUIButtonMessage;
import net.mcreator.statlocation.network.CopyAttributesGUIButtonMessage;
import net.mcreator.statlocation.network.GhostAttributesChoiceGUIButtonMessage;
import net.mcreator.statlocation.network.GhostChoiceGUIButtonMessage;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

public class LoadingTest {
	@Test
	void theModRegistersAllItsParts() {
		Game game = new Game();
		// The payload check below expects relog to make the server send Dev's variables to the
		// client.
		String out = game.run("tabs", "/gamerule extraAttributePoints", "/gamerule allowGhosts", "/summon statlocation:remnant 5 64 0", "relog", "/statlocation points get");
		assertTrue(out.contains("tab statlocation:statlocation \"Statlocation\" icon statlocation:reallocation_tome items statlocation:reallocation_tome, statlocation:voodoo_doll"), out);
		// The default of -12 for extraAttributePoints is the health offset that GhostTest sees
		// when Dev turns human, 20 - 12 = 8.
		assertTrue(out.contains("extraAttributePoints is currently set to: -12") && out.contains("allowGhosts is currently set to: true"), out);
		assertTrue(out.contains("Summoned new Remnant"), out);
		// stat_ponts is matched exactly as the mod prints it.
		assertTrue(out.contains("[payload] statlocation:player_variables_sync -> client") && out.contains("[chat] stat_ponts: 0"), out);
		for (String effect : List.of("out_of_body", "settling", "warded"))
			assertTrue(BuiltInRegistries.MOB_EFFECT.containsKey(id(effect)), effect);
		assertTrue(NeoForgeRegistries.ATTACHMENT_TYPES.containsKey(id("player_variables")));
		// Map.of gives no fixed iteration order, so each screen check must pass whichever menu was
		// opened before it.
		Map<String, MenuType<?>> screens = Map.of("AttributeAllocationGUIScreen", StatlocationModMenus.ATTRIBUTE_ALLOCATION_GUI.get(),
				"CopyAttributesGUIScreen", StatlocationModMenus.COPY_ATTRIBUTES_GUI.get(),
				"AttributeAddingGUIScreen", StatlocationModMenus.ATTRIBUTE_ADDING_GUI.get(),
				"CopyAttributesChoiceGUIScreen", StatlocationModMenus.COPY_ATTRIBUTES_CHOICE_GUI.get(),
				"GhostChoiceGUIScreen", StatlocationModMenus.GHOST_CHOICE_GUI.get(),
				"GhostAttributesChoiceGUIScreen", StatlocationModMenus.GHOST_ATTRIBUTES_CHOICE_GUI.get());
		screens.forEach((screen, type) -> {
			// open works on the server, while screen() reads the client, so each check also covers
			// the menu reaching the client.
			open(game, type);
			assertEquals(screen, game.screen());
		});
		// Each button payload is registered (sending an unknown one throws); button 99 does nothing.
		PacketDistributor.sendToServer(new AttributeAllocationGUIButtonMessage(99, 0, 64, 0));
		PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(99, 0, 64, 0));
		PacketDistributor.sendToServer(new CopyAttributesGUIButtonMessage(99, 0, 64, 0));
		PacketDistributor.sendToServer(new CopyAttributesChoiceGUIButtonMessage(99, 0, 64, 0));
		PacketDistributor.sendToServer(new GhostChoiceGUIButtonMessage(99, 0, 64, 0));
		PacketDistributor.sendToServer(new GhostAttributesChoiceGUIButtonMessage(99, 0, 64, 0));
		// Both renderer events are built over empty maps and posted on the mod bus. The assertion
		// then expects the remnant's model layer and entity renderer to have been put into them.
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
		Host.modBus().post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Host.modBus().post(new EntityRenderersEvent.RegisterRenderers(renderers));
		assertTrue(layers.containsKey(Modelremnant.LAYER_LOCATION) && renderers.containsKey(StatlocationModEntities.REMNANT.get()));
	}

	/**
	 * Builds an id in the mod's statlocation namespace.
	 */
	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("statlocation", path);
	}

	/** Dev opens a menu of that type, as the mod's procedures do. */
	static void open(Game game, MenuType<?> type) {
		game.dev().openMenu(new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return Component.literal("Test");
			}

			@Override
			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
				RegistryFriendlyByteBuf extra = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
				// The extra buffer carries only the block position 0 64 0, read by the menu type
				// as it creates the server menu. The same position is given to openMenu, which
				// writes it for the client's copy of the menu.
				extra.writeBlockPos(BlockPos.containing(0, 64, 0));
				return type.create(id, inventory, extra);
			}
		}, BlockPos.containing(0, 64, 0));
	}
}
