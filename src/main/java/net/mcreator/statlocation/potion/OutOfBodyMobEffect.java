/*
 * Defines a beneficial status effect that, while active, reshapes the holder's attributes and runs
 * a tick procedure every game tick. Its modifiers cut block breaking, push attack damage and max
 * health to their lower bounds through large negative multipliers, and add reach, speed and
 * lowered gravity.
 */
package net.mcreator.statlocation.potion;

import net.mcreator.statlocation.procedures.OutOfBodyOnEffectActiveTickProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class OutOfBodyMobEffect extends MobEffect {
	public OutOfBodyMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
		addAttributeModifier(Attributes.BLOCK_BREAK_SPEED, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.out_of_body_0"), -1, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ENTITY_INTERACTION_RANGE, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.out_of_body_1"), 3, AttributeModifier.Operation.ADD_VALUE);
		// ADD_MULTIPLIED_TOTAL scales the total by 1 + amount, here 1 - 100 = -99, so any positive
		// value turns negative and is clamped to the attribute's minimum.
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.out_of_body_2"), -100, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.out_of_body_3"), -100, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		// Amounts scale with amplifier + 1, so at amplifier 1 this adds 0.2 speed.
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.out_of_body_4"), 0.1, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.GRAVITY, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.out_of_body_5"), -0.07, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// The procedure runs first; the superclass result then decides whether the effect stays.
		OutOfBodyOnEffectActiveTickProcedure.execute(entity, amplifier);
		return super.applyEffectTick(entity, amplifier);
	}
}
