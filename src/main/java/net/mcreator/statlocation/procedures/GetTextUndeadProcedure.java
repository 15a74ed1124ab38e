/*
 * Returns the translated "most damage types can't hurt you" tooltip from ghost_choice_gui after
 * passing it through TextSplitterProcedure.execute.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.network.chat.Component;

public class GetTextUndeadProcedure {
	public static String execute() {
		return (TextSplitterProcedure.execute(Component.translatable("gui.statlocation.ghost_choice_gui.tooltip_most_damage_types_cant_hurt_you").getString()));
	}
}
