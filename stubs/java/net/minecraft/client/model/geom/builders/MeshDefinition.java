// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.model.geom.builders;

/** The parts of a model before baking (the mod defines none). */
public class MeshDefinition {
}
