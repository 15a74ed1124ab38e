// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.neoforge.common.util;

import net.minecraft.core.HolderLookup;

/** A value that saves itself as a tag and reads itself back. */
public interface INBTSerializable<T> {
	T serializeNBT(HolderLookup.Provider provider);

	void deserializeNBT(HolderLookup.Provider provider, T nbt);
}
