/*
 * Pathfinding mob that keeps one synced string linking it to a ghost and saves and loads that
 * string with the entity. It blocks any damage its hurt procedure rejects, and it runs a tick
 * procedure on every base tick with its level and position.
 */
package net.mcreator.statlocation.entity;

import net.mcreator.statlocation.procedures.RemnantOnEntityHurtProcedure;
import net.mcreator.statlocation.procedures.RemnantOnEntityTickUpdateProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * The body a ghost leaves behind. DATA_connectedGhost holds the UUID of the ghost player.
 */
public class RemnantEntity extends PathfinderMob {
	/**
	 * Synced to clients as a string; it is given an empty default in defineSynchedData.
	 */
	public static final EntityDataAccessor<String> DATA_connectedGhost = SynchedEntityData.defineId(RemnantEntity.class, EntityDataSerializers.STRING);

	public RemnantEntity(EntityType<RemnantEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_connectedGhost, "");
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// Written under the DataconnectedGhost key so that readAdditionalSaveData can restore it.
		compound.putString("DataconnectedGhost", this.entityData.get(DATA_connectedGhost));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Without the key, the value keeps its default.
		if (compound.contains("DataconnectedGhost"))
			this.entityData.set(DATA_connectedGhost, compound.getString("DataconnectedGhost"));
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Only damage types in the statlocation:can_kill_ghosts tag get through.
		if (!RemnantOnEntityHurtProcedure.execute(source))
			return false;
		// Rejected damage returns false before super.hurt, so no health is lost and no hurt
		// effects occur.
		return super.hurt(source, amount);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after the vanilla base tick, on both client and server, and passes the current
		// position.
		RemnantOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Plain mob defaults; no extra attributes are added.
		return Mob.createMobAttributes();
	}
}
