// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

/** A player: a name, an inventory, and the open menu (its own inventory menu when none is open). */
public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;

	public Player(Level level, String name, UUID uuid) {
		super(EntityType.PLAYER, level);
		this.name = name;
		setUUID(uuid);
	}

	/** The game's player bases: 20 health, 1 attack damage, 4 attack speed, 0.1 speed, 4.5 block and 3 entity range, 1 block break speed. */
	public static AttributeSupplier.Builder createAttributes() {
		// The game's player also gets luck and further attributes not added here.
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.BLOCK_INTERACTION_RANGE).add(Attributes.ENTITY_INTERACTION_RANGE)
				.add(Attributes.BLOCK_BREAK_SPEED);
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** Back to the player's own inventory menu. */
	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	/** Shows a message to this player (chat, or the action bar); the server and client players show it. */
	public void displayClientMessage(Component message, boolean actionBar) {
	}
}
