// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/** A particle without options. */
public final class SimpleParticleType {
	private final ResourceLocation id;

	SimpleParticleType(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
