// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

/** The item data kinds the mod uses. */
public final class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data");

	private DataComponents() {
	}
}
