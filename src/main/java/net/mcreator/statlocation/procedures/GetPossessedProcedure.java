/*
 * Returns "Possessed mob: " followed by the raw possessing value, including any ';' suffix, or an
 * empty string when the entity is null.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class GetPossessedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Possessed mob: " + (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).possessing);
	}
}
