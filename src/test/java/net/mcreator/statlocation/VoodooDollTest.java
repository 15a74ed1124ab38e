/*
 * Checks the voodoo doll in Dev's offhand: a kill fills it with the victim's stats, using it opens
 * a choice screen, accepting applies the stats and empties the doll, and an empty doll fills again
 * from a killed player.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.CustomData;

class VoodooDollTest {
	@Test
	void aKillFillsTheDollAndAcceptingAppliesAndEmptiesIt() {
		Game g = new Game();
		// The golem is killed first and the zombie second. The tooltip must read Iron Golem, so a
		// filled doll is not overwritten by the next kill.
		String status = g.run("equip @s offhand statlocation:voodoo_doll", "/summon minecraft:iron_golem 3 64 0", "attack @e[type=minecraft:iron_golem]",
				"/summon minecraft:zombie 3 64 0", "attack @e[type=minecraft:zombie]", "status");
		assertTrue(status.contains("(glint)\n    tooltip \"Copied: Iron Golem\""), status);
		g.run("use offhand");
		assertEquals("CopyAttributesChoiceGUIScreen", g.screen());
		String screen = g.run("screen");
		// The screen shows the golem's whole values, 100 health and 1.5 scale, even though the
		// doll stores offsets.
		assertTrue(screen.contains("text \"stat:100\" at 68 118"), screen);
		assertTrue(screen.contains("text \"stat:1.5\" at 213 118"), screen);
		assertTrue(screen.contains("text \"Copied mob: Iron Golem\""), screen);
		g.run("click 341 214");
		assertNull(g.screen());
		assertEquals(100, g.attribute(Attributes.MAX_HEALTH), 1e-9);
		// Accepting also fills health up to the new maximum of 100.
		assertEquals(100, g.dev().getHealth());
		assertEquals(1.5, g.attribute(Attributes.SCALE), 1e-6);
		assertTrue(g.vars().copying);
		// An empty copy string marks the doll as empty, which also removes its glint.
		assertEquals("", doll(g).getString("copy"));
		assertFalse(g.run("status").contains("(glint)"));

		g.run("join Alex 2 64 0");
		// Only Alex's armor variable is set, on the server copy, so the doll's armor of 3 can come
		// only from that variable.
		Host.player("Alex").getData(StatlocationModVariables.PLAYER_VARIABLES).armor = 3;
		g.run("attack Alex");
		assertEquals("Alex", doll(g).getString("copy"));
		assertEquals(3, doll(g).getDouble("armor"));
	}

	private static CompoundTag doll(Game g) {
		return g.dev().getOffhandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}
}
