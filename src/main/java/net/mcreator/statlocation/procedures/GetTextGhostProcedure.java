/*
 * Returns the translated "turn into a ghost" tooltip from attribute_allocation_gui after passing
 * it through TextSplitterProcedure.execute.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.network.chat.Component;

public class GetTextGhostProcedure {
	public static String execute() {
		return (TextSplitterProcedure.execute(Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_turn_into_a_ghost_and_ditch_your").getString()));
	}
}
