/*
 * Turns a stored possession choice into the player taking over a mob, run only on the server. The
 * player variable "possessing" holds text whose part after the first ";" is read as a UUID and
 * looked up in the current ServerLevel. If a mob is found, the player gets the stat modifiers,
 * keeps the text before the ";", copies the mob's health and moves to its position. The mob's held
 * and worn items are dropped, the mob is removed, and a soul-particle and sound cue marks the
 * spot. If no mob is found, "possessing" is reset to "none"; in both cases any open menu is
 * closed.
 */
package net.mcreator.statlocation.procedures;

import java.util.UUID;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AcceptPossessionProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        Entity possessionEntity = null;
        String name = "";
        double currX = 0;
        double currY = 0;
        double currZ = 0;
        // Every step is inside this check, so a client-side call changes nothing and leaves the
        // menu open.
        if (!world.isClientSide()) {
            name = entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing;
            // For "Zombie;<uuid>", indexOf gives the position of the ";" and the lookup uses
            // everything after it. A malformed UUID, or an entity that is not loaded in this
            // level, yields null and leads to the "none" branch.
            possessionEntity = world instanceof ServerLevel _level ? getEntityFromUUID(_level, name.substring(name.indexOf(";", 0) + 1)) : null;
            if (possessionEntity != null) {
                // Stat modifiers, including max health, are added before setHealth below, because
                // setHealth caps the value at the current maximum.
                AcceptStatsProcedure.execute(entity);
                {
                    StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
                    _vars.copying = true;
                    // Only the text before the first ";" is kept, so "Zombie;<uuid>" becomes
                    // "Zombie".
                    _vars.possessing = name.substring(0, name.indexOf(";", 0));
                    _vars.markSyncDirty();
                }
                entity.setInvisible(false);
                if (entity instanceof LivingEntity _entity)
                    _entity.removeEffect(StatlocationModMobEffects.OUT_OF_BODY);
                // Settling lasts 3600 minus 60 ticks per stat point, clamped to 0..3600. For
                // example, 20 points give 3600 - 1200 = 2400 ticks, and 60 or more points give 0.
                if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
                    _entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.SETTLING, (int) Mth.clamp(3600 - (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).stat_points * 60), 0, 3600), 0, true, false));
                // The player takes the mob's current health, not the mob's maximum health.
                if (entity instanceof LivingEntity _entity)
                    _entity.setHealth((float) (possessionEntity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
                currX = possessionEntity.getX();
                currY = possessionEntity.getY();
                currZ = possessionEntity.getZ();
                {
                    // teleportTo moves the entity on the server, and connection.teleport also
                    // sends the new position and the current rotation to that player's client.
                    Entity _ent = entity;
                    _ent.teleportTo(currX, currY, currZ);
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.connection.teleport(currX, currY, currZ, _ent.getYRot(), _ent.getXRot());
                }
                if (world instanceof ServerLevel _level) {
                    // The six drops that follow cover main hand, offhand, feet, legs, chest and
                    // head. Each is spawned at the mob's last position with no pickup delay, so
                    // the player standing there can collect it at once.
                    ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, possessionEntity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
                    entityToSpawn.setPickUpDelay(0);
                    _level.addFreshEntity(entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, possessionEntity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY);
                    entityToSpawn.setPickUpDelay(0);
                    _level.addFreshEntity(entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, possessionEntity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
                    entityToSpawn.setPickUpDelay(0);
                    _level.addFreshEntity(entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, possessionEntity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
                    entityToSpawn.setPickUpDelay(0);
                    _level.addFreshEntity(entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, possessionEntity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
                    entityToSpawn.setPickUpDelay(0);
                    _level.addFreshEntity(entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, possessionEntity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
                    entityToSpawn.setPickUpDelay(0);
                    _level.addFreshEntity(entityToSpawn);
                }
                // The mob is discarded only after its items have been read and dropped, so no
                // reads touch a removed entity.
                if (!possessionEntity.level().isClientSide())
                    possessionEntity.discard();
                if (!world.isClientSide()) {
                    if (world instanceof ServerLevel _level)
                        _level.sendParticles(ParticleTypes.SOUL, currX, currY + (entity.getBbHeight() * 0.5), currZ, 20, (entity.getBbWidth() * 0.5), (entity.getBbHeight() * 0.5), (entity.getBbWidth() * 0.5), 0.05);
                    if (world instanceof Level _level) {
                        if (!_level.isClientSide()) {
                            // The ghast warning sound is played at half volume and half pitch at
                            // the mob's last block position.
                            _level.playSound(null, BlockPos.containing(currX, currY, currZ),
                                    BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.warn")), SoundSource.PLAYERS, 0.5f, 0.5f);
                        } else {
                            _level.playLocalSound(currX, currY, currZ,
                                    BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.warn")), SoundSource.PLAYERS, 0.5f, 0.5f, false);
                        }
                    }
                }
            } else {
                {
                    // A failed lookup clears the choice to "none", so a stale or bad UUID cannot
                    // be accepted again.
                    StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
                    _vars.possessing = "none";
                    _vars.markSyncDirty();
                }
            }
            if (entity instanceof Player _player)
                _player.closeContainer();
        }
    }

    /**
     * Returns null both for text that is not a valid UUID and for a UUID with no matching entity
     * in this level.
     */
    private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
        try {
            return level.getEntity(UUID.fromString(uuid));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
