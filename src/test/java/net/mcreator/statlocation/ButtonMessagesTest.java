/*
 * Sends button messages straight through the network layer to check that a press only counts on
 * the server, with the matching screen open and within range of the sent position.
 */
package net.mcreator.statlocation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.statlocation.init.StatlocationModMenus;
import net.mcreator.statlocation.network.AttributeAddingGUIButtonMessage;
import net.mcreator.statlocation.network.AttributeAllocationGUIButtonMessage;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

/** Button 2 of the adding screen and button 9 of the allocation screen buy one armor for a point. */
public class ButtonMessagesTest {
	@Test
	void anAddingButtonCountsOnlyWithItsOwnScreenOpen() {
		Game game = new Game();
		game.run("/statlocation points give 4", "die");
		// The allocation screen opened by the death is showing, so this adding-screen press is
		// ignored.
		PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(2, 0, 64, 0));
		// Key 256 closes the screen, and the second press, made with no screen open, is ignored
		// too.
		game.run("key 256");
		assertEquals(null, game.screen());
		PacketDistributor.sendToServer(new AttributeAddingGUIButtonMessage(2, 0, 64, 0));
		assertEquals(0, game.vars().armor);
		assertEquals(4, game.vars().stat_points);
		LoadingTest.open(game, StatlocationModMenus.ATTRIBUTE_ADDING_GUI.get());
		game.run("click 202 79");
		assertEquals(1, game.vars().armor);
		assertEquals(3, game.vars().stat_points);
	}

	@Test
	void aPressFromAFarChunkOrSentToTheClientDoesNothing() {
		Game game = new Game();
		game.run("/statlocation points give 4", "die");
		// An x of 100000 is far from the player, so the handler ignores it; the packet sent to the
		// client changes neither side.
		AttributeAllocationGUIButtonMessage.handleButtonAction(game.dev(), 9, 100000, 64, 0);
		PacketDistributor.sendToPlayer(game.dev(), new AttributeAllocationGUIButtonMessage(9, 0, 64, 0));
		game.run("tick");
		assertEquals(0, game.vars().armor);
		assertEquals(0, game.clientVars().armor);
		assertEquals(4, game.vars().stat_points);
		AttributeAllocationGUIButtonMessage.handleButtonAction(game.dev(), 9, 0, 64, 0);
		assertEquals(1, game.vars().armor);
	}
}
