// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A player's progress on one advancement: the criteria done. */
public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> completed = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** Every requirement has one of its criteria done. */
	public boolean isDone() {
		for (List<String> requirement : advancement.requirements())
			if (requirement.stream().noneMatch(completed::contains))
				return false;
		return true;
	}

	public Iterable<String> getCompletedCriteria() {
		return List.copyOf(completed);
	}

	public boolean grantProgress(String criterion) {
		return advancement.criteria().contains(criterion) && completed.add(criterion);
	}

	public boolean revokeProgress(String criterion) {
		return completed.remove(criterion);
	}
}
