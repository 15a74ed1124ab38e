// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity;

/** The hand and armor slots of a living entity. */
public enum EquipmentSlot {
	/**
	 * No BODY slot here, unlike the game.
	 */
	MAINHAND("mainhand"), OFFHAND("offhand"), FEET("feet"), LEGS("legs"), CHEST("chest"), HEAD("head");

	private final String name;

	EquipmentSlot(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The slot of this name; throws for an unknown one. */
	public static EquipmentSlot byName(String name) {
		for (EquipmentSlot slot : values())
			if (slot.name.equals(name))
				return slot;
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}
}
