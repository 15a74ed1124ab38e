package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class IsPossessingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String outputStringInternal = "";
		outputStringInternal = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).possessing;
		// Any value containing ';' counts as not possessing, and so do empty, "none", "failed" and
		// "respawn".
		return !(outputStringInternal.isEmpty() || outputStringInternal.equals("none") || outputStringInternal.contains(";") || outputStringInternal.equals("failed")
				|| outputStringInternal.equals("respawn"));
	}
}
