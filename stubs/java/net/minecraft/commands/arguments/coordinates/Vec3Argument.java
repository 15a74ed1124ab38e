// Stand-in for the game's API (stubs/): only what the host calls.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

/** Three coordinates "x y z", each a number or ~ / ~offset relative to the source's position; a whole x or z is the block's centre (+0.5). */
public class Vec3Argument implements ArgumentType<Vec3Argument.Coordinates> {
	public static final SimpleCommandExceptionType ERROR_NOT_COMPLETE = new SimpleCommandExceptionType("Incomplete (expected 3 coordinates)");
	public static final SimpleCommandExceptionType ERROR_EXPECTED = new SimpleCommandExceptionType("Expected a coordinate");

	private Vec3Argument() {
	}

	public static Vec3Argument vec3() {
		return new Vec3Argument();
	}

	public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, Coordinates.class).getPosition(context.getSource());
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double[] values = new double[3];
		boolean[] relative = new boolean[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ') {
					reader.setCursor(start);
					throw ERROR_NOT_COMPLETE.createWithContext(reader);
				}
				reader.skip();
			}
			if (!reader.canRead())
				throw ERROR_EXPECTED.createWithContext(reader);
			// Local ^ coordinates, which the game accepts, are not read here: a ^ fails as a
			// number.
			if (reader.peek() == '~') {
				relative[i] = true;
				reader.skip();
				if (reader.canRead() && reader.peek() != ' ')
					values[i] = reader.readDouble();
			} else {
				int numberStart = reader.getCursor();
				values[i] = reader.readDouble();
				if (i != 1 && reader.getString().substring(numberStart, reader.getCursor()).indexOf('.') < 0)
					values[i] += 0.5;
			}
		}
		return new Coordinates(values, relative);
	}

	/** Parsed coordinates, resolved against a source. */
	public static final class Coordinates {
		private final double[] values;
		private final boolean[] relative;

		private Coordinates(double[] values, boolean[] relative) {
			this.values = values;
			this.relative = relative;
		}

		public Vec3 getPosition(CommandSourceStack source) {
			Vec3 at = source.getPosition();
			return new Vec3(values[0] + (relative[0] ? at.x() : 0), values[1] + (relative[1] ? at.y() : 0), values[2] + (relative[2] ? at.z() : 0));
		}
	}
}
