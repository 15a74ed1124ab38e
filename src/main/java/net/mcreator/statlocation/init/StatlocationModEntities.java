/*
 * Registers the remnant entity type under the statlocation namespace and gives the game its
 * attribute set when attributes are collected. registerAttributes reads REMNANT, so the deferred
 * register has to have fired before that event is posted.
 */
package net.mcreator.statlocation.init;

import net.mcreator.statlocation.entity.RemnantEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class StatlocationModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "statlocation");
	/**
	 * A lazy factory builds a MISC-category type with a 0.6 by 1.8 block hitbox, and only when the
	 * register fires.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RemnantEntity>> REMNANT = REGISTRY.register("remnant",
			() -> EntityType.Builder.<RemnantEntity>of(RemnantEntity::new, MobCategory.MISC).sized(0.6f, 1.8f).build("remnant"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(REMNANT.get(), RemnantEntity.createAttributes().build());
	}
}
