// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

/** The model of an entity, built from a baked model part. */
public abstract class EntityModel<T extends Entity> {
	protected EntityModel() {
	}
}
