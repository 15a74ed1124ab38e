/*
 * Keeps a per-player set of stat values as a saved attachment and mirrors it to that player's
 * client. The server sends a full snapshot on login, respawn and dimension change. It also sends
 * one at the end of any tick in which the data was flagged dirty. The snapshot travels as NBT
 * inside a custom payload, and the client copies it into its own player's attachment. On player
 * cloning every value is carried over, except that copying is kept only when the clone did not
 * come from a death.
 */
package net.mcreator.statlocation.network;

import java.util.function.Supplier;

import net.mcreator.statlocation.StatlocationMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class StatlocationModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "statlocation");
	/**
	 * Each player's PlayerVariables is built by this factory the first time getData asks for it.
	 * Because the attachment is serializable, it is saved and loaded with the player through
	 * serializeNBT and deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Binds the payload type to its codec and to handleData, so incoming sync packets are
		// decoded and then dispatched to that handler.
		StatlocationMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Only a ServerPlayer can be sent a packet, and the whole attachment goes out, not just
		// the fields that changed.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Code that edits fields must call markSyncDirty, or the client won't see the change until
		// the next login, respawn or dimension change. For example, two edits plus one
		// markSyncDirty in the same tick produce a single packet here.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// Clearing the flag only after sending means the next send waits for a new
			// markSyncDirty.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The new player entity starts with a fresh attachment, so each field is copied by hand. A
		// field added to PlayerVariables but not listed here resets to its default on cloning.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		PlayerVariables clone = new PlayerVariables();
		clone.stat_points = original.stat_points;
		clone.has_allocated = original.has_allocated;
		clone.armor = original.armor;
		clone.armor_t = original.armor_t;
		clone.health = original.health;
		clone.knockback_r = original.knockback_r;
		clone.attack_d = original.attack_d;
		clone.attack_s = original.attack_s;
		clone.attack_k = original.attack_k;
		clone.block_b = original.block_b;
		clone.reach = original.reach;
		clone.scale = original.scale;
		clone.speed = original.speed;
		clone.step_height = original.step_height;
		clone.gravity = original.gravity;
		clone.jump = original.jump;
		clone.possessing = original.possessing;
		// On a death clone, copying keeps the fresh value false; any other clone keeps the old
		// value.
		if (!event.isWasDeath()) {
			clone.copying = original.copying;
		}
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Flags a pending client sync. It is neither written to NBT nor copied on clone, so a new
		 * instance starts with it false.
		 */
		boolean _syncDirty = false;
		public double stat_points = 0;
		public boolean has_allocated = false;
		public double armor = 0;
		public double armor_t = 0;
		public double health = 0;
		public double knockback_r = 0;
		public double attack_d = 0;
		public double attack_s = 0;
		public double attack_k = 0;
		public double block_b = 0;
		public double reach = 0;
		public double scale = 0;
		public double speed = 0;
		public double step_height = 0;
		public double gravity = 0;
		public double jump = 0;
		public boolean copying = false;
		public String possessing = "";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("stat_points", stat_points);
			nbt.putBoolean("has_allocated", has_allocated);
			nbt.putDouble("armor", armor);
			nbt.putDouble("armor_t", armor_t);
			nbt.putDouble("health", health);
			nbt.putDouble("knockback_r", knockback_r);
			nbt.putDouble("attack_d", attack_d);
			nbt.putDouble("attack_s", attack_s);
			nbt.putDouble("attack_k", attack_k);
			nbt.putDouble("block_b", block_b);
			nbt.putDouble("reach", reach);
			nbt.putDouble("scale", scale);
			nbt.putDouble("speed", speed);
			nbt.putDouble("step_height", step_height);
			nbt.putDouble("gravity", gravity);
			nbt.putDouble("jump", jump);
			nbt.putBoolean("copying", copying);
			nbt.putString("possessing", possessing);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A key absent from the tag reads back as its type's default, so older or partial tags
			// load without error.
			stat_points = nbt.getDouble("stat_points");
			has_allocated = nbt.getBoolean("has_allocated");
			armor = nbt.getDouble("armor");
			armor_t = nbt.getDouble("armor_t");
			health = nbt.getDouble("health");
			knockback_r = nbt.getDouble("knockback_r");
			attack_d = nbt.getDouble("attack_d");
			attack_s = nbt.getDouble("attack_s");
			attack_k = nbt.getDouble("attack_k");
			block_b = nbt.getDouble("block_b");
			reach = nbt.getDouble("reach");
			scale = nbt.getDouble("scale");
			speed = nbt.getDouble("speed");
			step_height = nbt.getDouble("step_height");
			gravity = nbt.getDouble("gravity");
			jump = nbt.getDouble("jump");
			copying = nbt.getBoolean("copying");
			possessing = nbt.getString("possessing");
		}

		/**
		 * Only sets the flag; the actual send happens in the next post-tick handler for a server
		 * player.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("statlocation", "player_variables_sync"));
		/**
		 * The writer sends the NBT form of the data, and the reader fills a fresh PlayerVariables
		 * from it, so the dirty flag never crosses the wire.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only client-bound packets are applied; one arriving at the server is dropped.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork moves the copy onto the main game thread. The copy is a
				// serialize-then-deserialize round trip into the client player's existing
				// attachment, and any exception disconnects with its message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
