package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.world.inventory.AttributeAddingGUIMenu;
import net.mcreator.statlocation.world.inventory.AttributeAllocationGUIMenu;
import net.mcreator.statlocation.world.inventory.CopyAttributesChoiceGUIMenu;
import net.mcreator.statlocation.world.inventory.CopyAttributesGUIMenu;
import net.mcreator.statlocation.world.inventory.GhostAttributesChoiceGUIMenu;
import net.mcreator.statlocation.world.inventory.GhostChoiceGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Closes the player's open menu if it is one of the mod's custom GUIs
 * (attribute allocation, attribute adding, copy attributes and ghost GUIs)
 */
public class CloseCustomGUIProcedure {

    /**
     * Entities that are not players are ignored.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;

        // Close only if one of the custom GUIs is open
        if ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof AttributeAllocationGUIMenu)
                || (entity instanceof Player _plr1 && _plr1.containerMenu instanceof AttributeAddingGUIMenu)
                || (entity instanceof Player _plr2 && _plr2.containerMenu instanceof CopyAttributesGUIMenu)
                || (entity instanceof Player _plr3 && _plr3.containerMenu instanceof CopyAttributesChoiceGUIMenu)
                || (entity instanceof Player _plr4 && _plr4.containerMenu instanceof GhostChoiceGUIMenu)
                || (entity instanceof Player _plr5 && _plr5.containerMenu instanceof GhostAttributesChoiceGUIMenu)) {
            if (entity instanceof Player _player)
                _player.closeContainer();
        }
    }
}
