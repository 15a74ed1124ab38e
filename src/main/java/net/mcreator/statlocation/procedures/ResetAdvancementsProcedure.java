/*
 * Loops over every advancement the server knows, fetches this player's progress for each, and
 * revokes each completed criterion of the ones the player has fully done. Entities that are not
 * server players are ignored.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Revokes every advancement the server player has been granted, criterion by criterion.
 */
public class ResetAdvancementsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			for (AdvancementHolder _adv : _player.server.getAdvancements().getAllAdvancements()) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Advancements that are only partly done are skipped, so their criteria stay
				// granted.
				if (_ap.isDone()) {
					for (String criteria : _ap.getCompletedCriteria())
						_player.getAdvancements().revoke(_adv, criteria);
				}
			}
		}
	}
}
