// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

/** A change to an attribute's value, identified by its id. */
public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {
	/** value = (base + sum ADD_VALUE) x (1 + sum ADD_MULTIPLIED_BASE) x product of (1 + each ADD_MULTIPLIED_TOTAL). */
	public enum Operation {
		ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL
	}
}
