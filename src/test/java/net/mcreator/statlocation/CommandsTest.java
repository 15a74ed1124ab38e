/*
 * Runs /statlocation subcommands through the Game harness. It checks the player's variables on
 * server and client, the player's attributes and effects, and the entities left in the world.
 * Targets are named by UUID, found by scanning the overworld, or by selector. Error output is
 * caught from both chat and standard error.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

class CommandsTest {
	@Test
	void theStatlocationCommands() {
		Game g = new Game();
		g.run("/statlocation points give 5");
		assertEquals(5, g.vars().stat_points);
		assertEquals(5, g.clientVars().stat_points);
		assertTrue(g.run("/statlocation points get").contains("[chat] stat_ponts: 5\n"));
		g.run("join Alex 2 64 0");
		assertTrue(g.run("/statlocation points get Alex").contains("[chat] stat_ponts: 0\n"));

		g.run("/summon minecraft:iron_golem 3 64 0");
		// Copying the golem gives the player its max health of 100 and scale of 1.5 and leaves the
		// golem in the world.
		g.run("/statlocation copy @s " + uuid(EntityType.IRON_GOLEM));
		assertEquals(100, g.attribute(Attributes.MAX_HEALTH), 1e-9);
		assertEquals(1.5, g.attribute(Attributes.SCALE), 1e-6);
		assertTrue(g.vars().copying);
		assertTrue(g.run("entities").contains("minecraft:iron_golem"));

		// refresh puts scale back to 1, clears copying and leaves the player out of body with
		// possessing set to none.
		g.run("/statlocation refresh");
		assertEquals(1, g.attribute(Attributes.SCALE), 1e-9);
		assertFalse(g.vars().copying);
		assertEquals("none", g.vars().possessing);
		assertTrue(g.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));

		// race human clears possessing to empty, removes the effect and restores max health to 20;
		// race ghost then drops it to 1.
		g.run("/statlocation race human");
		assertEquals("", g.vars().possessing);
		assertFalse(g.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));
		assertEquals(20, g.attribute(Attributes.MAX_HEALTH), 1e-9);

		g.run("/statlocation race ghost");
		assertEquals("none", g.clientVars().possessing);
		assertTrue(g.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));
		assertEquals(1, g.attribute(Attributes.MAX_HEALTH), 1e-9);

		g.run("/summon minecraft:zombie 5 64 0");
		// Alex takes the zombie's place at x 5.5, the center of the block it was summoned at; the
		// zombie is removed and the caller's variables are left alone.
		g.run("/statlocation possess Alex " + uuid(EntityType.ZOMBIE));
		Player alex = Host.player("Alex");
		assertEquals("Zombie", alex.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing);
		assertEquals(5.5, alex.getX());
		assertTrue(alex.hasEffect(StatlocationModMobEffects.SETTLING));
		assertEquals("none", g.vars().possessing);
		assertFalse(g.run("entities").contains("minecraft:zombie"));
	}

	@Test
	void aSelectorThatFindsNothingOrTooManyChangesNothing() {
		Game g = new Game();
		g.run("/statlocation points give 5", "join Alex 2 64 0", "/summon minecraft:zombie 3 64 0", "/summon minecraft:zombie 4 64 0");
		g.run("/statlocation copy @s @e[type=minecraft:zombie,limit=1]");
		// Snapshot of status and entities, compared again after the failing commands.
		String before = g.run("status", "entities");
		StringBuilder out = new StringBuilder();
		String err = stderr(() -> out.append(g.run("/statlocation points get @e[type=minecraft:bat]", "/statlocation copy @e[type=minecraft:bat] @s",
				"/statlocation possess @e[type=minecraft:bat] @s", "/statlocation copy @s @e[type=minecraft:bat,limit=1]", "/statlocation possess @s @e[type=minecraft:bat,limit=1]")));
		// Each of the five commands reports the missing entity once on stderr and once in chat.
		assertEquals(5, err.split("No entity was found", -1).length - 1, err);
		assertEquals(5, out.toString().split("\\[chat\\] No entity was found\n", -1).length - 1, out.toString());
		String tooMany = "[error] Only one entity is allowed, but the provided selector allows more than one\n";
		// Selectors that can match more than one entity are rejected with the one-entity error.
		assertTrue(g.run("/statlocation copy @s @e[type=minecraft:zombie]").startsWith(tooMany));
		assertTrue(g.run("/statlocation possess @s @a").startsWith(tooMany));
		assertEquals(before, g.run("status", "entities"));
	}

	@Test
	void possessingAnItemKeepsDevAlive() {
		Game g = new Game();
		g.run("/summon minecraft:zombie 3 64 0", "equip @e[type=minecraft:zombie] mainhand minecraft:iron_sword", "/statlocation possess @s @e[type=minecraft:zombie,limit=1]");
		// The second possession targets an item entity; the player must not respawn and stays at x
		// 3.5, where the zombie stood.
		String out = g.run("/statlocation possess @s @e[type=minecraft:item,limit=1]");
		assertFalse(out.contains("Dev respawns"), out);
		assertEquals(3.5, g.dev().getX());
	}

	private static String uuid(EntityType<?> type) {
		// Returns the first overworld entity of the type, or throws AssertionError when none
		// exists.
		for (Entity entity : Host.server().overworld().getAllEntities())
			if (entity.getType() == type)
				return entity.getStringUUID();
		throw new AssertionError("no " + type);
	}

	private static String stderr(Runnable action) {
		PrintStream original = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush writes each line into the buffer at once, and finally restores the real stderr
		// even if the action throws.
		System.setErr(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			System.setErr(original);
		}
		return captured.toString();
	}
}
