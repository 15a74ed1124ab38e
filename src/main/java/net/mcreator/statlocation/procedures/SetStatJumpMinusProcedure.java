/*
 * Returns 1 stat point for taking 0.2 off jump, provided base jump strength plus jump is at least
 * 0.2, so this step cannot push the combined value below 0.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatJumpMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base is 0 for non-living entities or a missing attribute. For example, base 0.42 and
		// jump 0 give 0.42; then jump -0.2 gives 0.22, then -0.4 gives 0.02, and the check stops.
		if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH) ? _livEnt19.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() : 0)
				+ entity.getData(StatlocationModVariables.PLAYER_VARIABLES).jump >= 0.2) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.jump = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).jump - 0.2;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
