/*
 * Gives a test one handle on a game: console lines go through run, and the other methods read the
 * player named Dev either on the server or in the client's copy, so a test can check that a change
 * reached both sides. Each Game calls Console.start once, when it is created.
 */
package net.mcreator.statlocation;

import host.Console;
import host.Host;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;

/** A fresh game through the console, as a player drives it. */
public class Game {
	public final Console console = Console.start();

	/** Runs each action as a console line; returns all they printed. */
	public String run(String... actions) {
		StringBuilder out = new StringBuilder();
		for (String action : actions)
			out.append(console.run(action));
		return out.toString();
	}

	public ServerPlayer dev() {
		return Host.player("Dev");
	}

	/** Dev's variables on the server. */
	public StatlocationModVariables.PlayerVariables vars() {
		return dev().getData(StatlocationModVariables.PLAYER_VARIABLES);
	}

	/** Dev's variables on the client copy. */
	public StatlocationModVariables.PlayerVariables clientVars() {
		return Minecraft.getInstance().player.getData(StatlocationModVariables.PLAYER_VARIABLES);
	}

	public double attribute(Holder<Attribute> attribute) {
		// getAttribute gives null when Dev has no instance of that attribute, and this line then
		// throws NullPointerException.
		return dev().getAttribute(attribute).getValue();
	}

	/** The open screen's class name, or null. */
	public String screen() {
		// Returns the simple class name so tests can compare it with names such as
		// GhostChoiceGUIScreen.
		return Minecraft.getInstance().screen == null ? null : Minecraft.getInstance().screen.getClass().getSimpleName();
	}
}
