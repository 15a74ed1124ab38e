// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** Registers payload types with their codec and handler. */
public class PayloadRegistrar {
	private static final Map<ResourceLocation, Registration<?>> REGISTERED = new HashMap<>();
	private final String version;

	public PayloadRegistrar(String version) {
		this.version = version;
	}

	/** A payload of the play phase that may travel both ways. */
	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// Registration is accepted at any time here; NeoForge rejects payloads registered after
		// its registration phase.
		if (REGISTERED.putIfAbsent(type.id(), new Registration<>(type, codec, handler, version)) != null)
			throw new IllegalStateException("Payload type " + type.id() + " is already registered");
		return this;
	}

	/** Stub-only, for the host's network: the registration of a payload type, or null. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> Registration<T> registration(CustomPacketPayload.Type<T> type) {
		return (Registration<T>) REGISTERED.get(type.id());
	}

	/** Stub-only: one registered payload type. */
	public record Registration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, String version) {
	}
}
