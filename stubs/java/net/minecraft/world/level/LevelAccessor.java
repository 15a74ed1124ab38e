// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

/** What the mod reads from a level. */
public interface LevelAccessor {
	boolean isClientSide();

	LevelData getLevelData();

	RegistryAccess registryAccess();

	/** The entities of that class whose boxes touch the area and that pass the filter. */
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

	/** The registry entry of the key; throws when there is none, as the game does. */
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return registryAccess().<T>registryOrThrow(ResourceKey.createRegistryKey(key.registryName())).getHolderOrThrow(key);
	}
}
