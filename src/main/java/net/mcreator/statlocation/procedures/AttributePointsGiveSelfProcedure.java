/*
 * Adds the command's "amount" argument to the entity's stat_points player variable and marks the
 * variables for syncing; a null entity does nothing.
 */
package net.mcreator.statlocation.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class AttributePointsGiveSelfProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// Example: 5 stored points plus an amount of 2.5 leaves 7.5.
			_vars.stat_points = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points
					+ DoubleArgumentType.getDouble(arguments, "amount");
			_vars.markSyncDirty();
		}
	}
}
