/*
 * Carries a button press from the attribute-adding menu to the server as four ints: the button
 * index and a block position. At common setup, the type, codec and handler are passed to
 * StatlocationMod.addNetworkMessage. On the server, handleData queues handleButtonAction on the
 * game thread. That method checks that the attribute-adding menu is still open and that the chunk
 * at x, z is loaded, then runs the stat procedure that matches the index.
 */
package net.mcreator.statlocation.network;

import net.mcreator.statlocation.StatlocationMod;
import net.mcreator.statlocation.init.StatlocationModMenus;
import net.mcreator.statlocation.procedures.CloseGUIProcedure;
import net.mcreator.statlocation.procedures.SetStatArmorProcedure;
import net.mcreator.statlocation.procedures.SetStatArmorTProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackDProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackKProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackSProcedure;
import net.mcreator.statlocation.procedures.SetStatBlockBProcedure;
import net.mcreator.statlocation.procedures.SetStatGravityProcedure;
import net.mcreator.statlocation.procedures.SetStatHealthProcedure;
import net.mcreator.statlocation.procedures.SetStatJumpProcedure;
import net.mcreator.statlocation.procedures.SetStatKnockbackRProcedure;
import net.mcreator.statlocation.procedures.SetStatReachProcedure;
import net.mcreator.statlocation.procedures.SetStatScaleProcedure;
import net.mcreator.statlocation.procedures.SetStatSpeedProcedure;
import net.mcreator.statlocation.procedures.SetStatStepHeightProcedure;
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
public record AttributeAddingGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<AttributeAddingGUIButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("statlocation", "attribute_adding_gui_buttons"));
	/**
	 * The reader must match the write order buttonID, x, y, z. Changing the order on either side
	 * would swap fields. Four ints make a sixteen-byte payload.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AttributeAddingGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AttributeAddingGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new AttributeAddingGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<AttributeAddingGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only serverbound packets are acted on, and any other flow is dropped without action. If the
	 * queued work throws, the sender is disconnected, with the exception message as the reason.
	 */
	public static void handleData(final AttributeAddingGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Returns without doing anything if either check fails.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (!hasMenuOpen(entity))
			return;
		// blockToSectionCoord shifts right by four, so x = 37, z = -5 gives chunk (2, -1). The y
		// coordinate plays no part here.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each index from 0 to 14 maps to one procedure, and any other id matches no branch and
		// does nothing. The sender must use this same numbering.
		if (buttonID == 0) {

			SetStatAttackSProcedure.execute(entity);
		}
		if (buttonID == 1) {

			SetStatAttackKProcedure.execute(entity);
		}
		if (buttonID == 2) {

			SetStatArmorProcedure.execute(entity);
		}
		if (buttonID == 3) {

			SetStatArmorTProcedure.execute(entity);
		}
		if (buttonID == 4) {

			SetStatHealthProcedure.execute(entity);
		}
		if (buttonID == 5) {

			SetStatKnockbackRProcedure.execute(entity);
		}
		if (buttonID == 6) {

			SetStatAttackDProcedure.execute(entity);
		}
		if (buttonID == 7) {

			SetStatJumpProcedure.execute(entity);
		}
		if (buttonID == 8) {

			SetStatBlockBProcedure.execute(entity);
		}
		if (buttonID == 9) {

			SetStatReachProcedure.execute(entity);
		}
		if (buttonID == 10) {

			SetStatScaleProcedure.execute(entity);
		}
		if (buttonID == 11) {

			SetStatSpeedProcedure.execute(entity);
		}
		if (buttonID == 12) {

			SetStatStepHeightProcedure.execute(entity);
		}
		if (buttonID == 13) {

			SetStatGravityProcedure.execute(entity);
		}
		if (buttonID == 14) {

			// Index 14 changes no stat; it runs CloseGUIProcedure instead.
			CloseGUIProcedure.execute(entity);
		}
	}

	private static boolean hasMenuOpen(Player entity) {
		// Comparing with inventoryMenu rules out the player's default container. The type check
		// means a packet sent while any other menu is open does nothing.
		return entity.containerMenu != null && entity.containerMenu != entity.inventoryMenu && entity.containerMenu.getType() == StatlocationModMenus.ATTRIBUTE_ADDING_GUI.get();
	}

	/**
	 * Registration happens once, during common setup, before any of these packets can be handled.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StatlocationMod.addNetworkMessage(AttributeAddingGUIButtonMessage.TYPE, AttributeAddingGUIButtonMessage.STREAM_CODEC, AttributeAddingGUIButtonMessage::handleData);
	}
}
