// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.fml;

import java.util.Set;

/** The loaded mods: the host loads exactly one. */
public final class ModList {
	private static ModList instance = new ModList(Set.of());
	private final Set<String> ids;

	private ModList(Set<String> ids) {
		this.ids = Set.copyOf(ids);
	}

	public static ModList get() {
		return instance;
	}

	/** Stub-only: the loader records the mod ids it loaded. */
	public static void setLoaded(Set<String> ids) {
		instance = new ModList(ids);
	}

	public boolean isLoaded(String modId) {
		return ids.contains(modId);
	}
}
