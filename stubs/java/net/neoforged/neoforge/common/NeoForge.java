// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Holds the game bus: every event that is not a mod-bus event is posted here. */
public final class NeoForge {
	/**
	 * Listener errors go unlogged here, while NeoForge's game bus logs them.
	 */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().setExceptionHandler((bus, event, listeners, index, error) -> {
	}).build();

	private NeoForge() {
	}
}
