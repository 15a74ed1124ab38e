package net.mcreator.statlocation.procedures;

import net.mcreator.statlocation.network.StatlocationModVariables;
import net.minecraft.world.entity.Entity;

public class GetPossessionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String possessing = "";
		possessing = (entity.getData(StatlocationModVariables.PLAYER_VARIABLES)).possessing;
		// Only the text before the first ';' is shown: "abc;12" becomes "Possessing mob: abc". A
		// value without ';' is shown whole.
		return ("Possessing mob: " + (possessing.contains(";") ? possessing.substring(0, possessing.indexOf(";", 0)) : possessing));
	}
}
