// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

/** An attribute: its name key, default base value and allowed range. */
public class Attribute {
	private final String descriptionId;
	private final double defaultValue;
	private final double minValue;
	private final double maxValue;

	/**
	 * The game's Attribute is abstract; its RangedAttribute keeps this range.
	 */
	public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	/** The value clamped to the range (NaN gives the minimum). */
	public double sanitizeValue(double value) {
		return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value));
	}
}
