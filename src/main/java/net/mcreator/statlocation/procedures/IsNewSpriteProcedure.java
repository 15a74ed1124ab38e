/*
 * Numeric form of IsNewProcedure's test: 1.0 when both has_allocated and copying are false,
 * otherwise 0, and 0 for null.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class IsNewSpriteProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return ((!(entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).has_allocated && !(entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).copying) ? 1.0 : 0);
	}
}
