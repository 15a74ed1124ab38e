// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.advancements;

import java.util.List;

import javax.annotation.Nullable;


/**
 * An advancement: its criteria, the requirements (each a list of criteria of which one is enough; all lists must be met), and
 * the chat line its completion announces (null: none).
 */
public record Advancement(List<String> criteria, List<List<String>> requirements, @Nullable String announcement) {
}
