// Stand-in for the command library's API (stubs/): only what the mod and the host call.
package com.mojang.brigadier.tree;

import java.util.Map;

import com.mojang.brigadier.StringReader;

/** The nameless top of a dispatcher's tree. */
public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, s -> true);
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public boolean parse(StringReader reader, Map<String, Object> arguments) {
		return true;
	}
}
