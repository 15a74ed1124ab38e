/*
 * Carries a button press from the ghost attributes choice screen to the server as an index plus a
 * block position. The four ints are encoded and decoded in the same order. handleData hands the
 * work to the main thread, where handleButtonAction checks that the chunk at x and z is loaded. It
 * then either accepts possession (0) or closes the screen (1). The type is registered with the
 * mod's network helper at common setup.
 */
package net.mcreator.statlocation.network;

import net.mcreator.statlocation.StatlocationMod;
import net.mcreator.statlocation.procedures.AcceptPossessionProcedure;
import net.mcreator.statlocation.procedures.CloseCustomGUIProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record GhostAttributesChoiceGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Client and server share this payload id, and it must stay unique among the mod's button
	 * messages.
	 */
	public static final Type<GhostAttributesChoiceGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("statlocation", "ghost_attributes_choice_gui_buttons"));
	/**
	 * The order is buttonID, x, y, z on both sides.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GhostAttributesChoiceGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GhostAttributesChoiceGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new GhostAttributesChoiceGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GhostAttributesChoiceGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GhostAttributesChoiceGUIButtonMessage message, final IPayloadContext context) {
		// Only serverbound copies are acted on.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work runs on the main thread. A thrown exception disconnects the sender, with
			// the exception's message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		if (buttonID == 0) {
			// Only the world and player are passed. The position from the packet is used only for
			// the chunk check.
			AcceptPossessionProcedure.execute(world, entity);
		}
		// The checks are separate, so unknown ids fall through and do nothing.
		if (buttonID == 1) {
			CloseCustomGUIProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StatlocationMod.addNetworkMessage(TYPE, STREAM_CODEC, GhostAttributesChoiceGUIButtonMessage::handleData);
	}
}
