/*
 * Checks the reallocation tome: after an allocation that leaves armor at 1 and an earned
 * advancement, using the tome zeroes the spent stats, revokes the advancement and reopens the
 * allocation screen.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.ai.attributes.Attributes;

class ReallocationTomeTest {
	@Test
	void theTomeResetsAllRevokesAdvancementsAndReopensTheAllocation() {
		Game g = new Game();
		// The gamerule is changed last, after allocating, so the points refunded below come from
		// it: stat_points becomes 10, not the 4 given earlier.
		g.run("/statlocation points give 4", "die", "click 202 79", "click 341 214", "/advancement grant Dev only statlocation_test:tested", "/gamerule extraAttributePoints 10");
		assertTrue(g.vars().has_allocated);
		assertEquals(1, g.vars().armor);
		assertEquals(1, g.attribute(Attributes.ARMOR), 1e-9);
		assertTrue(g.run("status").contains("advancements statlocation_test:tested"));

		String out = g.run("equip @s mainhand statlocation:reallocation_tome", "use");
		assertTrue(out.contains("[screen] open AttributeAllocationGUIScreen"), out);
		assertEquals("AttributeAllocationGUIScreen", g.screen());
		assertEquals(10, g.clientVars().stat_points);
		assertEquals(0, g.clientVars().armor);
		assertEquals(0, g.vars().health);
		assertFalse(g.vars().has_allocated);
		assertEquals(0, g.attribute(Attributes.ARMOR), 1e-9);
		// status lists granted advancements, and the tome must have revoked the one granted above.
		assertTrue(g.run("status").contains("advancements none"));
	}
}
