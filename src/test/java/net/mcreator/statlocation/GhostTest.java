/*
 * Walks a new player through becoming a ghost after death, riding another player, and turning back
 * into a human, checking attributes and effects at each step.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

public class GhostTest {
	@Test
	void aNewPlayerBecomesAGhostRidesAPlayerAndTurnsHumanAgain() {
		Game game = new Game();
		// After dying, the click at 281 214 brings up the ghost choice screen, and the click at
		// 341 214 on that screen takes the ghost path and closes it.
		game.run("die", "click 281 214");
		assertEquals("GhostChoiceGUIScreen", game.screen());
		game.run("click 341 214");
		assertNull(game.screen());
		assertEquals("none", game.vars().possessing);
		assertTrue(game.vars().has_allocated);
		assertTrue(game.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));
		assertTrue(game.dev().isInvisible());
		assertEquals(1, game.attribute(Attributes.MAX_HEALTH));
		assertEquals(0, game.attribute(Attributes.ATTACK_DAMAGE));
		assertEquals(0.2, game.attribute(Attributes.MOVEMENT_SPEED), 1e-9);
		assertEquals(0.01, game.attribute(Attributes.GRAVITY), 1e-9);
		assertEquals(6, game.attribute(Attributes.ENTITY_INTERACTION_RANGE));
		assertEquals(0, game.attribute(Attributes.BLOCK_BREAK_SPEED));
		// The action bar counts down the time left out of body. At 5400 ticks in, 600 ticks
		// remain, which is 30 seconds at 20 ticks a second, so the full time is 6000 ticks, the
		// figure the other tests tick to run out.
		assertTrue(game.run("tick 5400").contains("[actionbar] Time left without a body: 30"));

		game.run("join Steve 1 64 0", "interact Steve");
		int left = game.dev().getEffect(StatlocationModMobEffects.OUT_OF_BODY).getDuration();
		game.run("tick 40");
		assertEquals("Steve", game.dev().getVehicle().getName().getString());
		assertTrue(game.dev().hasEffect(StatlocationModMobEffects.WARDED));
		assertEquals(6, game.attribute(Attributes.ARMOR));
		// Riding Steve for 40 ticks must not shorten the out-of-body effect, so its duration is
		// read before the ride and compared after it.
		assertTrue(game.dev().getEffect(StatlocationModMobEffects.OUT_OF_BODY).getDuration() >= left);

		game.run("/statlocation race human");
		// Turning human sets possessing to an empty string, unlike none, which marks a ghost with
		// no body.
		assertEquals("", game.vars().possessing);
		assertFalse(game.dev().hasEffect(StatlocationModMobEffects.OUT_OF_BODY));
		// Back to the human body, less the extraAttributePoints rule (-12 health).
		assertEquals(8, game.attribute(Attributes.MAX_HEALTH));
		assertEquals(0.08, game.attribute(Attributes.GRAVITY), 1e-9);
	}
}
