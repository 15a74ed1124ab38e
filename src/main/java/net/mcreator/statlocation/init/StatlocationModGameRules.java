/*
 * Registers two player-category game rules during common setup, an integer rule starting at -12
 * and a boolean rule starting at true, and keeps their keys in static fields that stay null until
 * that event has run.
 */
package net.mcreator.statlocation.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class StatlocationModGameRules {
	public static GameRules.Key<GameRules.IntegerValue> EXTRA_ATTRIBUTE_POINTS;
	public static GameRules.Key<GameRules.BooleanValue> ALLOW_GHOSTS;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		EXTRA_ATTRIBUTE_POINTS = GameRules.register("extraAttributePoints", GameRules.Category.PLAYER, GameRules.IntegerValue.create(-12));
		ALLOW_GHOSTS = GameRules.register("allowGhosts", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
	}
}
