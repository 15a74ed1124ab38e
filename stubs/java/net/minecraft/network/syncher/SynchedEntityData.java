// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

/** An entity's data slots, each defined once with its default value. */
public class SynchedEntityData {
	private static int lastId;
	private final Map<EntityDataAccessor<?>, Object> values;

	private SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) {
		this.values = values;
	}

	/**
	 * The owner is ignored here and ids come from one global counter starting at 1, whereas the
	 * game numbers data slots per entity class and its superclasses.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(++lastId, serializer);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor))
			throw new IllegalArgumentException("Unknown data slot " + accessor.id());
		return (T) values.get(accessor);
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		get(accessor);
		values.put(accessor, value);
	}

	public static class Builder {
		private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (values.putIfAbsent(accessor, value) != null)
				throw new IllegalArgumentException("Duplicate data slot " + accessor.id());
			return this;
		}

		public SynchedEntityData build() {
			return new SynchedEntityData(values);
		}
	}
}
