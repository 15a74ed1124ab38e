/*
 * True only for a possessing value that is non-empty, contains no ';', and is none of "none",
 * "failed" or "respawn". For example, "abc" gives true, while "abc;12" and "" give false.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class IsPossessingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String possessing = "";
		possessing = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).possessing;
		return !(possessing.isEmpty() || possessing.equals("none") || possessing.contains(";") || possessing.equals("failed")
				|| possessing.equals("respawn"));
	}
}
