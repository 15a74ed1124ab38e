// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

/** An advancement with its id. */
public record AdvancementHolder(ResourceLocation id, Advancement value) {
}
