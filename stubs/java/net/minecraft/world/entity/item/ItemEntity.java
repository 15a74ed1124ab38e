// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An item stack lying in the level; one with an empty stack is gone on its next tick. */
public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setPickUpDelay(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	public Component getName() {
		return getCustomName() != null ? getCustomName() : item.getHoverName();
	}

	@Override
	public void tick() {
		if (item.isEmpty()) {
			discard();
			return;
		}
		super.tick();
		// Counts down even from 32767, which the game keeps as a pickup delay that never ends.
		if (pickupDelay > 0)
			pickupDelay--;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("PickupDelay", pickupDelay);
		if (!item.isEmpty())
			tag.put("Item", item.save(registryAccess()));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		pickupDelay = tag.getInt("PickupDelay");
		if (tag.contains("Item"))
			item = ItemStack.parseOptional(registryAccess(), tag.getCompound("Item"));
	}
}
