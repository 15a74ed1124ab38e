/*
 * Defines a neutral status effect that weakens attack damage, movement speed, attack speed and
 * knockback resistance by the same fraction.
 */
package net.mcreator.statlocation.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SettlingMobEffect extends MobEffect {
	public SettlingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6684826);
		// Each -0.25 ADD_MULTIPLIED_TOTAL multiplies the final value by 0.75 at amplifier 0. At
		// amplifier 1 the amount doubles to -0.5, so a base movement speed of 0.1 becomes 0.05.
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.settling_0"), -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.settling_1"), -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.settling_2"), -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.settling_3"), -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
