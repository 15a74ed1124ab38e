// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.model.geom;

/** A baked model part (the remnant's mesh is empty: a part with no cubes and no children). */
public final class ModelPart {
}
