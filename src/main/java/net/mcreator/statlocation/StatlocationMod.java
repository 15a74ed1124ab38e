/*
 * Sets up the mod. The constructor hands each deferred registry to the mod event bus and
 * subscribes registerNetworking to payload registration. Network messages are collected in a
 * static map through addNetworkMessage. They are then handed to the registrar in one pass when
 * RegisterPayloadHandlersEvent fires, and after that the map takes no new entries. Each message is
 * registered as bidirectional, so one codec and one handler serve both directions.
 */
package net.mcreator.statlocation;

import java.util.LinkedHashMap;
import java.util.Map;

import net.mcreator.statlocation.init.StatlocationModEntities;
import net.mcreator.statlocation.init.StatlocationModItems;
import net.mcreator.statlocation.init.StatlocationModMenus;
import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.init.StatlocationModTabs;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("statlocation")
public class StatlocationMod {
	public static final String MODID = "statlocation";
	/**
	 * Keyed by payload type. Adding the same type twice keeps one entry with the later codec and
	 * handler. A LinkedHashMap keeps first-insertion order, and registerNetworking registers the
	 * messages in that order.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new LinkedHashMap<>();
	/**
	 * Becomes true once registerNetworking has run. From then on addNetworkMessage throws instead
	 * of storing.
	 */
	private static boolean networkingRegistered = false;

	public StatlocationMod(IEventBus modEventBus) {
		StatlocationModItems.REGISTRY.register(modEventBus);
		StatlocationModTabs.REGISTRY.register(modEventBus);
		StatlocationModVariables.ATTACHMENT_TYPES.register(modEventBus);
		StatlocationModMobEffects.REGISTRY.register(modEventBus);
		StatlocationModMenus.REGISTRY.register(modEventBus);
		StatlocationModEntities.REGISTRY.register(modEventBus);
		modEventBus.addListener(this::registerNetworking);
	}

	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		void register(PayloadRegistrar registrar) {
			// The same handler receives the payload on whichever side it arrives, client or
			// server.
			registrar.playBidirectional(type, codec, handler);
		}
	}

	/**
	 * Called from FMLCommonSetupEvent; the messages are registered on RegisterPayloadHandlersEvent.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(type, new NetworkMessage<>(type, codec, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar(MODID);
		for (NetworkMessage<?> message : MESSAGES.values())
			message.register(registrar);
		// Set only after every stored message has been registered. A message added later would
		// otherwise sit in the map and never be registered, so it fails fast instead.
		networkingRegistered = true;
	}
}
