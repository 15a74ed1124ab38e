/*
 * Chooses one of three translated labels from the entity's possessing value: an empty value, one
 * of "none", "failed" or "respawn", or anything else.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class GetTextCopyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String possessing = "";
		possessing = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).possessing;
		if (possessing.isEmpty()) {
			return Component.translatable("gui.statlocation.copy_attributes_gui.label_allocate_your_points_into_your_a").getString();
		} else if (possessing.equals("none") || possessing.equals("failed") || possessing.equals("respawn")) {
			// The cut stops at the first two-character sequence backslash-n, not at a real
			// newline, so the translated tooltip must contain that marker. Without it, indexOf
			// returns -1 and substring throws.
			return Component.translatable("gui.statlocation.ghost_choice_gui.tooltip_rightclick_any_mob_to_possess_t").getString()
					.substring(0, Component.translatable("gui.statlocation.ghost_choice_gui.tooltip_rightclick_any_mob_to_possess_t").getString().indexOf("\\n", 0));
		} else {
			return Component.translatable("gui.statlocation.copy_attributes_gui.label_allocate1").getString();
		}
	}
}
