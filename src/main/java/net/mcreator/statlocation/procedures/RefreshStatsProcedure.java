/*
 * Strips this mod's attribute modifiers from a living entity, one fixed id per attribute across
 * fifteen attributes, so each attribute is left with its base value plus modifiers from other
 * sources. Each block pairs one attribute with one id, and the blocks do not depend on each other,
 * so their order does not matter. The ids health, knockback_r, scale, speed, step_height, gravity
 * and jump use the same names as the custom-data keys read by the merge procedures. Null and
 * non-living entities are left untouched.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class RefreshStatsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The outer instanceof guard means the null branch of the inner conditional is never
		// taken; the inner pattern only binds _livEnt so the attribute can be fetched.
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.ARMOR)
					: null)).removeModifier(ResourceLocation.parse("statlocation:armor"));
		}
		// Each later block repeats this shape and changes only the attribute and the id string, so
		// a new stat is added by appending one more block with its matching pair.
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS)
					: null)).removeModifier(ResourceLocation.parse("statlocation:armor_t"));
		}
		// The max-health modifier is removed here; the entity's current health value itself is not
		// set anywhere in this method.
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.MAX_HEALTH)
					: null)).removeModifier(ResourceLocation.parse("statlocation:health"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.KNOCKBACK_RESISTANCE)
					: null)).removeModifier(ResourceLocation.parse("statlocation:knockback_r"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE)
					: null)).removeModifier(ResourceLocation.parse("statlocation:attack_d"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.ATTACK_SPEED)
					: null)).removeModifier(ResourceLocation.parse("statlocation:attack_s"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.ATTACK_KNOCKBACK)
					: null)).removeModifier(ResourceLocation.parse("statlocation:attack_k"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.BLOCK_BREAK_SPEED)
					: null)).removeModifier(ResourceLocation.parse("statlocation:block_b"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
					: null)).removeModifier(ResourceLocation.parse("statlocation:block_r"));
		}
		// Block and entity interaction ranges are two separate attributes, each with its own id,
		// so both blocks are needed.
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
					: null)).removeModifier(ResourceLocation.parse("statlocation:entity_r"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.SCALE)
					: null)).removeModifier(ResourceLocation.parse("statlocation:scale"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED)
					: null)).removeModifier(ResourceLocation.parse("statlocation:speed"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.STEP_HEIGHT)
					: null)).removeModifier(ResourceLocation.parse("statlocation:step_height"));
		}
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.GRAVITY)
					: null)).removeModifier(ResourceLocation.parse("statlocation:gravity"));
		}
		// Removing an id that is not present leaves that attribute as it is, so calling this
		// method again right after a first call changes nothing more.
		if (entity instanceof LivingEntity) {
			((entity instanceof LivingEntity _livEnt
					? _livEnt.getAttribute(Attributes.JUMP_STRENGTH)
					: null)).removeModifier(ResourceLocation.parse("statlocation:jump"));
		}
	}
}
