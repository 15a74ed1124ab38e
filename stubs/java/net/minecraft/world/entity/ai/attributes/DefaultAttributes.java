// Stand-in for the game's API (stubs/): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

/** The attribute supplier of each living entity type: the host's vanilla ones, then those of EntityAttributeCreationEvent. */
public final class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
		// The game's zombie also gets a spawn reinforcements chance, which this stub leaves out.
		SUPPLIERS.put(EntityType.ZOMBIE, Mob.createMobAttributes().add(Attributes.FOLLOW_RANGE, 35).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.ARMOR, 2).build());
		SUPPLIERS.put(EntityType.IRON_GOLEM, Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 100).add(Attributes.MOVEMENT_SPEED, 0.25).add(Attributes.KNOCKBACK_RESISTANCE, 1).add(Attributes.ATTACK_DAMAGE, 15)
				.add(Attributes.STEP_HEIGHT, 1).build());
		SUPPLIERS.put(EntityType.BAT, Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 6).build());
	}

	private DefaultAttributes() {
	}

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for entity type " + type.getDescriptionId());
		return supplier;
	}

	/** Stand-in only: sets the supplier of a type. */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
