/*
 * True only when both has_allocated and copying are false; a null entity gives false.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class IsNewProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).has_allocated && !(entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).copying;
	}
}
