// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.fml.event;

/** Marker of the events posted on the mod bus. */
public interface IModBusEvent {
}
