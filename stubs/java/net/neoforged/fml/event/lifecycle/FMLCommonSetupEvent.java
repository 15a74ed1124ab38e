// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Posted on the mod bus once, after registration and entity attributes. */
public class FMLCommonSetupEvent extends Event implements IModBusEvent {
}
