/*
 * Runs when the attribute allocation screen opens. It clears a pending "choosing" state and forces
 * copy mode when the ALLOW_GHOSTS game rule is off.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModGameRules;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AttributeAllocationGUIThisGUIIsOpenedProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // Only the exact text "choosing" is cleared to empty, and any other value is left as it
        // is.
        if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.equals("choosing")) {
            {
                StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
                _vars.possessing = "";
                _vars.markSyncDirty();
            }
        }
        // With ghosts disabled, copying is set to true on every opening.
        if (!world.getLevelData().getGameRules().getBoolean(StatlocationModGameRules.ALLOW_GHOSTS)) {
            {
                StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
                _vars.copying = true;
                _vars.markSyncDirty();
            }
        }
    }
}
