/*
 * Lets an out-of-body player take over whatever they right-click with the main hand. A player
 * target is simply ridden. A mob target not listed in the statlocation:copy_block_list entity tag
 * goes further: its base attributes, a derived scale and reach, and its name and UUID are copied
 * into the clicker's synced player variables. After that, a server player gets the
 * GhostAttributesChoiceGUI menu opened at the event position. The event handler and the public
 * overload both reach the same private worker.
 */
package net.mcreator.statlocation.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.mcreator.statlocation.world.inventory.GhostAttributesChoiceGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class RightClickPossessionProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Entity interaction fires once for each hand, so ignoring the off hand keeps one click
		// from running the possession twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the worker never reads the event argument, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double scale = 0;
		double reach = 0;
		String name = "";
		// Only a player that is out of body can possess
		if (sourceentity instanceof LivingEntity _livSource
				&& _livSource.hasEffect(StatlocationModMobEffects.OUT_OF_BODY)) {
			// If the target entity is a player, we will make the ghost ride them
			if (entity instanceof Player) {
				// A player is only ridden, not copied, so no variables change and no menu opens.
				sourceentity.startRiding(entity);
			} else { // In case the entity is a mob, we will possess their body
				// Check if the mob is not in the blacklist
				if (entity instanceof Mob
						&& !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("statlocation:copy_block_list")))) {
					// Calculate the scale and reach of the mob
					scale = Mth.clamp(((entity.getBbHeight() / 1.8)), 0, ((Math.ceil(entity.getBbWidth())) / 0.625)) - 1;
					// Only calculate reach for mobs with a scale bigger than 1
					if (scale > 0) {
						// Scale is bbHeight/1.8 capped at ceil(bbWidth)/0.625, minus 1. A
						// 1.8-tall, 0.6-wide mob gives min(1, 1.6) - 1 = 0 and no extra reach,
						// while a 3.6-tall, 1.4-wide mob gives min(2, 3.2) - 1 = 1 and reach 4.
						reach = scale * 4;
					}
					// Adds how far the base block interaction range exceeds 4.5, raised to at
					// least the entity range minus 3, then kept within 0..255. A mob with neither
					// attribute gives max(-4.5, -3) = -3, clamped up to 0.
					reach += Mth.clamp(Mth.clamp(((entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE)) ? _livEnt0.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue() : 0) - 4.5,
							((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)) ? _livEnt1.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue() : 0) - 3, 255), 0, 255);
					// Copy the mob's base attributes into the player variables and update player variables
					{
						// Each stat is stored as the mob's base value minus a fixed constant, with
						// a missing attribute read as 0. A 40-health mob stores health 20, and a
						// mob without MAX_HEALTH stores -20.
						StatlocationModVariables.PlayerVariables _vars = sourceentity.getData(StatlocationModVariables.PLAYER_VARIABLES);
						_vars.armor = ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ARMOR)) ? _livEnt2.getAttribute(Attributes.ARMOR).getBaseValue() : 0);
						_vars.armor_t = ((entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)) ? _livEnt3.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0);
						_vars.health = ((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) ? _livEnt4.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - 20;
						_vars.knockback_r = ((entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)) ? _livEnt5.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0);
						_vars.attack_d = ((entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) ? _livEnt6.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) - 1;
						// Clamped at 0, so a mob whose base attack speed is below 4 stores 0
						// rather than a negative offset.
						_vars.attack_s = Mth.clamp(((entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)) ? _livEnt7.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - 4, 0, 255);
						_vars.attack_k = ((entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK)) ? _livEnt8.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() : 0);
						// Block break is not taken from the mob and is reset to 0 on every
						// possession.
						_vars.block_b = 0;
						_vars.reach = reach;
						_vars.scale = scale;
						_vars.speed = ((entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt11.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - 0.1;
						_vars.step_height = ((entity instanceof LivingEntity _livEnt12 && _livEnt12.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)) ? _livEnt12.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) - 0.6;
						// Mobs tagged c:can_fly or flagged no-gravity store a flat 0.01 instead of
						// their gravity minus 0.08.
						_vars.gravity = (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("c:can_fly"))) && !entity.isNoGravity())
								? ((entity instanceof LivingEntity _livEnt13 && _livEnt13.getAttributes().hasAttribute(Attributes.GRAVITY)) ? _livEnt13.getAttribute(Attributes.GRAVITY).getBaseValue() : 0) - 0.08
								: 0.01;
						_vars.jump = ((entity instanceof LivingEntity _livEnt16 && _livEnt16.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) ? _livEnt16.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() : 0) - 0.42;
						_vars.markSyncDirty();
					}
					// Get the entity's name
					name = entity.getDisplayName().getString();
					// An empty display name falls back to the registry id, and the prefix up to
					// the first colon is then dropped, so minecraft:zombie becomes zombie.
					if (name.isEmpty()) {
						name = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
						// indexOf gives -1 when there is no colon, so the substring starts at 0
						// and keeps the whole id.
						name = name.substring(name.indexOf(":", 0) + 1);
					}
					// Save the entity's name into a variable and update player variables
					{
						StatlocationModVariables.PlayerVariables _vars = sourceentity.getData(StatlocationModVariables.PLAYER_VARIABLES);
						// Stored as name;uuid, which also leaves possessing non-empty, the value
						// the race procedures test.
						_vars.possessing = name + ";" + entity.getStringUUID();
						_vars.markSyncDirty();
					}
					// Open the GUI for point distribution
					if (sourceentity instanceof ServerPlayer _ent) {
						// The interaction position is rounded down to a block and later written as
						// the menu's only opening data.
						BlockPos _bpos = BlockPos.containing(x, y, z);
						_ent.openMenu(new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("GhostAttributesChoiceGUI");
							}

							@Override
							public boolean shouldTriggerClientSideContainerClosingOnOpen() {
								return false;
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								// Each created menu gets a fresh buffer holding just that block
								// position.
								return new GhostAttributesChoiceGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
							}
						}, _bpos);
					}
				}
			}
		}
	}
}
