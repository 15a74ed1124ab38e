/*
 * Runs CopyOnCommandSelfProcedure once for each entity chosen by the command's "target" selector,
 * passing the source's level and the full command context, and reports the error to the sender if
 * the selector cannot be resolved.
 */
package net.mcreator.statlocation.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CopyOnCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		{
			try {
				// Resolving the selector happens before the loop starts, so if it throws, no
				// entity is processed at all.
				for (Entity entityiterator :
						EntityArgument.getEntities(arguments, "target")) {
					// The context is handed on unchanged, so the callee can read the command's
					// other arguments.
					CopyOnCommandSelfProcedure.execute(arguments.getSource().getLevel(), arguments, entityiterator);
				}
			} catch (CommandSyntaxException e) {
				// The failure is logged and sent to the command sender.
				e.printStackTrace();
				arguments.getSource().sendFailure(Component.literal(e.getMessage()));
			}
		}
	}
}
