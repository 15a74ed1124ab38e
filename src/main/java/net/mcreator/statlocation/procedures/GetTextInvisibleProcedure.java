/*
 * Returns the translated "fully invisible" tooltip from ghost_choice_gui after passing it through
 * TextSplitterProcedure.execute.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.network.chat.Component;

public class GetTextInvisibleProcedure {
	public static String execute() {
		return (TextSplitterProcedure.execute(Component.translatable("gui.statlocation.ghost_choice_gui.tooltip_fully_invisible_for_anyone").getString()));
	}
}
