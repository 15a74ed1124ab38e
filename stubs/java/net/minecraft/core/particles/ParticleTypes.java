// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/** The particles the mod sends. */
public final class ParticleTypes {
	public static final SimpleParticleType SOUL = new SimpleParticleType(ResourceLocation.withDefaultNamespace("soul"));

	private ParticleTypes() {
	}
}
