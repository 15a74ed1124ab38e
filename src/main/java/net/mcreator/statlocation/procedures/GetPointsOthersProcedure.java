/*
 * Sends the command's user a chat report of each targeted entity's stored stats. Each entity
 * resolved from the "target" argument is handled on its own pass. Its PLAYER_VARIABLES attachment
 * is read field by field into one multi-line string, one labelled line per field. Numeric fields
 * are rounded to whole numbers through DecimalFormat("##"). The has_allocated, copying and
 * possessing values are appended as they are. The finished text goes to the executing entity,
 * never to the target.
 */
package net.mcreator.statlocation.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetPointsOthersProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null executor returns before "target" is resolved, so no failure message is sent
		// either.
		if (entity == null)
			return;
		{ try { for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
			// The player and side check is made on the executor, not on the loop's entity. A
			// player executor on the server gets one message per resolved target, whatever kind of
			// entity each target is; any other executor gets nothing. DecimalFormat("##") drops
			// the fraction with half-even rounding, so 2.5 shows as "2" and 3.5 or 3.7 as "4".
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("stat_ponts: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points)
						+ "\n" + "armor: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor) + "\n"
						+ "armor_t: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor_t) + "\n"
						+ "health: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).health) + "\n"
						+ "knockback_r: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).knockback_r) + "\n"
						+ "attack_d: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_d) + "\n"
						+ "attack_s: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_s) + "\n"
						+ "attack_k: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_k) + "\n"
						+ "block_b: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).block_b) + "\n"
						+ "reach: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).reach) + "\n"
						+ "scale: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).scale) + "\n"
						+ "speed: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).speed) + "\n"
						+ "step_height: " + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).step_height) + "\n"
						+ "gravity" + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).gravity) + "\n"
						+ "jump" + new java.text.DecimalFormat("##").format((entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).jump) + "\n"
						+ "has_allocated: " + (entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).has_allocated + "\n" + "copying: "
						+ (entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).copying + "\n" + "possessing: "
						+ (entityiterator.getData(StatlocationModVariables.PLAYER_VARIABLES)).possessing)), false);
		}
		} catch (CommandSyntaxException e) {
			// If "target" cannot be resolved, the stack trace is printed and the error is sent to
			// the command's source.
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		} }
	}
}
