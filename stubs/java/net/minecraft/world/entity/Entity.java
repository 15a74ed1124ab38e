// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Json;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Something in a level: position, rotation, size from its type, flags, riding, data attachments and synched data. */
public abstract class Entity {
	private static int lastId;
	private final EntityType<?> type;
	private final Level level;
	private final int id = ++lastId;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	public float yRotO, xRotO;
	private boolean removed;
	private boolean invisible;
	private boolean noGravity;
	private Component customName;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYBodyRot(float rot) {
	}

	public void setYHeadRot(float rot) {
	}

	/** The type's width times the entity's scale. */
	public float getBbWidth() {
		return type.getWidth() * scale();
	}

	public float getBbHeight() {
		return type.getHeight() * scale();
	}

	private float scale() {
		return this instanceof LivingEntity living ? living.getScale() : 1;
	}

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** The level has no blocks, so nothing is ever inside one. */
	public boolean isInWall() {
		return false;
	}

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public Component getDisplayName() {
		// There are no team colours, hover event or insertion, unlike the game's display name.
		return getName();
	}

	@Nullable
	public Component getCustomName() {
		return customName;
	}

	// Riding.

	/** Rides the vehicle (leaving any other first); false for itself, an entity riding this one, or a vehicle that already has a rider. */
	public boolean startRiding(Entity vehicle) {
		if (vehicle == this.vehicle)
			return false;
		for (Entity v = vehicle; v != null; v = v.vehicle)
			if (v == this)
				return false;
		if (!vehicle.passengers.isEmpty() || vehicle.isRemoved())
			return false;
		// No mount event is posted, unlike NeoForge, where a handler can cancel the ride.
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		followVehicle();
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	@Nullable
	public Entity getVehicle() {
		return vehicle;
	}

	private void followVehicle() {
		if (vehicle != null)
			setPos(vehicle.getX(), vehicle.getY() + vehicle.getBbHeight(), vehicle.getZ());
	}

	// Life.

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		if (vehicle != null && vehicle.isRemoved())
			stopRiding();
		followVehicle();
		yRotO = yRot;
		xRotO = xRot;
	}

	/** Plain entities take no damage. */
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	/** The game's /kill: removes the entity (living ones take the kill damage instead). */
	public void kill() {
		// The game removes a killed entity with reason KILLED and a death game event; here it is a
		// plain discard.
		discard();
	}

	/** Leaves the level for good: riders and vehicle are let go. */
	public void discard() {
		removed = true;
		stopRiding();
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.stopRiding();
	}

	public boolean isRemoved() {
		return removed;
	}

	public boolean isAlive() {
		return !removed;
	}

	// Data attachments.

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		AttachmentType<T> t = type.get();
		return (T) attachments.computeIfAbsent(t, k -> t.createDefault());
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(Supplier<AttachmentType<T>> type, T value) {
		return (T) attachments.put(type.get(), value);
	}

	// Saving.

	/** Writes the entity into the tag (no type id), with its serializable attachments, then addAdditionalSaveData. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// The game stores UUID as an int array, and Pos and Rotation as lists; these keys and
		// forms differ.
		tag.putString("UUID", uuid.toString());
		CompoundTag pos = new CompoundTag();
		pos.putDouble("x", x);
		pos.putDouble("y", y);
		pos.putDouble("z", z);
		tag.put("Pos", pos);
		tag.putFloat("YRot", yRot);
		tag.putFloat("XRot", xRot);
		tag.putBoolean("Invisible", invisible);
		tag.putBoolean("NoGravity", noGravity);
		if (customName != null)
			tag.putString("CustomName", "{\"text\":" + quote(customName.getString()) + "}");
		CompoundTag saved = new CompoundTag();
		attachments.forEach((attachment, value) -> {
			ResourceLocation key = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(attachment);
			if (key != null)
				saved.put(key.toString(), attachment.write(value, registryAccess()));
		});
		if (!saved.isEmpty())
			tag.put("neoforge:attachments", saved);
		addAdditionalSaveData(tag);
		return tag;
	}

	/** Reads what saveWithoutId wrote (a missing key keeps the current value), then readAdditionalSaveData. */
	public void load(CompoundTag tag) {
		if (tag.contains("UUID"))
			uuid = UUID.fromString(tag.getString("UUID"));
		if (tag.contains("Pos")) {
			CompoundTag pos = tag.getCompound("Pos");
			setPos(pos.getDouble("x"), pos.getDouble("y"), pos.getDouble("z"));
		}
		if (tag.contains("YRot"))
			yRot = tag.getFloat("YRot");
		if (tag.contains("XRot"))
			xRot = tag.getFloat("XRot");
		if (tag.contains("Invisible"))
			invisible = tag.getBoolean("Invisible");
		if (tag.contains("NoGravity"))
			noGravity = tag.getBoolean("NoGravity");
		if (tag.contains("CustomName"))
			customName = Component.fromJson(Json.parse(tag.getString("CustomName")));
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String key : saved.getAllKeys()) {
			AttachmentType<?> attachment = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (attachment != null)
				attachments.put(attachment, attachment.read(saved.getCompound(key), registryAccess()));
		}
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + "]";
	}
}
