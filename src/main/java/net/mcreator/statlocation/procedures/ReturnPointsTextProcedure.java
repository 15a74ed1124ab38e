/*
 * Formats the player's stat_points as a label for display.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Returns "Points: " plus stat_points with no decimals, for the text under the screens' titles. A
 * null entity gives "".
 */
public class ReturnPointsTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern keeps no fraction and rounds half-even, so 2.5 shows as 2 and 3.5 as 4.
		return "Points: " + new DecimalFormat("##").format(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points);
	}
}
