// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/** A status effect: its attribute modifiers (amount x (amplifier + 1) while it lasts) and its tick. */
public class MobEffect {
	private record Template(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	}

	/**
	 * A list, so two modifiers on one attribute both apply; the game keys them by attribute and
	 * keeps only the last.
	 */
	private final List<Template> modifiers = new ArrayList<>();

	/** The category and the particle colour only show in the game's screens. */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		modifiers.add(new Template(attribute, id, amount, operation));
		return this;
	}

	/** Runs on the ticks shouldApplyEffectTickThisTick allows; false removes the effect. */
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		return true;
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	/** Adds this effect's modifiers to the entity's attributes (replacing those with the same ids). */
	public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
		for (Template t : modifiers) {
			AttributeInstance instance = attributes.getInstance(t.attribute());
			if (instance != null) {
				instance.removeModifier(t.id());
				instance.addTransientModifier(new AttributeModifier(t.id(), t.amount() * (amplifier + 1), t.operation()));
			}
		}
	}

	public void removeAttributeModifiers(AttributeMap attributes) {
		for (Template t : modifiers) {
			AttributeInstance instance = attributes.getInstance(t.attribute());
			if (instance != null)
				instance.removeModifier(t.id());
		}
	}
}
