// Stand-in for the game's API (stubs/): only what the host calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/** The damage sources the host deals: the game's kill damage, and a player's attack. */
public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registries) {
		this.damageTypes = registries.registryOrThrow(Registries.DAMAGE_TYPE);
	}

	/**
	 * A new source is built on each call, whereas the game keeps one shared generic kill source.
	 */
	private DamageSource source(String type, Player attacker) {
		return new DamageSource(damageTypes.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(type))), attacker);
	}

	public DamageSource genericKill() {
		return source("generic_kill", null);
	}

	public DamageSource playerAttack(Player attacker) {
		return source("player_attack", attacker);
	}
}
