/*
 * Fills every public field of the player variables with a distinct value. It then checks that the
 * values survive a relog on server and client, that a death resets only copying and possessing,
 * and that a later change reaches the client.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import net.mcreator.statlocation.network.StatlocationModVariables.PlayerVariables;
import org.junit.jupiter.api.Test;

public class PlayerVariablesTest {
	@Test
	void variablesAreSavedCarriedOverARespawnAndSentToTheClient() throws Exception {
		Game game = new Game();
		int i = 1;
		// Doubles get 1, 2, 3 and so on, so a field loaded into the wrong slot shows up. Values
		// are compared by name in a TreeMap because getFields has no set order.
		for (Field field : PlayerVariables.class.getFields()) {
			if (field.getType() == double.class)
				field.setDouble(game.vars(), i++);
			else if (field.getType() == boolean.class)
				field.setBoolean(game.vars(), true);
		}
		game.vars().possessing = "Zombie";
		Map<String, Object> saved = values(game.vars());
		game.run("relog");
		assertEquals(saved, values(game.vars()));
		assertEquals(saved, values(game.clientVars()));
		game.run("die");
		// Death clears copying and sets possessing to respawn, and every other field must carry
		// over unchanged.
		saved.put("copying", false);
		saved.put("possessing", "respawn");
		assertEquals(saved, values(game.vars()));
		assertEquals(saved, values(game.clientVars()));
		game.run("/statlocation points give 5");
		// points give 5 adds to the value the loop set. Only the client copy is checked, which
		// tests the sync.
		saved.put("stat_points", 6.0);
		assertEquals(saved, values(game.clientVars()));
	}

	private static Map<String, Object> values(PlayerVariables vars) throws IllegalAccessException {
		Map<String, Object> values = new TreeMap<>();
		for (Field field : PlayerVariables.class.getFields())
			values.put(field.getName(), field.get(vars));
		return values;
	}
}
