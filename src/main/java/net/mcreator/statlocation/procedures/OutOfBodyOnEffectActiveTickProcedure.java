/*
 * This runs each tick while out-of-body is active. It keeps the entity invisible and holds the
 * countdown still while the entity rides a player. It also shows an action-bar countdown at chosen
 * remaining durations.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.init.StatlocationModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class OutOfBodyOnEffectActiveTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		double remainingTicks = 0;
		// If the effect is absent, the remaining duration is 0, which meets the whole-second test
		// below.
		remainingTicks = entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(StatlocationModMobEffects.OUT_OF_BODY)
				? _livingEntity.getEffect(StatlocationModMobEffects.OUT_OF_BODY).getDuration()
				: 0;
		if (entity.getVehicle() instanceof Player) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				// Re-adding the effect with one extra tick makes up for this tick's countdown, so
				// the timer holds while riding. WARDED is refreshed for 5 ticks each tick.
				_entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.OUT_OF_BODY, (int) (remainingTicks + 1), (int) amplifier, true, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(StatlocationModMobEffects.WARDED, 5, (int) amplifier, true, false));
			}
		}
		if (!entity.isInvisible())
			entity.setInvisible(true);
		// A message appears at 600 and 300 ticks, and at every exact multiple of 20 from 200 down.
		// At 180, floor(9.0)*20 = 180, so it shows 9; at 190 it shows nothing. The number is ticks
		// * 0.05, so 600 shows 30.
		if (remainingTicks == 600 || remainingTicks == 300 || remainingTicks <= 200 && Math.round(Math.floor(remainingTicks * 0.05) * 20) == remainingTicks) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("effect.statlocation.out_of_body.countdown").getString() + new DecimalFormat("##").format(remainingTicks * 0.05)), true);
		}
	}
}
