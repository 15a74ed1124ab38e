// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import host.Host;
import host.Log;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Sends payloads: each goes through its registered codec into bytes and back, then to its handler on the receiving side. */
public final class PacketDistributor {
	private PacketDistributor() {
	}

	/** From the client's player to its server player. */
	public static void sendToServer(CustomPacketPayload payload) {
		Player sender = Minecraft.getInstance().player;
		ServerPlayer receiver = sender == null ? null : Host.serverCopyOf(sender);
		if (receiver == null)
			throw new IllegalStateException("Cannot send " + payload.type().id() + " to the server: not connected");
		deliver(payload, PacketFlow.SERVERBOUND, receiver, "server");
	}

	/** From the server to the client of that player. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Player receiver = Host.clientCopyOf(player);
		if (receiver == null)
			throw new IllegalStateException("Cannot send " + payload.type().id() + " to " + player.getName().getString() + ": not connected");
		deliver(payload, PacketFlow.CLIENTBOUND, receiver, "client");
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver, String side) {
		CustomPacketPayload.Type<T> type = (CustomPacketPayload.Type<T>) payload.type();
		PayloadRegistrar.Registration<T> registration = PayloadRegistrar.registration(type);
		if (registration == null)
			throw new IllegalStateException("Unknown custom packet payload: " + type.id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.registryAccess());
		registration.codec().encode(buffer, (T) payload);
		T received = registration.codec().decode(buffer);
		if (buffer.readableBytes() > 0)
			throw new IllegalStateException("Payload " + type.id() + " was larger than expected: " + buffer.readableBytes() + " bytes extra");
		Log.print("payload", type.id() + " -> " + side);
		Connection connection = new Connection();
		// The handler runs here before the send call returns; in NeoForge the payload travels over
		// the connection and is handled later on the receiving side.
		registration.handler().handle(received, new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public Connection connection() {
				return connection;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				CompletableFuture<Void> future = new CompletableFuture<>();
				try {
					task.run();
					future.complete(null);
				} catch (Throwable e) {
					future.completeExceptionally(e);
				}
				return future;
			}
		});
	}
}
