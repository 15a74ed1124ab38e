/*
 * This command handler runs the single-target possession procedure once for each entity matched by
 * the "target" argument.
 */
package net.mcreator.statlocation.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PossessionOnOthersProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// Each matched entity becomes the target of its own call. The calling entity is only
			// checked for null, and the command context is passed on whole.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
				PossessionOnTargetProcedure.execute(world, arguments, entityiterator);
			}
		} catch (CommandSyntaxException e) {
			// If the targets cannot be resolved, the error is printed and sent to the command's source.
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}
}
