/*
 * Returns one of two translated tooltip strings: the key ending in "_b" when the mod id
 * apothic_attributes is loaded, otherwise the key ending in "_a".
 */
package net.mcreator.statlocation.procedures;

import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModList;

public class GetArmorTDescProcedure {
	public static String execute() {
		return ModList.get().isLoaded("apothic_attributes")
				? Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_increases_the_effectiveness_of_b").getString()
				: Component.translatable("gui.statlocation.attribute_allocation_gui.tooltip_increases_the_effectiveness_of_a").getString();
	}
}
