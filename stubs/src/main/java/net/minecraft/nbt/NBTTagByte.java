package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagByte extends NBTBase {
	public byte field_74756_a;

	public NBTTagByte(String name) {
		super(name);
	}

	public NBTTagByte(String name, byte value) {
		super(name);
		this.field_74756_a = value;
	}

	public byte func_74732_a() {
		return 1;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(field_74756_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74756_a = in.readByte();
	}

	public NBTBase func_74737_b() {
		return new NBTTagByte(func_74740_e(), field_74756_a);
	}
}
