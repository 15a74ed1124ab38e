// Stand-in for the game's API (stubs/): only what the host calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The game's binary NBT format: a compound as type 10, an empty name, then its entries. */
public final class NbtIo {
	private NbtIo() {
	}

	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		writePayload(tag, out);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		if (in.readByte() != 10)
			throw new IOException("Root tag must be a compound");
		in.readUTF();
		return (CompoundTag) readPayload(10, in);
	}

	private static int type(Object v) {
		if (v instanceof Byte)
			return 1;
		if (v instanceof Short)
			return 2;
		if (v instanceof Integer)
			return 3;
		if (v instanceof Long)
			return 4;
		if (v instanceof Float)
			return 5;
		if (v instanceof Double)
			return 6;
		if (v instanceof String)
			return 8;
		if (v instanceof List)
			return 9;
		return 10;
	}

	private static void writePayload(Object v, DataOutput out) throws IOException {
		switch (type(v)) {
			case 1 -> out.writeByte((Byte) v);
			case 2 -> out.writeShort((Short) v);
			case 3 -> out.writeInt((Integer) v);
			case 4 -> out.writeLong((Long) v);
			case 5 -> out.writeFloat((Float) v);
			case 6 -> out.writeDouble((Double) v);
			case 8 -> out.writeUTF((String) v);
			case 9 -> {
				List<?> list = (List<?>) v;
				out.writeByte(list.isEmpty() ? 0 : type(list.get(0)));
				out.writeInt(list.size());
				for (Object e : list)
					writePayload(e, out);
			}
			default -> {
				for (Map.Entry<String, Object> e : ((CompoundTag) v).values.entrySet()) {
					out.writeByte(type(e.getValue()));
					out.writeUTF(e.getKey());
					writePayload(e.getValue(), out);
				}
				out.writeByte(0);
			}
		}
	}

	private static Object readPayload(int type, DataInput in) throws IOException {
		switch (type) {
			case 1:
				return in.readByte();
			case 2:
				return in.readShort();
			case 3:
				return in.readInt();
			case 4:
				return in.readLong();
			case 5:
				return in.readFloat();
			case 6:
				return in.readDouble();
			case 8:
				return in.readUTF();
			case 9: {
				int elementType = in.readByte();
				int size = in.readInt();
				List<Object> list = new ArrayList<>();
				for (int i = 0; i < size; i++)
					list.add(readPayload(elementType, in));
				return list;
			}
			case 10: {
				CompoundTag tag = new CompoundTag();
				for (int t = in.readByte(); t != 0; t = in.readByte()) {
					String key = in.readUTF();
					tag.values.put(key, readPayload(t, in));
				}
				return tag;
			}
			// Types 7, 11 and 12 (byte, int and long arrays) throw here, unlike the game's reader,
			// which accepts them.
			default:
				throw new IOException("Unknown tag type " + type);
		}
	}
}
