/*
 * Builds a display string for jump strength by adding the entity's base jump-strength attribute
 * value to the "jump" number in the custom data of a chosen held item, then formats the sum with
 * up to four decimals behind a "stat:" prefix.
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

public class MergeStatJumpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack stickedDoll = ItemStack.EMPTY;
		// Working on a copy keeps the held stack unchanged while its tag is read.
		stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// fall back to the off-hand item unless the main hand holds a voodoo doll with a "copy" tag
		if (!((stickedDoll.getItem() == StatlocationModItems.VOODOO_DOLL.get())
				&& ((!((stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("copy")
						.isEmpty())))) {
			// The off-hand item is taken as is, whether or not it is a doll; an empty hand adds 0.
			stickedDoll = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		// Only the base value counts, not modifiers; a missing attribute gives 0 and a missing
		// "jump" key reads as 0.0. Example: base 0.42 plus 0.1 is 0.52, shown as "stat:.52"
		// because the pattern has no minimum integer digit.
		return "stat:" + new DecimalFormat("##.####").format(
				(entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
						? _livEnt.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
						: 0) + (stickedDoll.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("jump"));
	}
}
