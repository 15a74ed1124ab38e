/*
 * Handles a command that copies another entity's attributes onto the caller. It closes the mod's
 * menus, ends any possession state, refreshes stats and then hands the command's "entity" target
 * to CopyOnEntityProcedure. Argument errors are reported back to the command source.
 */
package net.mcreator.statlocation.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CopyOnCommandSelfProcedure {

    /**
     * Order: close custom GUIs, clear any possession state, refresh stats, then copy from the
     * "entity" argument. An "entity" argument that finds nothing changes nothing.
     */
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null) return;
        // The argument is resolved once here as a guard. It is resolved again for the copy, which
        // is why the helper can run twice.
        if (commandParameterEntity(arguments, "entity") == null) return;
        CloseCustomGUIProcedure.execute(entity);
        // Any non-empty value counts, including "none". RefreshGhostPointsProcedure runs while the
        // old value is still stored, and only then is the value cleared.
        if (!(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing).isEmpty()) {
            RefreshGhostPointsProcedure.execute(world, entity);
            {
                StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
                _vars.possessing = "";
                _vars.markSyncDirty();
            }
            // Both the Out of Body and Settling effects are removed, so no ghost or settling timer
            // outlives the copy.
            if (entity instanceof LivingEntity _entity)
                _entity.removeEffect(StatlocationModMobEffects.OUT_OF_BODY);
            if (entity instanceof LivingEntity _entity)
                _entity.removeEffect(StatlocationModMobEffects.SETTLING);
        }
        RefreshStatsProcedure.execute(entity);
        // The target comes first and the caller second, so the caller receives the target's
        // attributes.
        CopyOnEntityProcedure.execute(commandParameterEntity(arguments, "entity"), entity);
    }

    /**
     * On a syntax error, this prints the stack trace, sends the error to the command's source and
     * returns null.
     */
    private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
        try {
            return EntityArgument.getEntity(arguments, parameter);
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            arguments.getSource().sendFailure(Component.literal(e.getMessage()));
        }
        return null;
    }
}
