/*
 * Drives a Game harness with text commands: chat commands, deaths, screen dumps and mouse clicks
 * at screen coordinates. The plus and minus helpers turn a column and row into click positions.
 * Stats are read back from the player's variables, either directly or by field name through
 * reflection.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.statlocation.network.StatlocationModVariables.PlayerVariables;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

/** The allocation screen: rows of minus and plus buttons (left column at x 177/194, right at 325/341), reset, accept. */
public class AllocationTest {
	private static final int LEFT = 177, RIGHT = 325;
	/**
	 * Row tops are 19 apart; the right column's stats sit on the same rows as the left column's.
	 */
	private static final int ARMOR = 71, ARMOR_T = 90, HEALTH = 109, KNOCKBACK_R = 128, ATTACK_D = 147, ATTACK_S = 166, ATTACK_K = 185;
	private static final int BLOCK_B = 71, REACH = 90, SCALE = 109, SPEED = 128, STEP_HEIGHT = 147, GRAVITY = 166, JUMP = 185;

	@Test
	void aNewPlayerAllocatesOnRespawnAndKeepsTheStats() {
		Game game = new Game();
		assertTrue(game.run("/statlocation points give 6", "die").contains("[screen] open AttributeAllocationGUIScreen"));
		plus(game, LEFT, ARMOR, 2);
		plus(game, RIGHT, SPEED, 1);
		minus(game, RIGHT, SPEED, 1);
		assertTrue(game.run("screen").contains("text \"Points: 4\""));
		assertEquals(2, game.vars().armor);
		// 301 214 is the reset button: both armor purchases are refunded, so the points go back to
		// 6.
		game.run("click 301 214");
		assertEquals(6, game.vars().stat_points);
		assertEquals(0, game.vars().armor);
		plus(game, LEFT, HEALTH, 2);
		plus(game, LEFT, ARMOR, 1);
		// 341 214 accepts: the screen closes, and health 2 and armor 1 are applied over the base
		// 20 and 0.
		game.run("click 341 214");
		assertNull(game.screen());
		assertTrue(game.vars().has_allocated);
		assertEquals(22, game.attribute(Attributes.MAX_HEALTH));
		assertEquals(1, game.attribute(Attributes.ARMOR));
		// Once has_allocated is set, death no longer opens the screen, and the stats survive the
		// respawn with full health.
		assertFalse(game.run("die").contains("[screen] open"));
		assertEquals(22, game.attribute(Attributes.MAX_HEALTH));
		assertEquals(1, game.attribute(Attributes.ARMOR));
		assertEquals(22, game.dev().getHealth());
	}

