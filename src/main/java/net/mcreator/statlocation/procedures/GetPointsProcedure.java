/*
 * Sends the calling player a chat message listing their own stat values from the PLAYER_VARIABLES
 * attachment, one labelled line per field. Numeric fields are rounded to whole numbers through
 * DecimalFormat("##"), while the last three lines print has_allocated, copying and possessing
 * unchanged. The message is only sent on the server side, and the false flag puts it in chat
 * rather than the action bar.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetPointsProcedure {
	public static void execute(Entity entity) {
		// A null entity, or any non-player entity, produces no message.
		if (entity == null)
			return;
		// Each value is read with its own getData call, and each numeric field gets a fresh
		// DecimalFormat. Its half-even rounding turns both 1.5 and 2.5 into "2".
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component
					.literal((("stat_ponts: " + new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points)) + "\n" + "armor: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor) + "\n" + "armor_t: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor_t) + "\n" + "health: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).health) + "\n" + "knockback_r: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).knockback_r) + "\n" + "attack_d: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_d) + "\n" + "attack_s: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_s) + "\n" + "attack_k: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_k) + "\n" + "block_b: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).block_b) + "\n" + "reach: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach) + "\n" + "scale: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).scale) + "\n" + "speed: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).speed) + "\n" + "step_height: "
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).step_height) + "\n" + "gravity"
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).gravity) + "\n" + "jump"
							+ new java.text.DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).jump) + "\n" + "has_allocated: "
							+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).has_allocated) + "\n" + "copying: "
							+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).copying) + "\n" + "possessing: "
							+ (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing))),
					false);
	}
}
