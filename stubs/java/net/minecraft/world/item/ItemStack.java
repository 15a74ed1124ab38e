// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;

/** A count of an item with its data components. */
public final class ItemStack {
	private static final Item AIR = new Item(new Item.Properties());
	public static final ItemStack EMPTY = new ItemStack(AIR, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item == null ? AIR : item;
		this.count = count;
	}

	public Item getItem() {
		return isEmpty() ? AIR : item;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public <T> void set(DataComponentType<T> type, T value) {
		if (this != EMPTY)
			components.put(type, value);
	}

	public void remove(DataComponentType<?> type) {
		components.remove(type);
	}

	public Component getHoverName() {
		// Ignores any custom name, which the game's shows before the item's own name.
		return item.getName(this);
	}

	/** The stack as saved: id, count and its custom data. */
	public CompoundTag save(HolderLookup.Provider registries) {
		// An empty stack saves as air with count 0 here; the game throws IllegalStateException for
		// it.
		CompoundTag tag = new CompoundTag();
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(getItem());
		tag.putString("id", id == null ? "minecraft:air" : id.toString());
		tag.putInt("count", getCount());
		CustomData data = get(DataComponents.CUSTOM_DATA);
		if (data != null) {
			CompoundTag saved = new CompoundTag();
			saved.put("minecraft:custom_data", data.copyTag());
			tag.put("components", saved);
		}
		return tag;
	}

	/** The stack saved in the tag, or EMPTY for an unknown item. */
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id")));
		if (item == null)
			return EMPTY;
		ItemStack stack = new ItemStack(item, tag.contains("count") ? tag.getInt("count") : 1);
		CompoundTag saved = tag.getCompound("components");
		if (saved.contains("minecraft:custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(saved.getCompound("minecraft:custom_data")));
		return stack;
	}

	/** E.g. "1 statlocation:voodoo_doll {copy:"Zombie"}" or "empty". */
	@Override
	public String toString() {
		if (isEmpty())
			return "empty";
		CustomData data = get(DataComponents.CUSTOM_DATA);
		return count + " " + BuiltInRegistries.ITEM.getKey(item) + (data == null ? "" : " " + data);
	}
}
