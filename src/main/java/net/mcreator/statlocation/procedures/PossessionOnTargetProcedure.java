/*
 * Moves the player into the entity chosen by the command's "entity" argument. It closes the
 * player's custom GUI and resets ghost points if the player holds no possession state. It then
 * refreshes stats and runs CopyOnEntityProcedure on the target and player. Next it stores the
 * target's name in the synced possessing variable, swaps OUT_OF_BODY for SETTLING, and takes over
 * the target's health and position. Finally it drops the target's held and worn items where it
 * stood, discards it, and plays soul particles and a ghast sound there. The argument is resolved
 * again through commandParameterEntity at each use.
 */
package net.mcreator.statlocation.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PossessionOnTargetProcedure {

    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        // An "entity" argument that finds nothing changes nothing.
        if (commandParameterEntity(arguments, "entity") == null)
            return;
        String name = "";
        double currX = 0;
        double currY = 0;
        double currZ = 0;
        // The GUI is closed before any variable changes, so an open screen never shows a
        // half-updated state.
        CloseCustomGUIProcedure.execute(entity);
        // Only an empty possessing value triggers the ghost-point reset; states such as "none" or
        // "failed" are non-empty and skip it.
        if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.isEmpty())
            ResetGhostPointsProcedure.execute(world, entity);
        RefreshStatsProcedure.execute(entity);
        CopyOnEntityProcedure.execute(commandParameterEntity(arguments, "entity"), entity);
        name = commandParameterEntity(arguments, "entity").getDisplayName().getString();
        // Fallback when the display name is blank: the registry key loses its namespace, so
        // "minecraft:zombie" becomes "zombie"; a key without a colon gives indexOf -1, so
        // substring(0) keeps it whole.
        if (name.isEmpty()) {
            name = BuiltInRegistries.ENTITY_TYPE.getKey(commandParameterEntity(arguments, "entity").getType()).toString();
            name = name.substring(name.indexOf(":", 0) + 1);
        }
        {
            StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
            // A non-empty possessing value is what RemnantOnEntityTickUpdateProcedure and
            // ResetStatsFullSelfProcedure test for. A stored name equal to "respawn", "none",
            // "failed" or "choosing", or one containing ";", would be read there as that state.
            _vars.possessing = name;
            _vars.markSyncDirty();
        }
        if (entity instanceof LivingEntity _entity)
            _entity.removeEffect(StatlocationModMobEffects.OUT_OF_BODY);
        // SETTLING lasts 3600 minus 60 ticks per stat point, clamped to 0..3600. For example, 10
        // points give 3000 ticks, 60 or more give 0, and negative points stay at 3600. It is
        // ambient with no particles.
        if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
            _entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.SETTLING,
                    (int) Mth.clamp(3600 - entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points * 60, 0, 3600), 0, true, false));
        // The player's health is taken over from the target; a non-living target leaves it as it
        // is.
        if (entity instanceof LivingEntity _entity)
            _entity.setHealth((float) (commandParameterEntity(arguments, "entity") instanceof LivingEntity _livEnt ? _livEnt.getHealth() : _entity.getHealth()));
        {
            // The target's position is read here, before the target is discarded, because the item
            // drops, particles and sound all use these saved coordinates.
            currX = commandParameterEntity(arguments, "entity").getX();
            currY = commandParameterEntity(arguments, "entity").getY();
            currZ = commandParameterEntity(arguments, "entity").getZ();
            // teleportTo moves the entity on the server; the connection teleport also moves a
            // player's client and keeps the player's own facing.
            entity.teleportTo(currX, currY, currZ);
            if (entity instanceof ServerPlayer _serverPlayer)
                _serverPlayer.connection.teleport(currX, currY, currZ, entity.getYRot(), entity.getXRot());
        }
        // Six drops follow in order: main hand, off hand, feet, legs, chest, head. Each is placed
        // at the target's spot with no pickup delay and only on a ServerLevel. A non-living target
        // yields ItemStack.EMPTY for each.
        if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ,
                    commandParameterEntity(arguments, "entity") instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
            entityToSpawn.setPickUpDelay(0);
            _level.addFreshEntity(entityToSpawn);
        }
        if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ,
                    commandParameterEntity(arguments, "entity") instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY);
            entityToSpawn.setPickUpDelay(0);
            _level.addFreshEntity(entityToSpawn);
        }
        if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ,
                    commandParameterEntity(arguments, "entity") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
            entityToSpawn.setPickUpDelay(0);
            _level.addFreshEntity(entityToSpawn);
        }
        if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ,
                    commandParameterEntity(arguments, "entity") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
            entityToSpawn.setPickUpDelay(0);
            _level.addFreshEntity(entityToSpawn);
        }
        if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ,
                    commandParameterEntity(arguments, "entity") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
            entityToSpawn.setPickUpDelay(0);
            _level.addFreshEntity(entityToSpawn);
        }
        if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ,
                    commandParameterEntity(arguments, "entity") instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
            entityToSpawn.setPickUpDelay(0);
            _level.addFreshEntity(entityToSpawn);
        }
        // This is the last lookup of the argument; every later step uses the saved coordinates
        // instead of the discarded entity.
        if (!commandParameterEntity(arguments, "entity").level().isClientSide())
            (commandParameterEntity(arguments, "entity")).discard();
        if (!world.isClientSide()) {
            if (world instanceof ServerLevel _level) {
                // 20 soul particles are centred at half the player's height above the target's
                // feet, spread over half the player's width and height, at speed 0.05.
                _level.sendParticles(ParticleTypes.SOUL, currX, currY + entity.getBbHeight() * 0.5, currZ, 20, entity.getBbWidth() * 0.5, entity.getBbHeight() * 0.5,
                        entity.getBbWidth() * 0.5, 0.05);
            }
            if (world instanceof Level _level) {
                if (!_level.isClientSide()) {
                    // A null player means no one nearby is left out. The ghast warning plays at
                    // volume 0.5 and pitch 0.5.
                    _level.playSound(null, BlockPos.containing(currX, currY, currZ),
                            BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.warn")), SoundSource.PLAYERS, 0.5f, 0.5f);
                } else {
                    _level.playLocalSound(currX, currY, currZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.warn")), SoundSource.PLAYERS, 0.5f, 0.5f, false);
                }
            }
        }
    }

    /**
     * Resolves a named entity argument. On CommandSyntaxException it prints the trace, sends the
     * error to the command's source and returns null.
     */
    private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
        try {
            return EntityArgument.getEntity(arguments, parameter);
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            arguments.getSource().sendFailure(Component.literal(e.getMessage()));
        }
        return null;
    }
}
