/*
 * Registers the /statlocation command tree when the command event fires, and each branch hands its
 * context or source values to a single procedure. The branches cover giving and reading attribute
 * points, copy and possess between a selected set of targets and one entity, refreshing stats, and
 * setting the race. Every branch returns 0 whatever the procedure did.
 */
package net.mcreator.statlocation.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.statlocation.procedures.AttributePointsGiveSelfProcedure;
import net.mcreator.statlocation.procedures.CopyOnCommandProcedure;
import net.mcreator.statlocation.procedures.GetPointsOthersProcedure;
import net.mcreator.statlocation.procedures.GetPointsProcedure;
import net.mcreator.statlocation.procedures.PossessionOnOthersProcedure;
import net.mcreator.statlocation.procedures.RefreshStatsCommandProcedure;
import net.mcreator.statlocation.procedures.SetRaceGhostProcedure;
import net.mcreator.statlocation.procedures.SetRaceHumanProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The /statlocation command (permission level 2). The executing entity is the source's entity.
 */
@EventBusSubscriber
public class StatlocationCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("statlocation").requires(s -> s.hasPermission(2))
				.then(Commands.literal("points")
						.then(Commands.literal("give").then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
							// The source entity is null when the command comes from the console or
							// a command block; the procedure receives it as it is and reads the
							// amount argument from the context.
							Entity entity = arguments.getSource().getEntity();
							AttributePointsGiveSelfProcedure.execute(arguments, entity);
							return 0;
						})))
						.then(Commands.literal("get").executes(arguments -> {
							Entity entity = arguments.getSource().getEntity();
							GetPointsProcedure.execute(entity);
							return 0;
						}).then(Commands.argument("target", EntityArgument.entities()).executes(arguments -> {
							Entity entity = arguments.getSource().getEntity();
							GetPointsOthersProcedure.execute(arguments, entity);
							return 0;
						}))))
				.then(Commands.literal("copy").then(Commands.argument("target", EntityArgument.entities()).then(Commands.argument("entity", EntityArgument.entity()).executes(arguments -> {
					CopyOnCommandProcedure.execute(arguments);
					return 0;
				}))))
				.then(Commands.literal("possess").then(Commands.argument("target", EntityArgument.entities()).then(Commands.argument("entity", EntityArgument.entity()).executes(arguments -> {
					// Possess also receives the source level and the caller.
					ServerLevel world = arguments.getSource().getLevel();
					Entity entity = arguments.getSource().getEntity();
					PossessionOnOthersProcedure.execute(world, arguments, entity);
					return 0;
				}))))
				.then(Commands.literal("refresh").executes(arguments -> {
					Entity entity = arguments.getSource().getEntity();
					RefreshStatsCommandProcedure.execute(entity);
					return 0;
				}))
				.then(Commands.literal("race")
						.then(Commands.literal("ghost").executes(arguments -> {
							ServerLevel world = arguments.getSource().getLevel();
							Entity entity = arguments.getSource().getEntity();
							SetRaceGhostProcedure.execute(world, entity);
							return 0;
						}))
						.then(Commands.literal("human").executes(arguments -> {
							ServerLevel world = arguments.getSource().getLevel();
							// The human branch uses the source position, which for a player is
							// where they stand.
							double x = arguments.getSource().getPosition().x();
							double y = arguments.getSource().getPosition().y();
							double z = arguments.getSource().getPosition().z();
							Entity entity = arguments.getSource().getEntity();
							SetRaceHumanProcedure.execute(world, x, y, z, entity);
							return 0;
						}))));
	}
}
