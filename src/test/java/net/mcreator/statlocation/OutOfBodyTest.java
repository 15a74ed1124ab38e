/*
 * Checks what happens when a ghost's 6000 ticks out of body run out: with a mob near enough it
 * possesses the nearest one, and with none near it fails.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;

class OutOfBodyTest {
	@Test
	void runningOutNearZombiesPossessesTheNearest() {
		Game g = new Game();
		// Two zombies are summoned: the one at 3 64 2 holds an iron sword and the one at 9 64 0 is
		// farther off. The checks below show the first one is taken.
		g.run("/statlocation race ghost", "/summon minecraft:zombie 3 64 2", "equip @e[type=minecraft:zombie] mainhand minecraft:iron_sword", "/summon minecraft:zombie 9 64 0");
		g.run("tick 6000");
		assertEquals("Zombie", g.vars().possessing);
		assertEquals("Zombie", g.clientVars().possessing);
		// Dev is moved to the taken zombie's block centre, 3.5 and 2.5.
		assertEquals(3.5, g.dev().getX());
		assertEquals(2.5, g.dev().getZ());
		assertEquals(2, g.attribute(Attributes.ARMOR), 1e-9);
		// Scale is the zombie's height over the player's, 1.95 / 1.8, about 1.083.
		assertEquals(1.95 / 1.8, g.attribute(Attributes.SCALE), 1e-6);
		assertEquals(20, g.attribute(Attributes.MAX_HEALTH), 1e-9);
		assertEquals(20, g.dev().getHealth());
		assertTrue(g.dev().hasEffect(StatlocationModMobEffects.SETTLING));
		assertFalse(g.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));
		assertFalse(g.dev().isInvisible());
		String entities = g.run("entities");
		assertTrue(entities.contains("Zombie at 9.5 64 0.5"), entities);
		assertFalse(entities.contains("Zombie at 3.5"), entities);
		// The taken zombie is removed and its sword dropped where it stood, while the other zombie
		// stays at 9.5 64 0.5.
		assertTrue(entities.contains("Iron Sword at 3.5 64 2.5"), entities);
	}

	@Test
	void runningOutWithNoMobNearHurtsAndFails() {
		Game g = new Game();
		// A zombie 20 blocks away is not taken: Dev fails, possessing becomes failed on both
		// sides, and that zombie is left where it was.
		String out = g.run("/statlocation race ghost", "/summon minecraft:zombie 20 64 0", "tick 6000");
		assertTrue(out.contains("[chat] Dev ran out of time without a body"), out);
		assertEquals("failed", g.vars().possessing);
		assertEquals("failed", g.clientVars().possessing);
		assertTrue(g.run("entities").contains("Zombie at 20.5 64 0.5"));
	}
}
