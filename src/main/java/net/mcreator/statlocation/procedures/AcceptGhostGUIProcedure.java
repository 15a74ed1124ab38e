package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Procedure for "Accept" button in ghost GUI
 * Sets possessing to "none", grants 6000 ticks of Out of Body effect,
 * sets has_allocated to true, and closes menu
 */
public class AcceptGhostGUIProcedure {

    /**
     * The Out of Body effect is only added on the server. The variable writes and the menu close
     * run on either side. 6000 ticks is five minutes at 20 ticks per second.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;

        // Mark the player as not possessing anything
        StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
        // "none" is not the empty string, so CopyOnCommandSelfProcedure still treats this player
        // as having a possession state to clear.
        _vars.possessing = "none";
        _vars.markSyncDirty();

        // Grant 6000 ticks of Out of Body effect
        if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
            _entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.OUT_OF_BODY, 6000, 0, true, false));

        // Set has_allocated to true
        StatlocationModVariables.PlayerVariables _vars1 = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
        _vars1.has_allocated = true;
        _vars1.markSyncDirty();

        // Close the menu
        if (entity instanceof Player _player)
            _player.closeContainer();
    }
}
