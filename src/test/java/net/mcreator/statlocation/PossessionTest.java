/*
 * Drives a ghost through the possession choice screen for a zombie: declining, accepting with the
 * zombie's health and gear, the screen outliving the timer, and the screen closing when the zombie
 * dies. Each test first dies and becomes a ghost with the same two clicks.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

public class PossessionTest {
	private static final String ZOMBIE = "@e[type=minecraft:zombie]";

	@Test
	void aGhostPossessesAZombie() {
		Game game = new Game();
		// The zombie has 13 of its 20 health, so the test can tell that health is carried over
		// rather than set to the maximum.
		game.run("die", "click 281 214", "click 341 214", "/summon minecraft:zombie 3 64 5 {Health:13f}", "interact " + ZOMBIE);
		assertEquals("GhostAttributesChoiceGUIScreen", game.screen());
		String screen = game.run("screen");
		assertTrue(screen.contains("text \"Possessing mob: Zombie\""), screen);
		// armor 2, attack damage 3, speed 0.23
		assertTrue(screen.contains("text \"stat:2\" at 68 81") && screen.contains("text \"stat:3\" at 68 156") && screen.contains("text \"stat:0.23\" at 213 137"), screen);

		// This click declines: the screen shuts and Dev stays a ghost with the timer still
		// running.
		game.run("click 321 214");
		assertNull(game.screen());
		assertEquals("none", game.vars().possessing);
		assertTrue(game.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));

		// The sword and helmet are given after the screen opens, so the accept click must drop
		// whatever the zombie holds at that moment.
		game.run("interact " + ZOMBIE, "equip " + ZOMBIE + " mainhand minecraft:iron_sword", "equip " + ZOMBIE + " head minecraft:iron_helmet", "click 341 214");
		assertNull(game.screen());
		// Dev lands on the zombie's block centre, 3.5 64 5.5.
		assertEquals("3.5 64.0 5.5", game.dev().getX() + " " + game.dev().getY() + " " + game.dev().getZ());
		assertEquals(13, game.dev().getHealth());
		String entities = game.run("entities");
		assertFalse(entities.contains("minecraft:zombie"), entities);
		assertTrue(entities.contains("Iron Sword at 3.5 64 5.5") && entities.contains("Iron Helmet at 3.5 64 5.5"), entities);
		assertEquals("Zombie", game.vars().possessing);
		// copying is set together with possessing, and SETTLING takes the place of OUT_OF_BODY.
		assertTrue(game.vars().copying);
		assertFalse(game.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));
		assertFalse(game.dev().isInvisible());
		assertTrue(game.dev().hasEffect(StatlocationModMobEffects.SETTLING));
		assertEquals(2, game.attribute(Attributes.ARMOR));
		// Max health becomes the zombie's 20, while current health stays at the 13 carried over.
		assertEquals(20, game.attribute(Attributes.MAX_HEALTH));
	}

	@Test
	void theChoiceScreenStillDrawsWhenTheTimeRunsOut() {
		Game game = new Game();
		// The timer runs out while the choice screen is open. The zombie is still possessed, and
		// the screen keeps drawing its text.
		game.run("die", "click 281 214", "click 341 214", "/summon minecraft:zombie 3 64 5", "interact " + ZOMBIE, "tick 6000");
		assertEquals("Zombie", game.vars().possessing);
		assertTrue(game.run("screen").contains("text \"Possessing mob: Zombie\""));
	}

	@Test
	void theChoiceScreenShutsWhenTheZombieIsGone() {
		Game game = new Game();
		game.run("die", "click 281 214", "click 341 214", "/summon minecraft:zombie 3 64 5", "interact " + ZOMBIE);
		assertEquals("GhostAttributesChoiceGUIScreen", game.screen());
		// Killing the zombie while the screen is open must close the screen and leave Dev a ghost
		// with no body.
		game.run("/kill " + ZOMBIE);
		assertNull(game.screen());
		assertEquals("none", game.vars().possessing);
		assertTrue(game.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));
	}
}
