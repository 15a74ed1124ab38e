/*
 * Returns the translated "if without a body" tooltip from ghost_choice_gui after passing it
 * through TextSplitterProcedure.execute.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.network.chat.Component;

public class GetTextLimitedProcedure {
	public static String execute() {
		return (TextSplitterProcedure.execute(Component.translatable("gui.statlocation.ghost_choice_gui.tooltip_if_without_a_body_after_5_minute").getString()));
	}
}
