/*
 * Applies the player's allocated stats as flat additions to fifteen vanilla attributes.
 * RefreshStatsProcedure runs first, and then each stored value from the player variables becomes
 * an ADD_VALUE modifier under a fixed "statlocation:" id. A modifier is added only when the
 * attribute has none with that id yet. This keeps repeated calls from stacking, but it also means
 * a modifier that is already present keeps its old amount. AcceptPossessionProcedure calls this
 * before it sets the player's health.
 */
package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AcceptStatsProcedure {

    public static void execute(Entity entity) {
        if (entity == null) return;
        // The refresh runs before any modifier is built, so every amount below is read after it.
        RefreshStatsProcedure.execute(entity);
        if (entity instanceof LivingEntity _entity) {
            // ADD_VALUE adds the stored amount to the attribute's base before any multiplying
            // modifiers. For example, an armor value of 4 on a base of 0 gives 4 armor points.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor,
                    AttributeModifier.Operation.ADD_VALUE);
            // The check is by id only, not by amount. If a modifier with this id is present, a
            // changed value is not applied, and a second call with the same value adds nothing.
            if (!_entity.getAttribute(Attributes.ARMOR).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor_t"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor_t,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // Raising max health does not raise current health, which callers set on their own.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:health"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).health,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:knockback_r"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).knockback_r,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // Attack damage, attack speed and attack knockback each take their own stored value
            // under their own id.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_d"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_d,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_s"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_s,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.ATTACK_SPEED).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.ATTACK_SPEED).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_k"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_k,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.ATTACK_KNOCKBACK).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.ATTACK_KNOCKBACK).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // The field block_b feeds the block break speed attribute.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_b"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).block_b,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.BLOCK_BREAK_SPEED).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.BLOCK_BREAK_SPEED).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // One stored value, reach, feeds both block interaction range here and entity
            // interaction range in the next block. The two use different ids, so each attribute
            // gets its own modifier of the same amount.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_r"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:entity_r"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // Scale is added to a base of 1, so a value of 0.5 gives 1.5 times the normal size.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:scale"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).scale,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.SCALE).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.SCALE).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // Movement speed has a small base value, so small stored values make large relative
            // changes.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:speed"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).speed,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:step_height"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).step_height,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.STEP_HEIGHT).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.STEP_HEIGHT).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // A negative gravity value lowers the downward pull, and a positive one raises it.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:gravity"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).gravity,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.GRAVITY).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.GRAVITY).addPermanentModifier(modifier);
        }
        if (entity instanceof LivingEntity _entity) {
            // Jump strength is the last attribute, and no further steps follow.
            AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:jump"), entity.getData(StatlocationModVariables.PLAYER_VARIABLES).jump,
                    AttributeModifier.Operation.ADD_VALUE);
            if (!_entity.getAttribute(Attributes.JUMP_STRENGTH).hasModifier(modifier.id()))
                _entity.getAttribute(Attributes.JUMP_STRENGTH).addPermanentModifier(modifier);
        }
    }
}
