/*
 * Checks how a mob's stats are copied onto Dev: by the copy command, as offsets stored in a voodoo
 * doll from a flying mob, and by a ghost who cannot take a remnant and so ends up possessing a
 * golem when its time runs out. Each test starts a new Game, drives it with console lines and then
 * reads Dev's attribute values.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Host;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.CustomData;

class CopyRulesTest {
	@Test
	void theCopyCommandTakesOffsetsFromAPlayersBase() {
		Game g = new Game();
		g.run("/summon minecraft:iron_golem 3 64 0", "/summon minecraft:bat 2 66 0");
		// The second argument is the target's UUID, looked up after the summon because it changes
		// each run. The golem's values then replace Dev's own, for example max health 100 and
		// scale 1.5, which is the golem's height of 2.7 over the player's 1.8.
		g.run("/statlocation copy @s " + uuid(EntityType.IRON_GOLEM));
		assertEquals(100, g.attribute(Attributes.MAX_HEALTH), 1e-9);
		assertEquals(0.25, g.attribute(Attributes.MOVEMENT_SPEED), 1e-9);
		assertEquals(1.5, g.attribute(Attributes.SCALE), 1e-6);
		assertEquals(6.5, g.attribute(Attributes.BLOCK_INTERACTION_RANGE), 1e-6);
		assertEquals(5, g.attribute(Attributes.ENTITY_INTERACTION_RANGE), 1e-6);
		assertEquals(0.08, g.attribute(Attributes.GRAVITY), 1e-9);

		// Copying the bat afterwards replaces the golem's values rather than adding to them:
		// health drops from 100 to 6, and scale becomes 0.5, the bat's 0.9 height over 1.8.
		g.run("/statlocation copy @s " + uuid(EntityType.BAT));
		assertEquals(6, g.attribute(Attributes.MAX_HEALTH), 1e-9);
		assertEquals(0.5, g.attribute(Attributes.SCALE), 1e-6);
		assertEquals(4.5, g.attribute(Attributes.BLOCK_INTERACTION_RANGE), 1e-9);
		assertEquals(0.09, g.attribute(Attributes.GRAVITY), 1e-9);
	}

	@Test
	void aDollFromAFlyingMobStoresTheGhostsGravity() {
		Game g = new Game();
		g.run("equip @s offhand statlocation:voodoo_doll", "/summon minecraft:bat 2 66 0", "attack @e[type=minecraft:bat]");
		CompoundTag doll = g.dev().getOffhandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		assertEquals("Bat", doll.getString("copy"));
		// The doll stores offsets from a player's base: health 6 - 20 = -14 and scale 0.5 - 1 =
		// -0.5. Gravity is 0.01 - 0.08 = -0.07, which uses the ghost's 0.01 and nothing of the
		// bat's.
		assertEquals(-0.07, doll.getDouble("gravity"), 1e-9);
		assertEquals(-14, doll.getDouble("health"), 1e-9);
		assertEquals(-0.5, doll.getDouble("scale"), 1e-6);
		assertEquals(0, doll.getDouble("reach"));
	}

	@Test
	void aGhostCannotTakeARemnantAndGetsTheGolemsHeightAndReach() {
		Game g = new Game();
		g.run("/statlocation race ghost", "/summon statlocation:remnant 2 64 0", "/summon minecraft:iron_golem 8 64 0", "interact @e[type=statlocation:remnant]");
		// Interacting with the remnant as a ghost opens no screen and leaves possessing at none.
		assertNull(g.screen());
		assertEquals("none", g.vars().possessing);
		// Once the 6000 ticks run out the golem is taken instead, and the check at the end shows
		// the remnant is still in the world.
		g.run("tick 6000");
		assertEquals("Iron Golem", g.vars().possessing);
		assertEquals(100, g.attribute(Attributes.MAX_HEALTH), 1e-9);
		assertEquals(1.5, g.attribute(Attributes.SCALE), 1e-6);
		assertEquals(6.5, g.attribute(Attributes.BLOCK_INTERACTION_RANGE), 1e-6);
		assertEquals(5, g.attribute(Attributes.ENTITY_INTERACTION_RANGE), 1e-6);
		assertTrue(g.run("entities").contains("statlocation:remnant"));
	}

	/**
	 * Returns the first overworld entity of that type. The tests summon only one of each, so the
	 * choice is unambiguous, and finding none fails the test.
	 */
	private static String uuid(EntityType<?> type) {
		for (Entity entity : Host.server().overworld().getAllEntities())
			if (entity.getType() == type)
				return entity.getStringUUID();
		throw new AssertionError("no " + type);
	}
}
