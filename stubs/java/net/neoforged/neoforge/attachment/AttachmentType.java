// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

/** Data attached to an entity, made on first use from the default supplier and saved with the entity through NBT. */
public final class AttachmentType<T> {
	private final Supplier<T> defaultValue;

	private AttachmentType(Supplier<T> defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static <S extends INBTSerializable<CompoundTag>> Builder<S> serializable(Supplier<S> defaultValue) {
		return new Builder<>(defaultValue);
	}

	/** Stand-in only: a fresh default value. */
	public T createDefault() {
		return defaultValue.get();
	}

	/** Stand-in only: the value as saved. */
	@SuppressWarnings("unchecked")
	public CompoundTag write(Object value, HolderLookup.Provider registries) {
		return ((INBTSerializable<CompoundTag>) value).serializeNBT(registries);
	}

	/** Stand-in only: a default value that reads the saved tag. */
	@SuppressWarnings("unchecked")
	public T read(CompoundTag tag, HolderLookup.Provider registries) {
		T value = createDefault();
		((INBTSerializable<CompoundTag>) value).deserializeNBT(registries, tag);
		return value;
	}

	public static final class Builder<T> {
		private final Supplier<T> defaultValue;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue);
		}
	}
}
