/*
 * Decides, for a remnant entity at x, y, z, whether it stays in the world. It looks up the player
 * whose UUID is stored in the remnant's DATA_connectedGhost and reads that player's possessing
 * value. A remnant inside a wall is discarded. On "respawn", the player is teleported to the
 * remnant with its facing, marked "failed", and the remnant is discarded. Empty, "failed", "none",
 * "choosing" or any value containing ";" also discard it. Any other value leaves it.
 */
package net.mcreator.statlocation.procedures;

import java.util.UUID;

import net.mcreator.statlocation.entity.RemnantEntity;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RemnantOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity targetPlayer = null;
		String possessing = "";
		// Off a ServerLevel the lookup is skipped. A non-RemnantEntity passes "", which
		// UUID.fromString rejects, so the result is null and nothing happens.
		targetPlayer = world instanceof ServerLevel _level
				? getEntityFromUUID(_level, entity instanceof RemnantEntity _datEntS ? _datEntS.getEntityData().get(RemnantEntity.DATA_connectedGhost) : "")
				: null;
		if (targetPlayer != null) {
			if (entity.isInWall()) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				possessing = targetPlayer.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing;
				if (possessing.equals("respawn")) {
					{
						targetPlayer.teleportTo(x, y, z);
						if (targetPlayer instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(x, y, z, targetPlayer.getYRot(), targetPlayer.getXRot());
					}
					// Current and previous-tick rotations are both set, so the player's facing is
					// not interpolated from the old direction.
					targetPlayer.setYRot(entity.getYRot());
					targetPlayer.setXRot(entity.getXRot());
					targetPlayer.setYBodyRot(targetPlayer.getYRot());
					targetPlayer.setYHeadRot(targetPlayer.getYRot());
					targetPlayer.yRotO = targetPlayer.getYRot();
					targetPlayer.xRotO = targetPlayer.getXRot();
					if (targetPlayer instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
					{
						StatlocationModVariables.PlayerVariables _vars = targetPlayer.getData(StatlocationModVariables.PLAYER_VARIABLES);
						// "failed" is one of the discard states below, so any other remnant linked
						// to this player is removed on its next tick.
						_vars.possessing = "failed";
						_vars.markSyncDirty();
					}
					if (!entity.level().isClientSide())
						entity.discard();
				} else if (possessing.isEmpty() || possessing.equals("failed") || possessing.equals("none") || possessing.equals("choosing") || possessing.contains(";")) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}

	// Returns null when the stored string is not a valid UUID
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
