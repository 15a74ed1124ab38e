// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private IntegerArgumentType() {
	}

	/**
	 * No bounded integer(min, max) or getInteger here, unlike Brigadier's class.
	 */
	public static IntegerArgumentType integer() {
		return new IntegerArgumentType();
	}

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		return reader.readInt();
	}
}
