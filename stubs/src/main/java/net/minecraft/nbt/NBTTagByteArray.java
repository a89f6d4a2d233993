package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagByteArray extends NBTBase {
	public byte[] field_74754_a = new byte[0];

	public NBTTagByteArray(String name) {
		super(name);
	}

	public NBTTagByteArray(String name, byte[] value) {
		super(name);
		this.field_74754_a = value;
	}

	public byte func_74732_a() {
		return 7;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(field_74754_a.length);
		out.write(field_74754_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74754_a = new byte[in.readInt()];
		in.readFully(field_74754_a);
	}

	public NBTBase func_74737_b() {
		return new NBTTagByteArray(func_74740_e(), field_74754_a.clone());
	}
}
