/*
 * On the server, closes a player's open container when the part of its possessing value after the
 * first semicolon does not name an entity found in that server level, for example when that text
 * is not a valid UUID or no loaded entity has it.
 */
package net.mcreator.statlocation.procedures;

import java.util.UUID;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ValidGhostCheckProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.contains(";")
					&& ((world instanceof ServerLevel _l2 ? getEntityFromUUID(_l2,
							(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.substring(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.indexOf(";", 0) + 1))) : null) == null)) {
				if (entity instanceof Player _player)
					_player.closeContainer();
			}
		}
	}

	/**
	 * Returns null both for text that UUID.fromString rejects and for a UUID the level does not
	 * find.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			UUID uid = UUID.fromString(uuid);
			return level.getEntity(uid);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
