// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

/** The attributes an entity type has, with their base values. */
public class AttributeSupplier {
	final Map<Holder<Attribute>, Double> bases;

	private AttributeSupplier(Map<Holder<Attribute>, Double> bases) {
		this.bases = bases;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Holder<Attribute>, Double> bases = new LinkedHashMap<>();

		/** Adds the attribute with its default base value. */
		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double base) {
			bases.put(attribute, base);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(new LinkedHashMap<>(bases));
		}
	}
}