	@Test
	void eachStatHasItsPriceAndFloor() throws Exception {
		// column, row, variable, price in points, step, lowest value by selling, points it gives
		Object[][] stats = { { LEFT, ARMOR, "armor", 1, 1.0, 0.0, 0 }, { LEFT, ARMOR_T, "armor_t", 2, 1.0, 0.0, 0 }, { LEFT, HEALTH, "health", 1, 1.0, -19.0, 19 },
				{ LEFT, KNOCKBACK_R, "knockback_r", 2, 0.1, 0.0, 0 }, { LEFT, ATTACK_D, "attack_d", 2, 1.0, -1.0, 2 }, { LEFT, ATTACK_S, "attack_s", 2, 0.5, 0.0, 0 },
				{ LEFT, ATTACK_K, "attack_k", 2, 0.5, 0.0, 0 }, { RIGHT, BLOCK_B, "block_b", 1, 2.0, 0.0, 0 }, { RIGHT, REACH, "reach", 2, 0.5, -2.5, 10 },
				{ RIGHT, SPEED, "speed", 1, 0.025, -0.075, 3 }, { RIGHT, STEP_HEIGHT, "step_height", 1, 0.5, -0.5, 1 }, { RIGHT, GRAVITY, "gravity", 3, -0.02, 0.0, 0 },
				{ RIGHT, JUMP, "jump", 1, 0.2, -0.4, 2 }, { RIGHT, SCALE, "scale", 1, -0.0625, 0.0, 0 } };
		Game game = new Game();
		game.run("die");
		for (Object[] stat : stats) {
			int column = (int) stat[0], row = (int) stat[1], price = (int) stat[3];
			String name = (String) stat[2];
			// Being one point short of the price first proves the buy is refused; for a price of 1
			// this gives 0.
			game.run("/statlocation points give " + (price - 1));
			plus(game, column, row, 1);
			assertEquals(0, value(game, name), name + " bought without enough points");
			game.run("/statlocation points give 1");
			plus(game, column, row, 1);
			assertEquals((double) stat[4], value(game, name), 1e-9, name);
			assertEquals(0, game.vars().stat_points, 1e-9, name);
			minus(game, column, row, 1);
			assertEquals(0, value(game, name), 1e-9, name);
			assertEquals(price, game.vars().stat_points, 1e-9, name);
			// Twenty sales are more than any floor needs, with health needing the most at 19, so
			// each stat ends at its floor.
			minus(game, column, row, 20);
			assertEquals((double) stat[5], value(game, name), 1e-9, name + " sold below its floor");
			assertEquals(price + (int) stat[6], game.vars().stat_points, 1e-9, name);
			// Buying back stat[6] / price steps returns the stat to 0: health's 19 points buy 19
			// steps, leaving the 1 point of price.
			plus(game, column, row, (int) stat[6] / price);
			assertEquals(0, value(game, name), 1e-9, name + " bought back");
			// A negative give removes the leftover price so the next stat starts from 0 points.
			game.run("/statlocation points give " + -price);
			assertEquals(0, game.vars().stat_points, 1e-9, name);
		}
	}

	@Test
	void scaleAndGravityStopAtTheirLimitsAndResetRefundsWhatWasBoughtAndSold() throws Exception {
		Game game = new Game();
		game.run("/statlocation points give 60", "die");
		plus(game, RIGHT, SCALE, 20);
		plus(game, RIGHT, GRAVITY, 5);
		// Only 15 scale buys take effect (15 × 0.0625 = 0.9375) and 3 gravity buys (3 × 0.02),
		// costing 15 + 9 of the 60.
		assertEquals(-0.9375, game.vars().scale, 1e-9);
		assertEquals(-0.06, game.vars().gravity, 1e-9);
		assertEquals(36, game.vars().stat_points, 1e-9);
		for (int row : new int[] { ARMOR, ARMOR_T, KNOCKBACK_R, ATTACK_D, ATTACK_S, ATTACK_K })
			plus(game, LEFT, row, 2);
		for (int row : new int[] { BLOCK_B, SPEED, STEP_HEIGHT, JUMP })
			plus(game, RIGHT, row, 2);
		minus(game, RIGHT, REACH, 5);
		// The left rows cost 2 + 4 × 5 = 22 and the right rows 8, leaving 6; five reach sales then
		// add 10.
		assertEquals(16, game.vars().stat_points, 1e-9);
		game.run("click 301 214");
		// Reset returns the 54 spent and takes back reach's 10, so all 60 are there again.
		assertEquals(60, game.vars().stat_points, 1e-9);
		for (String name : new String[] { "armor", "armor_t", "knockback_r", "attack_d", "attack_s", "attack_k", "block_b", "reach", "scale", "speed", "step_height", "gravity", "jump" })
			assertEquals(0, value(game, name), 1e-9, name);
	}

	private static double value(Game game, String name) throws ReflectiveOperationException {
		// getField only finds public fields, and getDouble throws if the field cannot widen to
		// double.
		return PlayerVariables.class.getField(name).getDouble(game.vars());
	}

	private static void plus(Game game, int column, int row, int times) {
		// A plus button sits 25 right of the column's x and a minus button 8 right, both 8 below
		// the row's top.
		for (int i = 0; i < times; i++)
			game.run("click " + (column + 25) + " " + (row + 8));
	}

	private static void minus(Game game, int column, int row, int times) {
		for (int i = 0; i < times; i++)
			game.run("click " + (column + 8) + " " + (row + 8));
	}
}
