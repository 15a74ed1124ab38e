/*
 * Registers three mob effects and watches for effects that run out. When an out_of_body instance
 * expires by duration, the entity's level and current position go to
 * OutOfBodyEffectExpiresProcedure. The other two effects have no expiry hook here.
 */
package net.mcreator.statlocation.init;

import net.mcreator.statlocation.potion.OutOfBodyMobEffect;
import net.mcreator.statlocation.potion.SettlingMobEffect;
import net.mcreator.statlocation.potion.WardedMobEffect;
import net.mcreator.statlocation.procedures.OutOfBodyEffectExpiresProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class StatlocationModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "statlocation");
	public static final DeferredHolder<MobEffect, MobEffect> OUT_OF_BODY = REGISTRY.register("out_of_body", () -> new OutOfBodyMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SETTLING = REGISTRY.register("settling", () -> new SettlingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WARDED = REGISTRY.register("warded", () -> new WardedMobEffect());

	/**
	 * Runs only when the effect's duration ends; removing it does not post this event.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		MobEffectInstance effectInstance = event.getEffectInstance();
		// The instance can be null, so it is checked first. getEffect() yields a holder, and
		// value() is compared by identity with the registered object, which works because the
		// registry keeps one instance per effect.
		if (effectInstance != null && effectInstance.getEffect().value() == OUT_OF_BODY.get()) {
			Entity entity = event.getEntity();
			// The coordinates are read at expiry, so they are wherever the entity stands at that
			// moment.
			OutOfBodyEffectExpiresProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		}
	}
}
