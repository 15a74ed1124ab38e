// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.commands;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, where, and with which permission level; command output goes back to it. */
public class CommandSourceStack {
	@Nullable
	private final Entity entity;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permissionLevel;

	public CommandSourceStack(@Nullable Entity entity, Vec3 position, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.position = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public Vec3 getPosition() {
		return position;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		// broadcastToAdmins is ignored here; in the game, true also echoes the message to online
		// operators.
		sendSystemMessage(message.get());
	}

	public void sendFailure(Component message) {
		// The game colours failures red; here the message goes out unstyled.
		sendSystemMessage(message);
	}

	/** A player source reads it in its chat; any other source's output goes to the server log. */
	public void sendSystemMessage(Component message) {
		if (entity instanceof ServerPlayer player)
			player.sendSystemMessage(message);
		else
			host.Log.print("info", message.getString());
	}
}
