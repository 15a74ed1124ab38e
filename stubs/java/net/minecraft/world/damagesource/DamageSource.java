// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** A hit: its damage type, and the entity that caused it (if any). */
public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	/** The entity responsible (the attacker), or null. */
	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}

	/** The chat line of a death by this damage: "death.attack.<message id>" with the victim's name (and the attacker's). */
	public Component getLocalizedDeathMessage(LivingEntity victim) {
		// Unlike the game, there is no ".player" key for a kill-credited entity and no ".item" key
		// for a named weapon, only these two forms.
		String key = "death.attack." + type.value().msgId();
		return causingEntity == null ? Component.translatable(key, victim.getDisplayName()) : Component.translatable(key, victim.getDisplayName(), causingEntity.getDisplayName());
	}

	/** Whether the damage type is in the tag (data/<ns>/tags/damage_type/<path>.json). */
	public boolean is(TagKey<DamageType> tag) {
		return type instanceof Holder.Reference<DamageType> entry && tag.contains(entry.key().location());
	}
}
