// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

/** What a payload handler knows of the received payload: its direction, the receiving side's player and its connection. */
public interface IPayloadContext {
	PacketFlow flow();

	Player player();

	Connection connection();

	/** Runs the task on the main thread (here: now); the future completes with its outcome. */
	CompletableFuture<Void> enqueueWork(Runnable task);
}
