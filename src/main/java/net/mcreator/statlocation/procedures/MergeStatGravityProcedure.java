/*
 * Builds a display string for the gravity stat by adding the entity's base gravity attribute value
 * to the "gravity" number stored in the custom data of a chosen held item, then formats the sum
 * with at most four decimal places behind a "stat:" prefix.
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

public class MergeStatGravityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack stickedDoll = ItemStack.EMPTY;
		// Copying the stack means the tag reads below work on a snapshot and never change the held
		// item.
		stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// fall back to the off-hand item unless the main hand holds a voodoo doll with a "copy" tag
		if (!((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& ((!((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("copy")
						.isEmpty())))) {
			// Whatever the off-hand holds is used here, even a non-doll item, and an empty
			// off-hand adds 0.
			stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// Only the base value is read, so active modifiers are ignored; a missing attribute counts
		// as 0 and a missing "gravity" key reads as 0.0. Example: base 0.08 plus a tag value of
		// 0.02 formats as "stat:.1", since the pattern sets no minimum integer digits.
		return "stat:" + new DecimalFormat("##.####").format((entity instanceof LivingEntity _livEnt
				&& _livEnt.getAttributes().hasAttribute(Attributes.GRAVITY)
						? _livEnt.getAttribute(Attributes.GRAVITY).getBaseValue()
						: 0) + (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("gravity"));
	}
}
