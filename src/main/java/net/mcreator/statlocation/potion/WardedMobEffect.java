/*
 * Defines a beneficial status effect that adds flat armor, armor toughness and attack knockback,
 * and raises attack damage by a fraction.
 */
package net.mcreator.statlocation.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WardedMobEffect extends MobEffect {
	public WardedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10076314);
		addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.warded_0"), 6, AttributeModifier.Operation.ADD_VALUE);
		// This multiplier is applied after the flat additions: 0.25 gives a factor of 1.25, so 8
		// attack damage becomes 10 at amplifier 0. Every amount here, including this 0.25, doubles
		// at amplifier 1.
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.warded_1"), 0.25, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		addAttributeModifier(Attributes.ARMOR_TOUGHNESS, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.warded_2"), 4, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ATTACK_KNOCKBACK, ResourceLocation.fromNamespaceAndPath("statlocation", "effect.warded_3"), 2, AttributeModifier.Operation.ADD_VALUE);
	}
}
