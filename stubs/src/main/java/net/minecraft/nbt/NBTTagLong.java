package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagLong extends NBTBase {
	public long field_74753_a;

	public NBTTagLong(String name) {
		super(name);
	}

	public NBTTagLong(String name, long value) {
		super(name);
		this.field_74753_a = value;
	}

	public byte func_74732_a() {
		return 4;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeLong(field_74753_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74753_a = in.readLong();
	}

	public NBTBase func_74737_b() {
		return new NBTTagLong(func_74740_e(), field_74753_a);
	}
}
