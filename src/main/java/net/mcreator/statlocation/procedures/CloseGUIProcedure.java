/*
 * Sets has_allocated and queues it for client sync. It then applies the stored stats through
 * AcceptStatsProcedure and closes the open menu if the entity is a player. A null entity returns
 * before any change.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Accept button of the allocation and adding screens: marks the player as allocated, applies the
 * stored stats, and closes the menu.
 */
public class CloseGUIProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.has_allocated = true;
			_vars.markSyncDirty();
		}
		AcceptStatsProcedure.execute(entity);
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
