// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

/** An effect on an entity: ticks left, amplifier, and its flags. */
public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isAmbient() {
		return ambient;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Takes over a stronger (higher amplifier) or, at the same amplifier, longer instance; true when anything changed. */
	public boolean update(MobEffectInstance other) {
		// Unlike the game, no weaker longer instance is kept hidden, and a change of flags alone
		// never counts.
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		}
		if (changed) {
			ambient = other.ambient;
			visible = other.visible;
		}
		return changed;
	}

	/** One tick: applies the effect when it should (false from it removes the effect), counts down; false once it has run out. */
	public boolean tick(LivingEntity entity) {
		// A duration of -1, which is infinite in the game, runs out at once here.
		if (duration > 0) {
			if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(entity, amplifier))
				entity.removeEffect(effect);
			duration--;
		}
		return duration > 0;
	}
}
