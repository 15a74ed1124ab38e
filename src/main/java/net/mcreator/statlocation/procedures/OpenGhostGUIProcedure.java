/*
 * Sets the player's possessing value to "choosing" and queues it for sync. On the server, it then
 * opens the ghost choice menu with the given position written into the menu's buffer. The position
 * comes from the caller and is floored to a block.
 */
package net.mcreator.statlocation.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.mcreator.statlocation.world.inventory.GhostChoiceGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ghost button of the allocation screen: marks the player as "choosing" and opens the ghost
 * choice menu at the given position.
 */
public class OpenGhostGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// AttributeAllocationGUIThisGUIIsOpenedProcedure clears "choosing" when the allocation
		// screen opens again.
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// "choosing" is a plain string marker stored in possessing. markSyncDirty queues the
			// change for the client.
			_vars.possessing = "choosing";
			_vars.markSyncDirty();
		}
		// On the client, or for an entity that is not a server player, only the marker changes and
		// no menu opens.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("GhostChoiceGUI");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					// Returning false skips the client-side closing of the current screen when
					// this menu opens, so the screen being replaced does not go through its usual
					// closing path.
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new GhostChoiceGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
