/*
 * Runs each time a player respawns and decides, from the player's stored variables, what the fresh
 * player gets. A player who has not allocated yet is shown the allocation menu. A player with an
 * empty possessing value gets one additive attribute modifier per stored stat. Any other player
 * gets the OUT_OF_BODY effect and, unless the value is "failed", a possessing value of "respawn".
 * Every path past the null check then fills health to the current maximum and clears the copying
 * flag, with the PLAYER_VARIABLES attachment as the only state read or written.
 */
package net.mcreator.statlocation.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.mcreator.statlocation.world.inventory.AttributeAllocationGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class StatsOnDeathProcedure {
	/**
	 * NeoForge calls this for each PlayerRespawnEvent, where the entity is the player after
	 * respawn, so its own level and coordinates feed the menu position and the attribute work
	 * below.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event at hand, taking the same path with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// has_allocated false takes priority, so such a player gets only the menu here and none of
		// the stat modifiers, whatever the possessing value is.
		if (!(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).has_allocated)) {
			// Only a server-side player can be sent a menu, so for any other entity this branch
			// skips the menu and goes straight to the health and copying steps.
			if (entity instanceof ServerPlayer _ent) {
				// The respawn position, floored to a block, goes into the buffer handed to the
				// server-side menu and is also passed to openMenu, which sends it to the client as
				// the menu's extra data.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("AttributeAllocationGUI");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new AttributeAllocationGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.isEmpty()) {
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.ARMOR);
				// Each stat becomes an ADD_VALUE modifier with a fixed statlocation id, so the
				// stored number is added on top of the base and gear, for example a stored armor
				// of 4 raises armor by 4.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor),
						AttributeModifier.Operation.ADD_VALUE);
				// An attribute instance refuses a second modifier with the same id, so this check
				// keeps a repeated call from failing when the modifier is already present; in that
				// case the existing modifier keeps its old amount even if the stored value has
				// changed.
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			// Every block below repeats this pattern with its own id and stat, and each id must
			// stay unique per attribute for its hasModifier check to match.
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:armor_t"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).armor_t),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				// MAX_HEALTH gets its modifier before the health reset at the end of the method,
				// which lets that reset fill the raised maximum.
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.MAX_HEALTH);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:health"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).health),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:knockback_r"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).knockback_r),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.ATTACK_DAMAGE);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_d"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_d),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.ATTACK_SPEED);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_s"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_s),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.ATTACK_KNOCKBACK);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:attack_k"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).attack_k),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.BLOCK_BREAK_SPEED);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_b"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).block_b),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
				// Block and entity interaction range both take the reach value under two different
				// ids, so one stored number extends both reaches equally.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:block_r"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:entity_r"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).reach),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.SCALE);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:scale"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).scale),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.MOVEMENT_SPEED);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:speed"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).speed),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.STEP_HEIGHT);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:step_height"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).step_height),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.GRAVITY);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:gravity"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).gravity),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _livEnt) {
				AttributeInstance modifiable = _livEnt.getAttribute(Attributes.JUMP_STRENGTH);
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("statlocation:jump"), (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).jump),
						AttributeModifier.Operation.ADD_VALUE);
				if (!modifiable.hasModifier(modifier.id()))
					modifiable.addPermanentModifier(modifier);
			}
		} else {
			{
				// 6000 ticks is five minutes at the standard 20 ticks per second; amplifier 0 is
				// level one, ambient is true and visible is false, so the effect shows no
				// particles.
				MobEffectInstance _mobEffect = new MobEffectInstance(StatlocationModMobEffects.OUT_OF_BODY, 6000, 0, true, false);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(_mobEffect);
			}
			// A "failed" value is left as it is, so only other non-empty values are replaced by
			// "respawn", while the effect above is applied in both cases.
			if (!(entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.equals("failed"))) {
				entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing = "respawn";
				entity.getData(StatlocationModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		}
		// Runs on every path after any modifiers were added, so the player starts at the full,
		// possibly raised maximum: with a base of 20 and a stored health of 6, the maximum becomes
		// 26 and health is set to 26.
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity
					.setHealth((float) ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) ? _livEnt.getAttribute(Attributes.MAX_HEALTH).getValue() : 0));
		// The copying flag never survives a respawn, and markSyncDirty is called only when the
		// flag actually changed.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).copying) {
			entity.getData(StatlocationModVariables.PLAYER_VARIABLES).copying = (false);
			entity.getData(StatlocationModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
