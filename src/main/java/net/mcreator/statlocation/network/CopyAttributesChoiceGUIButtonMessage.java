/*
 * Carries a button press from the copy choice screen to the server as a button index plus a block
 * position. The codec writes four ints and reads them back in the same order. handleData queues
 * handleButtonAction on the main thread, which checks that the chunk is loaded and then runs the
 * procedure bound to the index. registerMessage hooks the type into the mod's network setup during
 * common setup.
 */
package net.mcreator.statlocation.network;

import net.mcreator.statlocation.StatlocationMod;
import net.mcreator.statlocation.procedures.CloseCopyGUIProcedure;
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
public record CopyAttributesChoiceGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The id must be the same on client and server and distinct from the other button messages, or
	 * payloads go to the wrong handler.
	 */
	public static final Type<CopyAttributesChoiceGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("statlocation", "copy_attributes_choice_gui_buttons"));
	/**
	 * The field order in the writer and the reader must match: buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CopyAttributesChoiceGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CopyAttributesChoiceGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new CopyAttributesChoiceGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CopyAttributesChoiceGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CopyAttributesChoiceGUIButtonMessage message, final IPayloadContext context) {
		// Only serverbound copies are acted on.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork runs the action on the main game thread. If the action throws, the
			// sender is disconnected with the exception's message.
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
		// These are two separate checks rather than else-if, so ids other than 0 and 1 do nothing.
		// Button 0 also receives the position, while button 1 gets only the player.
		if (buttonID == 0) {
			CloseCopyGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			CloseCustomGUIProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StatlocationMod.addNetworkMessage(TYPE, STREAM_CODEC, CopyAttributesChoiceGUIButtonMessage::handleData);
	}
}
