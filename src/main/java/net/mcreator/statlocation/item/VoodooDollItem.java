/*
 * A single-stack item that gets its glint and tooltip from procedures and opens the copy choice
 * screen when used. The glint is decided per stack, and the tooltip is built for the local client
 * player. On the server, use opens CopyAttributesChoiceGUIMenu at the player's block position.
 */
package net.mcreator.statlocation.item;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.mcreator.statlocation.procedures.VoodooDollHasItemGlowingEffectProcedure;
import net.mcreator.statlocation.procedures.VoodooDollSpecialInformationProcedure;
import net.mcreator.statlocation.world.inventory.CopyAttributesChoiceGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VoodooDollItem extends Item {
	public VoodooDollItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public boolean isFoil(ItemStack itemstack) {
		// The glint is recomputed from the stack whenever it is rendered, so a change to the stack
		// shows without any extra update.
		return VoodooDollHasItemGlowingEffectProcedure.execute(itemstack);
	}

	/**
	 * The description depends on the viewing player, so the tooltip is built on the client.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// On the client this is the local player. It can be null and is passed on as it is.
		Entity entity = Minecraft.getInstance().player;
		String hoverText = VoodooDollSpecialInformationProcedure.execute(entity, itemstack);
		if (hoverText != null) {
			// Each newline starts its own tooltip line, so "A\nB" adds two lines. A null result
			// adds nothing beyond the base lines.
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}

	/**
	 * Opens the copy choice screen at the player. The screen's accept applies the doll in hand.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// Only a ServerPlayer opens a menu, so on the client this branch is skipped and only
		// success is returned.
		if (entity instanceof ServerPlayer _ent) {
			// The player's coordinates are floored to a block. The same position is written into
			// the menu buffer and passed to openMenu, so the client menu receives it too.
			BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("CopyAttributesChoiceGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new CopyAttributesChoiceGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		return InteractionResultHolder.success(itemstack);
	}
}
