/*
 * A single-stack item whose use triggers a full stat reset on the server and reports success on
 * both sides.
 */
package net.mcreator.statlocation.item;

import net.mcreator.statlocation.procedures.ResetStatsFullSelfProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ReallocationTomeItem extends Item {
	public ReallocationTomeItem() {
		super(new Item.Properties().stacksTo(1));
	}

	/**
	 * A full reset of the player's stats; a player who had allocated gets the allocation screen
	 * again.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// The reset runs only on the server. The client side just returns success, so both sides
		// agree on the hand swing.
		if (!world.isClientSide())
			ResetStatsFullSelfProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		// The stack is returned unchanged, so the tome is not used up.
		return InteractionResultHolder.success(itemstack);
	}
}
