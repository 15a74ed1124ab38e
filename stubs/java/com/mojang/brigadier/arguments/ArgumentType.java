// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one argument's value from the line. */
public interface ArgumentType<T> {
	/**
	 * Brigadier also gives this interface suggestion and example defaults.
	 */
	T parse(StringReader reader) throws CommandSyntaxException;
}
