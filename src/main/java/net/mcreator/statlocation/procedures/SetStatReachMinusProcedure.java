/*
 * Takes 0.5 off reach and refunds 2 stat points. It acts only when the base block interaction
 * range plus reach and the base entity interaction range plus reach are each at least 0.75.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SetStatReachMinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The same reach value is added to both bases, so the smaller base decides. With bases 4.5
		// and 3 and reach -2.25 the entity sum is 0.75, so reach becomes -2.75 and that sum falls
		// to 0.25, ending refunds. Non-living entities count base 0.
		if ((entity instanceof LivingEntity _livEnt21 && _livEnt21.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)
				? _livEnt21.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
				: 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach >= 0.75
				&& (entity instanceof LivingEntity _livEnt22 && _livEnt22.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
						? _livEnt22.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue()
						: 0) + entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach >= 0.75) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.reach = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach - 0.5;
				_vars.markSyncDirty();
			}
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.stat_points = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points + 2;
				_vars.markSyncDirty();
			}
		}
	}
}
