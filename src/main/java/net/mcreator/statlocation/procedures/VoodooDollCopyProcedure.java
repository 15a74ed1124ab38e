/*
 * Applies stats stored on an item stack to an entity. It first sets the entity's copying flag and
 * runs RefreshStatsProcedure. It then reads fourteen numeric keys from the stack's custom data and
 * adds them to the entity's attributes as fifteen flat modifiers, each under a fixed statlocation
 * id. A modifier is added only when its id is absent, so calling again while the modifiers are in
 * place adds nothing further. Health is then set to the resulting maximum, and on the client side
 * a totem sound plays at the given coordinates.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class VoodooDollCopyProcedure {
	/**
	 * x, y and z are used only to place the sound, and world is used only for the side check and
	 * playback; the entity and stack drive everything else.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			// The copying flag is set and marked for sync before RefreshStatsProcedure runs, so
			// that call already sees it as true on the same entity.
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.copying = true;
			_vars.markSyncDirty();
		}
		RefreshStatsProcedure.execute(entity);
		if (entity instanceof LivingEntity _livEnt2) {
			// The amount is read from the stack's custom data, and a missing armor key reads as
			// 0.0, which gives a modifier that adds nothing. ADD_VALUE adds the amount straight to
			// the base, so armor 4.0 on a base of 0 gives 4.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("armor"), AttributeModifier.Operation.ADD_VALUE);
			// The check is by id only. If statlocation:armor is already present with 2.0 and the
			// stack now holds 6.0, the old 2.0 stays. Every block below follows the same rule.
			if (!_livEnt2.getAttribute(Attributes.ARMOR).hasModifier(modifier.id()))
				_livEnt2.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt3) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor_t"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("armor_t"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt3.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier.id()))
				_livEnt3.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt4) {
			// Raising max health does not heal by itself; the setHealth call after all the
			// modifiers fills health up to the new maximum.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:health"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("health"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt4.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
				_livEnt4.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt5) {
			// Knockback resistance takes the same flat addition, so knockback_r 0.5 on a base of 0
			// gives 0.5.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:knockback_r"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("knockback_r"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt5.getAttribute(Attributes.KNOCKBACK_RESISTANCE).hasModifier(modifier.id()))
				_livEnt5.getAttribute(Attributes.KNOCKBACK_RESISTANCE).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt6) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_d"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("attack_d"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt6.getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(modifier.id()))
				_livEnt6.getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt7) {
			// The attack speed amount is added to the base rather than multiplied, so a negative
			// stored value slows attacks.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_s"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("attack_s"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt7.getAttribute(Attributes.ATTACK_SPEED).hasModifier(modifier.id()))
				_livEnt7.getAttribute(Attributes.ATTACK_SPEED).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt8) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_k"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("attack_k"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt8.getAttribute(Attributes.ATTACK_KNOCKBACK).hasModifier(modifier.id()))
				_livEnt8.getAttribute(Attributes.ATTACK_KNOCKBACK).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt9) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_b"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("block_b"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt9.getAttribute(Attributes.BLOCK_BREAK_SPEED).hasModifier(modifier.id()))
				_livEnt9.getAttribute(Attributes.BLOCK_BREAK_SPEED).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt10) {
			// The block reach and entity reach modifiers both read the single reach key, so reach
			// 1.5 adds 1.5 to each of the two ranges, each under its own id.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_r"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("reach"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt10.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).hasModifier(modifier.id()))
				_livEnt10.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt11) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:entity_r"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("reach"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt11.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).hasModifier(modifier.id()))
				_livEnt11.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt12) {
			// Scale is also added flat, so a stored scale of 0.5 on the usual base of 1.0 gives
			// 1.5.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:scale"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("scale"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt12.getAttribute(Attributes.SCALE).hasModifier(modifier.id()))
				_livEnt12.getAttribute(Attributes.SCALE).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt13) {
			// The stored speed is added to the base movement speed directly, so small values have
			// a large effect: 0.1 on a base of 0.1 doubles it.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:speed"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("speed"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt13.getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(modifier.id()))
				_livEnt13.getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt14) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:step_height"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("step_height"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt14.getAttribute(Attributes.STEP_HEIGHT).hasModifier(modifier.id()))
				_livEnt14.getAttribute(Attributes.STEP_HEIGHT).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt15) {
			// A negative gravity amount lowers the entity's gravity, and a positive one raises it.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:gravity"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("gravity"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt15.getAttribute(Attributes.GRAVITY).hasModifier(modifier.id()))
				_livEnt15.getAttribute(Attributes.GRAVITY).addPermanentModifier(modifier);
			}
		if (entity instanceof LivingEntity _livEnt16) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:jump"), (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("jump"), AttributeModifier.Operation.ADD_VALUE);
			if (!_livEnt16.getAttribute(Attributes.JUMP_STRENGTH).hasModifier(modifier.id()))
				_livEnt16.getAttribute(Attributes.JUMP_STRENGTH).addPermanentModifier(modifier);
			}
		// This runs after every modifier block, so the MAX_HEALTH value it reads already includes
		// the health modifier; for example, a base of 20 plus health 10 sets health to 30.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth((float) (entity instanceof LivingEntity _livEnt18 && _livEnt18.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt18.getAttribute(Attributes.MAX_HEALTH).getValue() : 0));
		// The sound plays only when world reports the client side. There it goes through
		// playLocalSound at volume 0.25 and pitch 0.5, which only that client hears.
		if (world.isClientSide() && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.totem.use")), SoundSource.NEUTRAL, 0.25f, 0.5f);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.totem.use")), SoundSource.NEUTRAL, 0.25f, 0.5f, false);
			}
		}
	}
}
