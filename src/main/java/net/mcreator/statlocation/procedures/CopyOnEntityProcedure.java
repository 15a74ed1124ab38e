/*
 * Copies one entity's stats onto another by adding permanent additive attribute modifiers with
 * fixed statlocation ids to the target. When the source is a player, each amount comes from the
 * values stored in the source's player variables attachment. Otherwise each amount comes from the
 * source's own attribute base values, mostly as a difference from a fixed reference number, and
 * from its bounding box size. Both paths first set the copying flag on the target's attachment and
 * mark it for syncing. A modifier is added only when the target has none with that id yet, so
 * repeated calls keep the first amounts and do not stack.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Holds no state; all the work happens in the static execute method, and nothing is kept between
 * calls.
 */
public class CopyOnEntityProcedure {
	/**
	 * copiedEntity is the source of the stats and entity is the target that receives the
	 * modifiers. The target's player variables attachment is read in both branches, whether or not
	 * the target is a player.
	 */
	public static void execute(Entity copiedEntity, Entity entity) {
		// If either argument is null, the call ends before any flag or modifier is touched.
		if (copiedEntity == null || entity == null)
			return;
		// reach and scale are computed and used only in the non-player branch. Both start at 0, so
		// a source that earns no bonus adds nothing through them.
		double reach = 0;
		double scale = 0;
		// A player source has its amounts taken from its stored player variables rather than its
		// attributes. Those values are copied exactly as stored, with none of the reference
		// offsets that the else branch subtracts.
		if (copiedEntity instanceof Player) {
			{
				// The copying flag is set on the target's attachment, not the source's, and
				// markSyncDirty marks that change for syncing.
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.copying = true;
				_vars.markSyncDirty();
			}
			// Each block below follows the same pattern: fetch the target's attribute, build an
			// ADD_VALUE modifier with a fixed id and the source's stored amount, and add it
			// permanently only if that id is absent. Example: a stored armor of 5 on a target with
			// base armor 2 and no other modifiers gives armor 7. Calling again with a stored 8
			// leaves the existing +5 in place.
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_armor = _entity.getAttribute(Attributes.ARMOR);
				AttributeModifier _modifier_armor_1 = new AttributeModifier(ResourceLocation.parse("statlocation:armor"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor), AttributeModifier.Operation.ADD_VALUE);
				// The id check is what stops repeated calls from adding a second modifier. It
				// looks only at the id, so an existing modifier keeps its old amount even when the
				// stored value has changed.
				if (!_modifier_armor.hasModifier(_modifier_armor_1.id())) {
					_modifier_armor.addPermanentModifier(_modifier_armor_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_armor_toughness = _entity.getAttribute(Attributes.ARMOR_TOUGHNESS);
				AttributeModifier _modifier_armor_toughness_1 = new AttributeModifier(ResourceLocation.parse("statlocation:armor_t"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor_t), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_armor_toughness.hasModifier(_modifier_armor_toughness_1.id())) {
					_modifier_armor_toughness.addPermanentModifier(_modifier_armor_toughness_1);
				}
			}
			// Health is copied as stored with no offset, whereas the non-player path subtracts 20
			// from the source's base.
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_max_health = _entity.getAttribute(Attributes.MAX_HEALTH);
				AttributeModifier _modifier_max_health_1 = new AttributeModifier(ResourceLocation.parse("statlocation:health"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).health), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_max_health.hasModifier(_modifier_max_health_1.id())) {
					_modifier_max_health.addPermanentModifier(_modifier_max_health_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_knockback_resistance = _entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
				AttributeModifier _modifier_knockback_resistance_1 = new AttributeModifier(ResourceLocation.parse("statlocation:knockback_r"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).knockback_r), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_knockback_resistance.hasModifier(_modifier_knockback_resistance_1.id())) {
					_modifier_knockback_resistance.addPermanentModifier(_modifier_knockback_resistance_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_attack_damage = _entity.getAttribute(Attributes.ATTACK_DAMAGE);
				AttributeModifier _modifier_attack_damage_1 = new AttributeModifier(ResourceLocation.parse("statlocation:attack_d"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_d), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_attack_damage.hasModifier(_modifier_attack_damage_1.id())) {
					_modifier_attack_damage.addPermanentModifier(_modifier_attack_damage_1);
				}
			}
			// The stored attack speed is added as is, including negative values; only the
			// non-player path clamps attack speed to 0 or more.
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_attack_speed = _entity.getAttribute(Attributes.ATTACK_SPEED);
				AttributeModifier _modifier_attack_speed_1 = new AttributeModifier(ResourceLocation.parse("statlocation:attack_s"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_s), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_attack_speed.hasModifier(_modifier_attack_speed_1.id())) {
					_modifier_attack_speed.addPermanentModifier(_modifier_attack_speed_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_attack_knockback = _entity.getAttribute(Attributes.ATTACK_KNOCKBACK);
				AttributeModifier _modifier_attack_knockback_1 = new AttributeModifier(ResourceLocation.parse("statlocation:attack_k"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_k), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_attack_knockback.hasModifier(_modifier_attack_knockback_1.id())) {
					_modifier_attack_knockback.addPermanentModifier(_modifier_attack_knockback_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_block_break_speed = _entity.getAttribute(Attributes.BLOCK_BREAK_SPEED);
				AttributeModifier _modifier_block_break_speed_1 = new AttributeModifier(ResourceLocation.parse("statlocation:block_b"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).block_b), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_block_break_speed.hasModifier(_modifier_block_break_speed_1.id())) {
					_modifier_block_break_speed.addPermanentModifier(_modifier_block_break_speed_1);
				}
			}
			// Block and entity interaction range both read the single stored reach value, so on
			// this path the two ranges always grow by the same amount.
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_block_interaction_range = _entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
				AttributeModifier _modifier_block_interaction_range_1 = new AttributeModifier(ResourceLocation.parse("statlocation:block_r"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).reach), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_block_interaction_range.hasModifier(_modifier_block_interaction_range_1.id())) {
					_modifier_block_interaction_range.addPermanentModifier(_modifier_block_interaction_range_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_entity_interaction_range = _entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
				AttributeModifier _modifier_entity_interaction_range_1 = new AttributeModifier(ResourceLocation.parse("statlocation:entity_r"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).reach), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_entity_interaction_range.hasModifier(_modifier_entity_interaction_range_1.id())) {
					_modifier_entity_interaction_range.addPermanentModifier(_modifier_entity_interaction_range_1);
				}
			}
			// The stored scale is added as is, so a negative stored value shrinks the target.
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_scale = _entity.getAttribute(Attributes.SCALE);
				AttributeModifier _modifier_scale_1 = new AttributeModifier(ResourceLocation.parse("statlocation:scale"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).scale), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_scale.hasModifier(_modifier_scale_1.id())) {
					_modifier_scale.addPermanentModifier(_modifier_scale_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_movement_speed = _entity.getAttribute(Attributes.MOVEMENT_SPEED);
				AttributeModifier _modifier_movement_speed_1 = new AttributeModifier(ResourceLocation.parse("statlocation:speed"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).speed), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_movement_speed.hasModifier(_modifier_movement_speed_1.id())) {
					_modifier_movement_speed.addPermanentModifier(_modifier_movement_speed_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_step_height = _entity.getAttribute(Attributes.STEP_HEIGHT);
				AttributeModifier _modifier_step_height_1 = new AttributeModifier(ResourceLocation.parse("statlocation:step_height"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).step_height), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_step_height.hasModifier(_modifier_step_height_1.id())) {
					_modifier_step_height.addPermanentModifier(_modifier_step_height_1);
				}
			}
			// The stored gravity is used directly; the flying and no-gravity check applies only to
			// non-player sources.
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_gravity = _entity.getAttribute(Attributes.GRAVITY);
				AttributeModifier _modifier_gravity_1 = new AttributeModifier(ResourceLocation.parse("statlocation:gravity"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).gravity), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_gravity.hasModifier(_modifier_gravity_1.id())) {
					_modifier_gravity.addPermanentModifier(_modifier_gravity_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_jump_strength = _entity.getAttribute(Attributes.JUMP_STRENGTH);
				AttributeModifier _modifier_jump_strength_1 = new AttributeModifier(ResourceLocation.parse("statlocation:jump"),
						((copiedEntity.getData(StatlocationModVariables.PLAYER_VARIABLES)).jump), AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_jump_strength.hasModifier(_modifier_jump_strength_1.id())) {
					_modifier_jump_strength.addPermanentModifier(_modifier_jump_strength_1);
				}
			}
		} else {
			// Extra scale from the copied entity's height relative to a player's, capped by its width
			scale = Mth.clamp((copiedEntity.getBbHeight() / 1.8), 0, (Math.ceil((copiedEntity.getBbWidth())) / 0.625)) - 1;
			// Example: height 3.6 and width 1.2 give 3.6 / 1.8 = 2, under the width cap ceil(1.2)
			// / 0.625 = 3.2, so scale = 1 and reach starts at 4. Height 0.9 gives scale =
			// -0.5; reach gets no height bonus then, but scale still shrinks by 0.5.
			if (scale > 0)
				reach = (scale * 4);
			// The inner clamp takes the entity-range term as its lower bound, so it yields
			// max(blockRange - 4.5, entityRange - 3) capped at 255, and the outer clamp then
			// raises negatives to 0. Example: bases 6 and 5 give max(1.5, 2) = 2. A source lacking
			// both attributes gives max(-4.5, -3) = -3, which the outer clamp turns into 0.
			reach = reach + Mth.clamp(Mth.clamp(
					(((copiedEntity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
							? _livEnt0.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
							: 0) - 4.5),
					(((copiedEntity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
							? _livEnt1.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue()
							: 0) - 3),
					255), 0, 255);
			{
				// The same flag is set as on the player path. Its position after the reach and
				// scale math does not matter, since that math reads only the source.
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.copying = true;
				_vars.markSyncDirty();
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_armor = _entity.getAttribute(Attributes.ARMOR);
				// From here on, each amount is the source's base value, or 0 when the source is
				// not living or lacks that attribute. Armor, armor toughness, knockback resistance
				// and attack knockback are copied as the plain base. Example: a source with base
				// armor 4 adds +4 to the target.
				AttributeModifier _modifier_armor_1 = new AttributeModifier(ResourceLocation.parse("statlocation:armor"),
						((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR))
								? _livEnt.getAttribute(Attributes.ARMOR).getBaseValue()
								: 0),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_armor.hasModifier(_modifier_armor_1.id())) {
					_modifier_armor.addPermanentModifier(_modifier_armor_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_armor_toughness = _entity.getAttribute(Attributes.ARMOR_TOUGHNESS);
				AttributeModifier _modifier_armor_toughness_1 = new AttributeModifier(ResourceLocation.parse("statlocation:armor_t"),
						((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
								? _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
								: 0),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_armor_toughness.hasModifier(_modifier_armor_toughness_1.id())) {
					_modifier_armor_toughness.addPermanentModifier(_modifier_armor_toughness_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_max_health = _entity.getAttribute(Attributes.MAX_HEALTH);
				// Max health is offset by 20, so a target with base 20 and no other modifiers ends
				// at the source's base. Example: a source base of 40 gives +20, a base of 8 gives
				// -12, and a source without the attribute gives -20.
				AttributeModifier _modifier_max_health_1 = new AttributeModifier(ResourceLocation.parse("statlocation:health"),
						(((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) ? _livEnt
								.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
								- 20),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_max_health.hasModifier(_modifier_max_health_1.id())) {
					_modifier_max_health.addPermanentModifier(_modifier_max_health_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_knockback_resistance = _entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
				AttributeModifier _modifier_knockback_resistance_1 = new AttributeModifier(ResourceLocation.parse("statlocation:knockback_r"),
						((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
								? _livEnt.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue()
								: 0),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_knockback_resistance.hasModifier(_modifier_knockback_resistance_1.id())) {
					_modifier_knockback_resistance.addPermanentModifier(_modifier_knockback_resistance_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_attack_damage = _entity.getAttribute(Attributes.ATTACK_DAMAGE);
				// Attack damage is offset by 1. Example: a source base of 7 gives +6, while a
				// source without attack damage gives -1.
				AttributeModifier _modifier_attack_damage_1 = new AttributeModifier(ResourceLocation.parse("statlocation:attack_d"),
						(((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
								? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
								: 0) - 1),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_attack_damage.hasModifier(_modifier_attack_damage_1.id())) {
					_modifier_attack_damage.addPermanentModifier(_modifier_attack_damage_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_attack_speed = _entity.getAttribute(Attributes.ATTACK_SPEED);
				// Attack speed is offset by 4 and then clamped to 0..255, so this modifier can
				// only raise the target's attack speed. Example: a source base of 2 gives -2,
				// which is clamped to 0; a base of 6 gives +2.
				AttributeModifier _modifier_attack_speed_1 = new AttributeModifier(ResourceLocation.parse("statlocation:attack_s"),
						Mth.clamp((((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
								? _livEnt.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
								: 0) - 4),
								0, 255),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_attack_speed.hasModifier(_modifier_attack_speed_1.id())) {
					_modifier_attack_speed.addPermanentModifier(_modifier_attack_speed_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_attack_knockback = _entity.getAttribute(Attributes.ATTACK_KNOCKBACK);
				AttributeModifier _modifier_attack_knockback_1 = new AttributeModifier(ResourceLocation.parse("statlocation:attack_k"),
						((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
								? _livEnt.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue()
								: 0),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_attack_knockback.hasModifier(_modifier_attack_knockback_1.id())) {
					_modifier_attack_knockback.addPermanentModifier(_modifier_attack_knockback_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_block_break_speed = _entity.getAttribute(Attributes.BLOCK_BREAK_SPEED);
				// Block break speed gets a fixed amount of 0, so the id is placed on the target
				// without changing the attribute's value.
				AttributeModifier _modifier_block_break_speed_1 = new AttributeModifier(ResourceLocation.parse("statlocation:block_b"), 0,
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_block_break_speed.hasModifier(_modifier_block_break_speed_1.id())) {
					_modifier_block_break_speed.addPermanentModifier(_modifier_block_break_speed_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_block_interaction_range = _entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
				// reach is the height bonus plus the range difference computed above. Example: a
				// source twice a player's height with no range attributes gives 4 + 0 = 4 for both
				// block and entity range.
				AttributeModifier _modifier_block_interaction_range_1 = new AttributeModifier(ResourceLocation.parse("statlocation:block_r"), reach,
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_block_interaction_range.hasModifier(_modifier_block_interaction_range_1.id())) {
					_modifier_block_interaction_range.addPermanentModifier(_modifier_block_interaction_range_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_entity_interaction_range = _entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
				// This uses the same reach as block range, so on this path as well the two ranges
				// always get equal modifiers.
				AttributeModifier _modifier_entity_interaction_range_1 = new AttributeModifier(ResourceLocation.parse("statlocation:entity_r"),
						reach, AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_entity_interaction_range.hasModifier(_modifier_entity_interaction_range_1.id())) {
					_modifier_entity_interaction_range.addPermanentModifier(_modifier_entity_interaction_range_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_scale = _entity.getAttribute(Attributes.SCALE);
				// scale can be negative here, which shrinks the target. Example: a copied entity
				// half a player's height gives -0.5.
				AttributeModifier _modifier_scale_1 = new AttributeModifier(ResourceLocation.parse("statlocation:scale"), scale,
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_scale.hasModifier(_modifier_scale_1.id())) {
					_modifier_scale.addPermanentModifier(_modifier_scale_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_movement_speed = _entity.getAttribute(Attributes.MOVEMENT_SPEED);
				// Movement speed is offset by 0.1. Example: a source base of 0.25 gives +0.15, a
				// base of 0.1 gives 0, and a source without the attribute gives -0.1.
				AttributeModifier _modifier_movement_speed_1 = new AttributeModifier(ResourceLocation.parse("statlocation:speed"),
						(((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
								? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
								: 0) - 0.1),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_movement_speed.hasModifier(_modifier_movement_speed_1.id())) {
					_modifier_movement_speed.addPermanentModifier(_modifier_movement_speed_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_step_height = _entity.getAttribute(Attributes.STEP_HEIGHT);
				// Step height is offset by 0.6. Example: a source base of 1.0 gives +0.4, and a
				// source without the attribute gives -0.6.
				AttributeModifier _modifier_step_height_1 = new AttributeModifier(ResourceLocation.parse("statlocation:step_height"),
						(((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
								? _livEnt.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
								: 0) - 0.6),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_step_height.hasModifier(_modifier_step_height_1.id())) {
					_modifier_step_height.addPermanentModifier(_modifier_step_height_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_gravity = _entity.getAttribute(Attributes.GRAVITY);
				// Gravity has two cases. A source whose type is in the c:can_fly entity tag, or
				// which has gravity turned off, gives a fixed +0.01. Any other source gives its
				// base gravity minus 0.08. Example: a grounded source with base 0.08 gives 0, and
				// one lacking the attribute gives -0.08.
				AttributeModifier _modifier_gravity_1 = new AttributeModifier(ResourceLocation.parse("statlocation:gravity"),
						(!copiedEntity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("c:can_fly")))
								&& !copiedEntity.isNoGravity())
										? (((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.GRAVITY))
												? _livEnt.getAttribute(Attributes.GRAVITY).getBaseValue()
												: 0) - 0.08)
										: 0.01,
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_gravity.hasModifier(_modifier_gravity_1.id())) {
					_modifier_gravity.addPermanentModifier(_modifier_gravity_1);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeInstance _modifier_jump_strength = _entity.getAttribute(Attributes.JUMP_STRENGTH);
				// Jump strength is offset by 0.42. Example: a source base of 0.5 gives +0.08, and
				// a source without the attribute gives -0.42, which lowers the target's jump.
				AttributeModifier _modifier_jump_strength_1 = new AttributeModifier(ResourceLocation.parse("statlocation:jump"),
						(((copiedEntity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
								? _livEnt.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
								: 0) - 0.42),
						AttributeModifier.Operation.ADD_VALUE);
				if (!_modifier_jump_strength.hasModifier(_modifier_jump_strength_1.id())) {
					_modifier_jump_strength.addPermanentModifier(_modifier_jump_strength_1);
				}
			}
		}
	}
}
