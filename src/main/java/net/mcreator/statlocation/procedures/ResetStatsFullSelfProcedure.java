/*
 * Fully resets a player. Any possession state is dropped, clearing possessing and removing
 * OUT_OF_BODY and SETTLING. The game rule is split into stat points and health, and every other
 * stat is zeroed. ResetAdvancementsProcedure, RefreshStatsProcedure and StatsOnDeathProcedure then
 * run with the position. A player who had allocated before gets has_allocated cleared and the
 * attribute allocation menu reopened at that position.
 */
package net.mcreator.statlocation.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.statlocation.init.StatlocationModGameRules;
import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.mcreator.statlocation.network.StatlocationModVariables;
import net.mcreator.statlocation.world.inventory.AttributeAllocationGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class ResetStatsFullSelfProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only an empty possessing value skips this step; "none", "failed" and any entity name are
		// all cleared.
		if (!entity.getData(StatlocationModVariables.PLAYER_VARIABLES).possessing.isEmpty()) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.possessing = "";
				_vars.markSyncDirty();
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(StatlocationModMobEffects.OUT_OF_BODY);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(StatlocationModMobEffects.SETTLING);
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			// The rule's positive part becomes stat points and its negative part becomes health
			// below. Rule 12 gives 12 points and health 0. Rule -7 gives 0 points and health -7.
			// Rule 3000 is capped at 2048.
			_vars.stat_points = (int) Mth.clamp(world.getLevelData().getGameRules().getInt(StatlocationModGameRules.EXTRA_ATTRIBUTE_POINTS), 0, 2048);
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.armor = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.armor_t = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.health = (int) Mth.clamp(world.getLevelData().getGameRules().getInt(StatlocationModGameRules.EXTRA_ATTRIBUTE_POINTS), -19, 0);
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.knockback_r = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.attack_d = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.attack_s = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.attack_k = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.block_b = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.reach = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.scale = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.speed = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.step_height = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.gravity = 0;
			_vars.markSyncDirty();
		}
		{
			StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
			_vars.jump = 0;
			_vars.markSyncDirty();
		}
		// These three calls run after every variable above has been written.
		ResetAdvancementsProcedure.execute(entity);
		RefreshStatsProcedure.execute(entity);
		StatsOnDeathProcedure.execute(world, x, y, z, entity);
		// The flag is cleared before the menu opens, so this branch fires once per allocation.
		if (entity.getData(StatlocationModVariables.PLAYER_VARIABLES).has_allocated) {
			{
				StatlocationModVariables.PlayerVariables _vars = entity.getData(StatlocationModVariables.PLAYER_VARIABLES);
				_vars.has_allocated = false;
				_vars.markSyncDirty();
			}
			if (entity instanceof ServerPlayer _ent) {
				// The same position goes into the menu's data buffer and into openMenu, which
				// sends it to the client-side menu.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						// Title given to the menu as a plain literal.
						return Component.literal("AttributeAllocationGUI");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						// False keeps the client's current screen from being closed first when
						// this menu opens.
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// Each call builds a fresh buffer that holds only the block position the
						// menu reads.
						return new AttributeAllocationGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
