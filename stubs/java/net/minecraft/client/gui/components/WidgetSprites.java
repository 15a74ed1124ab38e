// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

/** The textures of a widget: normal, and hovered or focused (an inactive widget shows the normal one). */
public record WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) {
	public ResourceLocation get(boolean enabled, boolean focused) {
		return enabled && focused ? this.enabledFocused : this.enabled;
	}
}
