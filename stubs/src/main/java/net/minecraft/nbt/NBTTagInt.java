package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagInt extends NBTBase {
	public int field_74748_a;

	public NBTTagInt(String name) {
		super(name);
	}

	public NBTTagInt(String name, int value) {
		super(name);
		this.field_74748_a = value;
	}

	public byte func_74732_a() {
		return 3;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(field_74748_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74748_a = in.readInt();
	}

	public NBTBase func_74737_b() {
		return new NBTTagInt(func_74740_e(), field_74748_a);
	}
}
