/*
 * Checks a remnant tied to Dev through its DataconnectedGhost tag, in three states. A respawning
 * ghost is pulled to it and it vanishes. A human makes it vanish. While Dev possesses a zombie it
 * stays, ignores Dev's attack and goes only with /kill.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Host;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

class RemnantTest {
	@Test
	void theRemnantPullsARespawningGhostLeavesOtherwiseAndTakesOnlyGhostKillingDamage() {
		Game g = new Game();
		// The tag holds Dev's UUID, so each summon below ties the new remnant to Dev.
		String remnant = "/summon statlocation:remnant 10 64 5 {DataconnectedGhost:\"" + g.dev().getStringUUID() + "\"}";
		// A ghost that dies again gets possessing set to respawn.
		g.run("die", "click 281 214", "click 341 214", "die");
		assertEquals("respawn", g.vars().possessing);
		g.run(remnant);
		assertEquals(10.5, g.dev().getX());
		assertEquals(5.5, g.dev().getZ());
		// The client copy reads failed after the pull, while the server check above read respawn
		// before the summon.
		assertEquals("failed", g.clientVars().possessing);
		assertFalse(remnantThere(g));

		g.run("/statlocation race human", remnant);
		assertFalse(remnantThere(g));

		g.run("/summon minecraft:zombie 3 64 0");
		// The five ticks give the remnant a chance to act before the check, and it must still be
		// there while Dev possesses a mob.
		g.run("/statlocation possess @s " + uuid(EntityType.ZOMBIE), remnant, "tick 5");
		assertTrue(remnantThere(g));
		assertTrue(g.run("attack @e[type=statlocation:remnant]").contains("Dev attacks Remnant: no damage"));
		assertTrue(remnantThere(g));
		g.run("/kill @e[type=statlocation:remnant]");
		assertFalse(remnantThere(g));
	}

	private static boolean remnantThere(Game g) {
		return g.run("entities").contains("statlocation:remnant");
	}

	/**
	 * Returns the first overworld entity of that type, and fails the test if there is none.
	 */
	private static String uuid(EntityType<?> type) {
		for (Entity entity : Host.server().overworld().getAllEntities())
			if (entity.getType() == type)
				return entity.getStringUUID();
		throw new AssertionError("no " + type);
	}
}
