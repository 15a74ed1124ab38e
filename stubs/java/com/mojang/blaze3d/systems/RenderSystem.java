// Stand-in for the game's API (stubs/): only what the mod calls.
package com.mojang.blaze3d.systems;

/** Render state switches: nothing is drawn in pixels here, so they change nothing and record nothing. */
public final class RenderSystem {
	private RenderSystem() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
