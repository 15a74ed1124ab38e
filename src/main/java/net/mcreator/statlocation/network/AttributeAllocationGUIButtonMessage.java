/*
 * Carries a button press from the attribute allocation GUI to the server as a button number plus
 * block coordinates, and runs the matching stat procedure for the sending player. The codec packs
 * the four ints, handleData accepts only server-bound packets and queues handleButtonAction on the
 * main thread, and that method refuses to act unless the chunk at x and z is already loaded.
 * registerMessage ties the type, codec and handler together during common setup, which has to
 * happen before any of these packets arrive.
 */
package net.mcreator.statlocation.network;

import net.mcreator.statlocation.StatlocationMod;
import net.mcreator.statlocation.procedures.CloseGUIProcedure;
import net.mcreator.statlocation.procedures.OpenGhostGUIProcedure;
import net.mcreator.statlocation.procedures.ResetPointsProcedure;
import net.mcreator.statlocation.procedures.SetStatArmorMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatArmorProcedure;
import net.mcreator.statlocation.procedures.SetStatArmorTMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatArmorTProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackDMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackDProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackKMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackKProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackSMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatAttackSProcedure;
import net.mcreator.statlocation.procedures.SetStatBlockBMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatBlockBProcedure;
import net.mcreator.statlocation.procedures.SetStatGravityMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatGravityProcedure;
import net.mcreator.statlocation.procedures.SetStatHealthMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatHealthProcedure;
import net.mcreator.statlocation.procedures.SetStatJumpMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatJumpProcedure;
import net.mcreator.statlocation.procedures.SetStatKnockbackRMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatKnockbackRProcedure;
import net.mcreator.statlocation.procedures.SetStatReachMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatReachProcedure;
import net.mcreator.statlocation.procedures.SetStatScaleMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatScaleProcedure;
import net.mcreator.statlocation.procedures.SetStatSpeedMinusProcedure;
import net.mcreator.statlocation.procedures.SetStatSpeedProcedure;
import net.mcreator.statlocation.procedures.SetStatStepHeightMinusProcedure;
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
public record AttributeAllocationGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The id joins the "statlocation" namespace with the path; client and server must use the same
	 * id for the payload to be matched.
	 */
	public static final Type<AttributeAllocationGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("statlocation", "attribute_allocation_gui_buttons"));
	/**
	 * Writes the four fields as 4-byte ints in the order buttonID, x, y, z, and the decoder reads
	 * them back in that same order into the record constructor; reordering either side would swap
	 * values, so a press of button 3 at x=100 would decode as button 100.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AttributeAllocationGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AttributeAllocationGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new AttributeAllocationGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<AttributeAllocationGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets flowing the other way are ignored. The work is queued rather than run here because
	 * payload handling happens off the main game thread; if the queued action throws, the sender
	 * is disconnected with the exception message as the reason.
	 */
	public static void handleData(final AttributeAllocationGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each id from 0 to 30 calls one procedure with the sending player, and ids outside that range
	 * fall through every check and do nothing. Decrease buttons are 0, 2, 4 to 8 and 21 to 27,
	 * increase buttons are 1, 3 and 9 to 20, then 28 resets points, 29 closes the GUI and 30 opens
	 * the ghost GUI.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Reached only when the chunk holding x, z is loaded: block coordinates are divided by 16
		// and rounded down, so x=35, z=-1 checks chunk (2, -1).
		if (buttonID == 0) {
			SetStatAttackSMinusProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SetStatAttackSProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SetStatAttackKMinusProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SetStatAttackKProcedure.execute(entity);
		}
		if (buttonID == 4) {
			// Buttons 4 to 8 are the decrease counterparts of 9 to 13, in the same procedure
			// order: Armor, ArmorT, Health, KnockbackR, AttackD.
			SetStatArmorMinusProcedure.execute(entity);
		}
		if (buttonID == 5) {
			SetStatArmorTMinusProcedure.execute(entity);
		}
		if (buttonID == 6) {
			SetStatHealthMinusProcedure.execute(entity);
		}
		if (buttonID == 7) {
			SetStatKnockbackRMinusProcedure.execute(entity);
		}
		if (buttonID == 8) {
			SetStatAttackDMinusProcedure.execute(entity);
		}
		if (buttonID == 9) {
			SetStatArmorProcedure.execute(entity);
		}
		if (buttonID == 10) {
			SetStatArmorTProcedure.execute(entity);
		}
		if (buttonID == 11) {
			SetStatHealthProcedure.execute(entity);
		}
		if (buttonID == 12) {
			SetStatKnockbackRProcedure.execute(entity);
		}
		if (buttonID == 13) {
			SetStatAttackDProcedure.execute(entity);
		}
		if (buttonID == 14) {
			// Buttons 14 to 20 raise Jump, BlockB, Reach, Scale, Speed, StepHeight and Gravity;
			// buttons 21 to 27 lower the same stats in the same order.
			SetStatJumpProcedure.execute(entity);
		}
		if (buttonID == 15) {
			SetStatBlockBProcedure.execute(entity);
		}
		if (buttonID == 16) {
			SetStatReachProcedure.execute(entity);
		}
		if (buttonID == 17) {
			SetStatScaleProcedure.execute(entity);
		}
		if (buttonID == 18) {
			SetStatSpeedProcedure.execute(entity);
		}
		if (buttonID == 19) {
			SetStatStepHeightProcedure.execute(entity);
		}
		if (buttonID == 20) {
			SetStatGravityProcedure.execute(entity);
		}
		if (buttonID == 21) {
			SetStatJumpMinusProcedure.execute(entity);
		}
		if (buttonID == 22) {
			SetStatBlockBMinusProcedure.execute(entity);
		}
		if (buttonID == 23) {
			SetStatReachMinusProcedure.execute(entity);
		}
		if (buttonID == 24) {
			SetStatScaleMinusProcedure.execute(entity);
		}
		if (buttonID == 25) {
			SetStatSpeedMinusProcedure.execute(entity);
		}
		if (buttonID == 26) {
			SetStatStepHeightMinusProcedure.execute(entity);
		}
		if (buttonID == 27) {
			SetStatGravityMinusProcedure.execute(entity);
		}
		if (buttonID == 28) {
			ResetPointsProcedure.execute(entity);
		}
		if (buttonID == 29) {
			CloseGUIProcedure.execute(entity);
		}
		if (buttonID == 30) {
			// The only procedure given the world and coordinates, which are the same position
			// checked against loaded chunks above.
			OpenGhostGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		StatlocationMod.addNetworkMessage(TYPE, STREAM_CODEC, AttributeAllocationGUIButtonMessage::handleData);
	}
}
