/*
 * Whenever a living entity dies, this records it into a voodoo doll the killer holds in its
 * offhand. The victim must be a player or a mob whose type is not in the
 * statlocation:copy_block_list tag. The doll's custom data must not yet have a "copy" name. The
 * victim's name and fourteen numeric stats are written into a copy of the doll, which then
 * replaces the killer's offhand item. A player's values come straight from its PLAYER_VARIABLES
 * attachment. A mob's values are worked out from base attribute values, mostly as offsets from
 * fixed numbers, and some are clamped. The event handler and the public two-argument execute both
 * end up in the private execute.
 */
package net.mcreator.statlocation.procedures;

import javax.annotation.Nullable;

import net.mcreator.statlocation.init.StatlocationModItems;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class CopyOnKillProcedure {
	/**
	 * Fires for each LivingDeathEvent. The killer is the damage source's entity, which is null for
	 * a death with no causing entity, and in that case execute returns at once.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards with a null event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Nothing is recorded unless there is both a victim and a killer.
		if (entity == null || sourceentity == null)
			return;
		ItemStack voodoodoll = ItemStack.EMPTY;
		double scale = 0;
		double extra_reach = 0;
		String name = "";
		// Works on a copy of the killer's offhand stack, so the held item changes only when the
		// copy is written back at the end. A killer that isn't living yields an empty stack, which
		// fails the doll check.
		voodoodoll = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		// Needs a player victim, or a mob outside the statlocation:copy_block_list tag, and an
		// offhand doll whose "copy" string is empty. A missing key reads as empty, so a doll
		// records only its first victim.
		if ((entity instanceof Mob && !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("statlocation:copy_block_list"))) || entity instanceof Player)
				&& voodoodoll.getItem() == StatlocationModItems.VOODOO_DOLL.get() && ((voodoodoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("copy")).isEmpty()) {
			name = entity.getDisplayName().getString();
			// With no display name, falls back to the registry id without its namespace, so
			// "minecraft:zombie" becomes "zombie". An id with no colon gives indexOf -1, and
			// substring(0) keeps it whole.
			if (name.isEmpty()) {
				name = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
				name = name.substring(name.indexOf(":", 0) + 1);
			}
			{
				// A lambda may only capture effectively final locals, so the reassigned name is
				// first copied into _setval.
				String _setval = name;
				CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putString("copy", _setval));
			}
			// Player values are copied as stored in the PLAYER_VARIABLES attachment, under the
			// same fourteen keys the mob branch writes, so both kinds of doll carry the same set
			// of keys.
			if (entity instanceof Player) {
				{
					String _setval = "scale";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).scale);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "reach";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).reach);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "armor";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "armor_t";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).armor_t);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "health";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).health);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "knockback_r";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).knockback_r);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "attack_d";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_d);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "attack_s";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_s);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "attack_k";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).attack_k);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "speed";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).speed);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "step_height";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).step_height);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "gravity";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).gravity);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "jump";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).jump);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "block_b";
					double _value = ((entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).block_b);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				if (sourceentity instanceof LivingEntity _entity) {
					// The doll goes back into the offhand as a single item, so a stack of several
					// dolls is replaced by one tagged doll.
					ItemStack _setstack = voodoodoll.copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
	
					// Marks the player's inventory as changed after the direct write to the hand
					// slot.
					if ((sourceentity) instanceof Player _player)
						_player.getInventory().setChanged();
				}
			} else {
				{
					// scale relative to player height, capped by the mob's width
					String _setval = "scale";
					// Also stored in scale for the reach bonus below. Example: a mob 3.6 tall and
					// 1.2 wide gives 3.6 / 1.8 = 2, with a cap of ceil(1.2) / 0.625 = 3.2, so it
					// stores 2 - 1 = 1. The result is never below -1.
					double _value = scale = Mth.clamp(entity.getBbHeight() / 1.8, 0, Math.ceil(entity.getBbWidth()) / 0.625) - 1;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				// Only a positive scale adds reach, four per unit, so scale 1 gives 4. Otherwise
				// extra_reach stays 0.
				if (scale > 0) {
					extra_reach = scale * 4;
				}
				// Adds block interaction range minus 4.5, raised to at least entity interaction
				// range minus 3, and keeps the result within 0 to 255. Example: bases of 4.5 and 3
				// give 0. A mob with neither attribute gives -4.5 raised to -3, which is then
				// clamped to 0.
				extra_reach = extra_reach
						+ Mth.clamp(Mth.clamp((((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
								? _livingEntity3.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getBaseValue()
								: 0.0) - 4.5),
								(((entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
										? _livingEntity12.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getBaseValue()
										: 0.0) - 3),
								255),
								0, 255);
				{
					String _setval = "reach";
					double _value = extra_reach;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					// Armor, armor toughness, knockback resistance and attack knockback are stored
					// as raw base values, or 0 when the mob lacks the attribute.
					String _setval = "armor";
					double _value = (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.getAttributes().hasAttribute(Attributes.ARMOR))
							? _livingEntity19.getAttribute(Attributes.ARMOR).getBaseValue()
							: 0.0;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "armor_t";
					double _value = (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
							? _livingEntity26.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
							: 0.0;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "health";
					// Stored as an offset from 20: a base max health of 40 stores 20, and a mob
					// without the attribute stores -20.
					double _value = ((entity instanceof LivingEntity _livingEntity33 && _livingEntity33.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
							? _livingEntity33.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
							: 0.0) - 20;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "knockback_r";
					double _value = (entity instanceof LivingEntity _livingEntity40 && _livingEntity40.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
							? _livingEntity40.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue()
							: 0.0;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "attack_d";
					// Offset from 1, so a mob without attack damage stores -1.
					double _value = ((entity instanceof LivingEntity _livingEntity47 && _livingEntity47.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							? _livingEntity47.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
							: 0.0) - 1;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "attack_s";
					// Offset from 4 but never below 0, so any attack speed base of 4 or less
					// stores 0.
					double _value = Mth
							.clamp((((entity instanceof LivingEntity _livingEntity54 && _livingEntity54.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
									? _livingEntity54.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
									: 0.0) - 4),
									0, 255);
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "attack_k";
					double _value = (entity instanceof LivingEntity _livingEntity61 && _livingEntity61.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
							? _livingEntity61.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue()
							: 0.0;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "speed";
					// Offset from 0.1: a base of 0.25 stores 0.15.
					double _value = ((entity instanceof LivingEntity _livingEntity68 && _livingEntity68.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
							? _livingEntity68.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
							: 0.0) - 0.1;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "step_height";
					// Offset from 0.6, giving -0.6 when the attribute is absent.
					double _value = ((entity instanceof LivingEntity _livingEntity75 && _livingEntity75.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
							? _livingEntity75.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
							: 0.0) - 0.6;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "gravity";
					// Types in the c:can_fly tag and entities with no gravity store a fixed -0.07.
					// All others store base gravity minus 0.08, which is -0.08 without the
					// attribute.
					double _value = (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("c:can_fly"))) && !entity.isNoGravity())
							? ((entity instanceof LivingEntity _livingEntity82 && _livingEntity82.getAttributes().hasAttribute(Attributes.GRAVITY))
									? _livingEntity82.getAttribute(Attributes.GRAVITY).getBaseValue()
									: 0.0)
									- 0.08
							: -0.07;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "jump";
					// Offset from 0.42, so mobs without jump strength store -0.42.
					double _value = ((entity instanceof LivingEntity _livingEntity90 && _livingEntity90.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
							? _livingEntity90.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
							: 0.0) - 0.42;
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "block_b";
					// Block break speed is always 0 for mobs.
					CustomData.update(DataComponents.CUSTOM_DATA, voodoodoll, tag -> tag.putDouble(_setval, 0));
				}
				if (sourceentity instanceof LivingEntity _entity) {
					// The same single-item write-back as in the player branch.
					ItemStack _setstack = voodoodoll.copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);

					if ((sourceentity) instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		}
	}
}
