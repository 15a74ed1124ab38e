// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.network.protocol;

/** Which way a packet travels. */
public enum PacketFlow {
	SERVERBOUND,
	CLIENTBOUND
}
