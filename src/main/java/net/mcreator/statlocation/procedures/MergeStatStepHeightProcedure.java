/*
 * Builds a display string for step height by adding the entity's base step-height attribute value
 * to the "step_height" number in the custom data of a chosen held item, then formats the sum with
 * at most four decimal places behind a "stat:" prefix.
 */
package net.mcreator.statlocation.procedures;

import java.text.DecimalFormat;

import net.mcreator.statlocation.init.StatlocationModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MergeStatStepHeightProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack stickedDoll = ItemStack.EMPTY;
		// Copying the stack keeps tag reads from changing the held item.
		stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// fall back to the off-hand item unless the main hand holds a voodoo doll with a "copy" tag
		if (!((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& ((!((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("copy")
						.isEmpty())))) {
			// The off-hand item is read whatever it is, even a non-doll; an empty hand adds 0.
			stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// Only the base value counts, not modifiers; a missing attribute gives 0 and a missing
		// "step_height" key reads as 0.0. Example: base 0.6 plus 0.4 is exactly 1.0, which formats
		// as "stat:1" with the decimal point dropped.
		return "stat:" + new DecimalFormat("##.####").format(
				(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
						? _livEnt.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
						: 0) + (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("step_height"));
	}
}
