package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public abstract class NBTBase {
	private String name;

	protected NBTBase(String name) {
		this.name = name == null ? "" : name;
	}

	/** The tag's type id, as written before it in the binary format. */
	public abstract byte func_74732_a();

	/** Writes the tag's payload (no id, no name). */
	abstract void func_74734_a(DataOutput out) throws IOException;

	/** Reads the tag's payload (no id, no name). */
	abstract void func_74735_a(DataInput in) throws IOException;

	/** A deep copy of the tag, with the same name. */
	public abstract NBTBase func_74737_b();

	public String func_74740_e() {
		return name;
	}

	public NBTBase func_74738_o(String name) {
		this.name = name == null ? "" : name;
		return this;
	}

	/** Writes the id, then (unless it is the end tag) the name and the payload. */
	public static void func_74731_a(NBTBase tag, DataOutput out) throws IOException {
		out.writeByte(tag.func_74732_a());
		if (tag.func_74732_a() != 0) {
			out.writeUTF(tag.func_74740_e());
			tag.func_74734_a(out);
		}
	}

	/** Reads what func_74731_a writes. */
	public static NBTBase func_74739_b(DataInput in) throws IOException {
		byte id = in.readByte();
		if (id == 0) {
			return new NBTTagEnd();
		}
		NBTBase tag = func_74733_a(id, in.readUTF());
		tag.func_74735_a(in);
		return tag;
	}

	/** A new empty tag of the given type id. */
	public static NBTBase func_74733_a(byte id, String name) {
		switch (id) {
		case 0: return new NBTTagEnd();
		case 1: return new NBTTagByte(name);
		case 2: return new NBTTagShort(name);
		case 3: return new NBTTagInt(name);
		case 4: return new NBTTagLong(name);
		case 5: return new NBTTagFloat(name);
		case 6: return new NBTTagDouble(name);
		case 7: return new NBTTagByteArray(name);
		case 8: return new NBTTagString(name);
		case 9: return new NBTTagList(name);
		case 10: return new NBTTagCompound(name);
		case 11: return new NBTTagIntArray(name);
		// An unknown id throws here. The host's method returns null instead.
		default: throw new IllegalArgumentException("Unknown NBT tag id " + id);
		}
	}
}
