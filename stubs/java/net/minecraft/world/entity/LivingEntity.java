// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/** An entity with health, attributes, status effects and equipment. */
public abstract class LivingEntity extends Entity {
	private static final TagKey<DamageType> BYPASSES_ARMOR = TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("bypasses_armor"));
	public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	/** The attributes every living entity has, at their defaults. */
	public static AttributeSupplier.Builder createLivingAttributes() {
		// A subset: the game's list also has max absorption, safe fall distance, fall damage
		// multiplier and others not defined here.
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT)
				.add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.JUMP_STRENGTH).add(Attributes.ATTACK_KNOCKBACK);
	}

	// Attributes.

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public float getScale() {
		AttributeInstance scale = getAttribute(Attributes.SCALE);
		return scale == null ? 1 : (float) scale.getValue();
	}

	@Override
	public void setYBodyRot(float rot) {
		yBodyRot = rot;
	}

	@Override
	public void setYHeadRot(float rot) {
		yHeadRot = rot;
	}

	// Health and death.

	public float getHealth() {
		return health;
	}

	/** Kept within 0 and the max health. */
	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && !isDeadOrDying();
	}

	/** Takes the damage (less armor, unless the type bypasses it); at 0 health the entity dies. */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isRemoved() || isDeadOrDying())
			return false;
		// There are no invulnerability ticks, Resistance, absorption, enchantments or NeoForge
		// damage events, unlike the game, so each hit lands in full.
		if (!source.is(BYPASSES_ARMOR)) {
			double armor = getAttribute(Attributes.ARMOR).getValue();
			double toughness = getAttribute(Attributes.ARMOR_TOUGHNESS).getValue();
			double absorbed = Math.max(armor * 0.2, Math.min(20, armor - amount / (2 + toughness / 4)));
			amount = (float) (amount * (1 - absorbed / 25));
		}
		setHealth(getHealth() - amount);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	@Override
	public void kill() {
		hurt(level().damageSources().genericKill(), Float.MAX_VALUE);
	}

	/** Posts LivingDeathEvent (cancelling it keeps the entity alive), drops the equipment; a mob leaves the level, a player waits to respawn. */
	public void die(DamageSource source) {
		if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
			return;
		dead = true;
		// All equipment drops in full here; the game uses loot tables and, for mobs, per-slot drop
		// chances.
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = getItemBySlot(slot);
			if (!stack.isEmpty()) {
				level().addFreshEntity(new ItemEntity(level(), getX(), getY(), getZ(), stack));
				setItemSlot(slot, ItemStack.EMPTY);
			}
		}
		// The game removes a dead mob only after its death animation, about 20 ticks later; here
		// it goes at once.
		if (!(this instanceof Player))
			discard();
	}

	// Effects.

	/** Adds the effect, or updates the one there (a higher amplifier, or a longer time at the same amplifier); true when anything changed. */
	public boolean addEffect(MobEffectInstance instance) {
		// No Applicable or Added events are posted, unlike NeoForge, so no handler can refuse or
		// see the effect.
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance current = activeEffects.get(effect);
		if (current == null) {
			activeEffects.put(effect, instance);
			effect.addAttributeModifiers(attributes, instance.getAmplifier());
			return true;
		}
		if (!current.update(instance))
			return false;
		effect.addAttributeModifiers(attributes, current.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	/** Removes the effect and its modifiers (no Expired event). */
	public boolean removeEffect(Holder<MobEffect> effect) {
		// No MobEffectEvent.Remove is posted, unlike NeoForge, where a handler can cancel the
		// removal.
		if (activeEffects.remove(effect.value()) == null)
			return false;
		effect.value().removeAttributeModifiers(attributes);
		return true;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return Collections.unmodifiableCollection(activeEffects.values());
	}

	/** Each effect ticks; one that runs out posts MobEffectEvent.Expired, then goes with its modifiers. */
	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			MobEffect effect = instance.getEffect().value();
			if (activeEffects.get(effect) != instance || instance.tick(this) || activeEffects.get(effect) != instance)
				continue;
			NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
			if (activeEffects.get(effect) == instance) {
				activeEffects.remove(effect);
				effect.removeAttributeModifiers(attributes);
			}
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (!level().isClientSide())
			tickEffects();
		if (health > getMaxHealth())
			setHealth(getMaxHealth());
		yBodyRotO = yBodyRot;
		yHeadRotO = yHeadRot;
	}

	// Equipment.

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// The client copy.

	/** Stand-in only: makes this (client) copy show the server entity's attributes, effects, equipment, health, position and invisibility. */
	public void copyStateFrom(LivingEntity server) {
		for (AttributeInstance from : server.attributes.getInstances()) {
			AttributeInstance to = attributes.getInstance(from.getAttribute());
			if (to == null)
				continue;
			to.setBaseValue(from.getBaseValue());
			for (AttributeModifier m : new ArrayList<>(to.getModifiers()))
				to.removeModifier(m.id());
			for (AttributeModifier m : from.getModifiers())
				if (from.isPermanent(m.id()))
					to.addPermanentModifier(m);
				else
					to.addTransientModifier(m);
		}
		activeEffects.clear();
		for (MobEffectInstance e : server.activeEffects.values())
			activeEffects.put(e.getEffect().value(), new MobEffectInstance(e.getEffect(), e.getDuration(), e.getAmplifier(), e.isAmbient(), e.isVisible()));
		equipment.clear();
		server.equipment.forEach((slot, stack) -> equipment.put(slot, stack.copy()));
		health = server.health;
		setPos(server.getX(), server.getY(), server.getZ());
		setYRot(server.getYRot());
		setXRot(server.getXRot());
		yBodyRot = server.yBodyRot;
		yHeadRot = server.yHeadRot;
		setInvisible(server.isInvisible());
	}

	// Saving.

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", health);
		// The game writes attributes and active_effects as lists of entries carrying an id, not as
		// compounds keyed by id, so these forms differ.
		CompoundTag saved = new CompoundTag();
		for (AttributeInstance instance : attributes.getInstances()) {
			CompoundTag a = new CompoundTag();
			a.putDouble("base", instance.getBaseValue());
			CompoundTag modifiers = new CompoundTag();
			for (AttributeModifier m : instance.getModifiers())
				if (instance.isPermanent(m.id())) {
					CompoundTag mt = new CompoundTag();
					mt.putDouble("amount", m.amount());
					mt.putString("operation", m.operation().name());
					modifiers.put(m.id().toString(), mt);
				}
			a.put("modifiers", modifiers);
			saved.put(BuiltInRegistries.ATTRIBUTE.getKey(instance.getAttribute().value()).toString(), a);
		}
		tag.put("attributes", saved);
		CompoundTag effects = new CompoundTag();
		for (MobEffectInstance e : activeEffects.values()) {
			CompoundTag et = new CompoundTag();
			et.putInt("duration", e.getDuration());
			et.putInt("amplifier", e.getAmplifier());
			et.putBoolean("ambient", e.isAmbient());
			et.putBoolean("show_particles", e.isVisible());
			effects.put(BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value()).toString(), et);
		}
		tag.put("active_effects", effects);
		CompoundTag items = new CompoundTag();
		equipment.forEach((slot, stack) -> {
			if (!stack.isEmpty())
				items.put(slot.getName(), stack.save(registryAccess()));
		});
		tag.put("equipment", items);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		CompoundTag saved = tag.getCompound("attributes");
		for (String key : saved.getAllKeys()) {
			Holder<Attribute> attribute = BuiltInRegistries.ATTRIBUTE.getHolderOrThrow(ResourceKey.create(Registries.ATTRIBUTE, ResourceLocation.parse(key)));
			AttributeInstance instance = getAttribute(attribute);
			if (instance == null)
				continue;
			CompoundTag a = saved.getCompound(key);
			instance.setBaseValue(a.getDouble("base"));
			CompoundTag modifiers = a.getCompound("modifiers");
			for (String id : modifiers.getAllKeys()) {
				CompoundTag mt = modifiers.getCompound(id);
				instance.removeModifier(ResourceLocation.parse(id));
				instance.addPermanentModifier(new AttributeModifier(ResourceLocation.parse(id), mt.getDouble("amount"), AttributeModifier.Operation.valueOf(mt.getString("operation"))));
			}
		}
		CompoundTag effects = tag.getCompound("active_effects");
		for (String key : effects.getAllKeys()) {
			CompoundTag et = effects.getCompound(key);
			Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.parse(key)));
			addEffect(new MobEffectInstance(effect, et.getInt("duration"), et.getInt("amplifier"), et.getBoolean("ambient"), et.getBoolean("show_particles")));
		}
		CompoundTag items = tag.getCompound("equipment");
		for (String slot : items.getAllKeys())
			setItemSlot(EquipmentSlot.byName(slot), ItemStack.parseOptional(registryAccess(), items.getCompound(slot)));
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
	}
}
