/*
 * Reports whether a damage source carries the statlocation:can_kill_ghosts damage-type tag. A null
 * source, or any untagged one, gives false.
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;

public class RemnantOnEntityHurtProcedure {
	public static boolean execute(DamageSource damagesource) {
		if (damagesource == null)
			return false;
		if (damagesource.is(TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("statlocation:can_kill_ghosts")))) {
			return true;
		}
		return false;
	}
}
