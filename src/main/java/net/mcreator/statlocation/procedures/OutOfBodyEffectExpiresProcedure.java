/*
 * When the out-of-body effect ends, this transfers the player into the nearest eligible mob within
 * 16 blocks of the given point, or punishes the player if there is none. The stored possessing
 * value decides whether the search runs at all. The mob's base attributes become permanent named
 * modifiers on the player. The player then takes the mob's health, position and name, while the
 * mob drops its equipment and is removed. Invisibility granted by the tick procedure is cleared at
 * the end in every case.
 */
package net.mcreator.statlocation.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OutOfBodyEffectExpiresProcedure {
	/**
	 * The entity must carry the PLAYER_VARIABLES attachment, because it is read without a check;
	 * x, y, z is the centre of the search box, not the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String possessing = "";
		boolean entityFound = false;
		double currX = 0;
		double currY = 0;
		double currZ = 0;
		double scale = 0;
		// reach starts at 0 and gains the size bonus only when scale is positive, so normal-sized
		// mobs add just their extra interaction range.
		double reach = 0;
		possessing = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).possessing;
		// The search runs only for the marker values "none", "failed" and "respawn", or for a
		// value holding ";". Any other value, such as a mob name stored by an earlier transfer,
		// skips straight to clearing invisibility.
		if (possessing.equals("none") || possessing.equals("failed") || possessing.equals("respawn") || possessing.contains(";")) {
			Vec3 _center = new Vec3(x, y, z);
			// This gathers every entity in a cube reaching 16 blocks each way and sorts it nearest
			// first by squared distance, so the first entity that passes the filter is the closest
			// one.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only mobs qualify, excluding players and any type in the
				// statlocation:copy_block_list entity tag; every other entity is passed over.
				if (entityiterator instanceof Mob && !(entityiterator instanceof Player) && !(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("statlocation:copy_block_list"))))) {
					if (entity instanceof LivingEntity _livEnt) {
						// The out_of_body_3 modifier is removed from the player's max health
						// before the mob's health is copied as a modifier below.
						_livEnt.getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("statlocation:effect.out_of_body_3"));
					}
					// Height is measured in player heights (1.8), capped at ceil(width)/0.625,
					// then reduced by 1. For example, height 3.6 and width 1.0 give 2.0, which is
					// capped to 1.6, so scale is 0.6. A 1.8-tall, 0.6-wide mob gives 1.0 - 1 = 0,
					// so scale is 0.
					scale = Mth.clamp(entityiterator.getBbHeight() / 1.8, 0, Math.ceil(entityiterator.getBbWidth()) / 0.625) - 1;
					// Each unit of scale adds 4 blocks of reach, so scale 0.6 gives a reach of
					// 2.4.
					if (scale > 0)
						reach = scale * 4;
					// The mob's block range above 4.5 is floored at its entity range above 3, then
					// kept within 0 to 255 and added to reach. Block range 6 with entity range 3
					// gives 1.5, so a reach of 2.4 becomes 3.9. A missing attribute counts as 0.
					reach = reach + Mth.clamp(Mth.clamp((entityiterator instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE) ? _livingEntity2.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue() : 0) - 4.5,
							(entityiterator instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE) ? _livingEntity5.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() : 0) - 3, 255), 0, 255);
					{
						StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
						// This flag is marked dirty so it is synced along with the attributes set
						// next.
						_vars.copying = true;
						_vars.markSyncDirty();
					}
					// Every block from here to the jump block turns a mob base value into a
					// permanent ADD_VALUE modifier on the player under a fixed id. A missing
					// attribute on the mob counts as 0. Where a constant is subtracted, the player
					// lands on the mob's base value only if the player's own base equals that
					// constant.
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = (entityiterator instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity10.getAttribute(Attributes.ARMOR).getBaseValue() : 0);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.ARMOR);
						// If the player already has a modifier with this id, for instance one left
						// from an earlier transfer, it keeps its old amount and nothing is added;
						// the same holds for every block below.
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = (entityiterator instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity15.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor_t"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.ARMOR_TOUGHNESS);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						// 20 is subtracted, so a mob with base max health 40 gives a +20 modifier,
						// and one with 10 gives -10.
						double amount = ((entityiterator instanceof LivingEntity _livingEntity20 && _livingEntity20.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity20.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - 20);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:health"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.MAX_HEALTH);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = (entityiterator instanceof LivingEntity _livingEntity25 && _livingEntity25.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity25.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:knockback_r"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = ((entityiterator instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity30.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) - 1);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_d"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.ATTACK_DAMAGE);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						// After subtracting 4, the value is clamped at 0, so attack speed can only
						// rise. A mob with base 4 or less adds nothing.
						double amount = Mth.clamp(((entityiterator instanceof LivingEntity _livingEntity35 && _livingEntity35.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity35.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - 4), 0, 255);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_s"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.ATTACK_SPEED);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = (entityiterator instanceof LivingEntity _livingEntity40 && _livingEntity40.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? _livingEntity40.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() : 0);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_k"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.ATTACK_KNOCKBACK);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = 0;
						// The block break speed modifier always has amount 0; it only reserves the
						// id.
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_b"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.BLOCK_BREAK_SPEED);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						// Block and entity interaction range both get the same derived reach.
						double amount = reach;
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_r"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = reach;
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:entity_r"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						// scale is 0 for mobs up to player size, so only larger mobs grow the
						// player.
						double amount = scale;
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:scale"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.SCALE);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = ((entityiterator instanceof LivingEntity _livingEntity55 && _livingEntity55.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livingEntity55.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - 0.1);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:speed"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = ((entityiterator instanceof LivingEntity _livingEntity60 && _livingEntity60.getAttributes().hasAttribute(Attributes.STEP_HEIGHT) ? _livingEntity60.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) - 0.6);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:step_height"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.STEP_HEIGHT);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						// If the mob is in the c:can_fly tag or has no gravity, the player gets a
						// fixed +0.01. Otherwise the mob's base gravity minus 0.08 is copied.
						double amount = (!(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("c:can_fly"))) || entityiterator.isNoGravity())
								? ((entityiterator instanceof LivingEntity _livingEntity64 && _livingEntity64.getAttributes().hasAttribute(Attributes.GRAVITY) ? _livingEntity64.getAttribute(Attributes.GRAVITY).getBaseValue() : 0) - 0.08)
								: 0.01);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:gravity"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.GRAVITY);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					if (entity instanceof LivingEntity _livingEntity) {
						double amount = ((entityiterator instanceof LivingEntity _livingEntity69 && _livingEntity69.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH) ? _livingEntity69.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() : 0) - 0.42);
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:jump"), amount, AttributeModifier.Operation.ADD_VALUE);
						AttributeInstance attribute = _livingEntity.getAttribute(Attributes.JUMP_STRENGTH);
						if (!attribute.hasModifier(modifier.id()))
							attribute.addPermanentModifier(modifier);
					}
					// The stored name is the mob's display name. If that is empty, the registry id
					// without its namespace is used, so "minecraft:zombie" becomes "zombie".
					possessing = entityiterator.getDisplayName().getString();
					// Once set here, possessing no longer matches the gate values, so a later
					// expiry skips the search until it is reset.
					if (possessing.isEmpty()) {
						possessing = BuiltInRegistries.ENTITY_TYPE.getKey(entityiterator.getType()).toString();
						possessing = possessing.substring(possessing.indexOf(":", 0) + 1);
					}
					{
						StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
						_vars.possessing = possessing;
						_vars.markSyncDirty();
					}
					// This makes the out_of_time punishment below apply only when no mob matched.
					entityFound = true;
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						// SETTLING lasts 3600 ticks minus 60 per stat point, clamped to 0 to 3600.
						// For example, 10 points give 3000 ticks, and 60 or more give 0.
						_entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.SETTLING,
								(int) Mth.clamp(3600 - (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).stat_points * 60, 0, 3600), 0, true, false));
					}
					// This runs after the max-health modifier is added, so the mob's current
					// health is not cut down by the player's old maximum. A qualifying Mob is
					// always a LivingEntity.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
					currX = entityiterator.getX();
					currY = entityiterator.getY();
					currZ = entityiterator.getZ();
					entity.teleportTo(currX, currY, currZ);
					// On a server player, the position is also sent through the network
					// connection, which keeps the current yaw and pitch.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(currX, currY, currZ, entity.getYRot(), entity.getXRot());
					if (world instanceof ServerLevel _level) {
						// The main hand, off hand and four armour slots each spawn as an item at
						// the mob's position with no pickup delay, so the player, now standing
						// there, can collect them at once.
						ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, (entityiterator instanceof LivingEntity _livingEntity73 ? _livingEntity73.getMainHandItem() : ItemStack.EMPTY));
						entityToSpawn.setPickUpDelay(0);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, (entityiterator instanceof LivingEntity _livingEntity75 ? _livingEntity75.getOffhandItem() : ItemStack.EMPTY));
						entityToSpawn.setPickUpDelay(0);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, (entityiterator instanceof LivingEntity _livingEntity77 ? _livingEntity77.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY));
						entityToSpawn.setPickUpDelay(0);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, (entityiterator instanceof LivingEntity _livingEntity79 ? _livingEntity79.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY));
						entityToSpawn.setPickUpDelay(0);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, (entityiterator instanceof LivingEntity _livingEntity81 ? _livingEntity81.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY));
						entityToSpawn.setPickUpDelay(0);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, currX, currY, currZ, (entityiterator instanceof LivingEntity _livingEntity83 ? _livingEntity83.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY));
						entityToSpawn.setPickUpDelay(0);
						_level.addFreshEntity(entityToSpawn);
					}
					// The mob is removed only after its equipment and position have been read.
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
					if (!world.isClientSide()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SOUL, currX, (currY + (entity.getBbHeight() * 0.5)), currZ, 20, (entity.getBbWidth() * 0.5), (entity.getBbHeight() * 0.5), (entity.getBbWidth() * 0.5), 0.05);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(currX, currY, currZ), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.warn")), SoundSource.PLAYERS, 0.5f, 0.5f);
							} else {
								_level.playLocalSound(currX, currY, currZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ghast.warn")), SoundSource.PLAYERS, 0.5f, 0.5f, false);
							}
						}
					}
					// The loop stops after the first transfer, so at most one mob is possessed per
					// expiry.
					break;
				}
			}
			if (!entityFound) {
				// With no eligible mob in range, the player takes 1 point of
				// statlocation:out_of_time damage and is marked "failed". Because that value
				// passes the gate, the next expiry searches again.
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("statlocation:out_of_time")))), 1);
				{
					StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
					_vars.possessing = "failed";
					_vars.markSyncDirty();
				}
			}
		}
		// This runs whether or not the gate passed or a mob was found, undoing the invisibility
		// kept on by the tick procedure.
		entity.setInvisible(false);
	}
}
