// Stand-in for the game's API (stubs/): only what the host calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.resources.ResourceLocation;

/** A namespaced id, "path" meaning "minecraft:path". */
public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static final SimpleCommandExceptionType ERROR_INVALID = new SimpleCommandExceptionType("Invalid ID");

	private ResourceLocationArgument() {
	}

	public static ResourceLocationArgument id() {
		return new ResourceLocationArgument();
	}

	public static ResourceLocation getId(CommandContext<?> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		return read(reader);
	}

	/** Reads an id's characters at the reader; an invalid one fails with the reader back at its start. */
	public static ResourceLocation read(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && isIdChar(reader.peek()))
			reader.skip();
		try {
			return ResourceLocation.parse(reader.getString().substring(start, reader.getCursor()));
		} catch (IllegalArgumentException e) {
			reader.setCursor(start);
			throw ERROR_INVALID.createWithContext(reader);
		}
	}

	private static boolean isIdChar(char c) {
		return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-';
	}
}
