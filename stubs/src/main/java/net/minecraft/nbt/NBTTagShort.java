package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagShort extends NBTBase {
	public short field_74752_a;

	public NBTTagShort(String name) {
		super(name);
	}

	public NBTTagShort(String name, short value) {
		super(name);
		this.field_74752_a = value;
	}

	public byte func_74732_a() {
		return 2;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeShort(field_74752_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74752_a = in.readShort();
	}

	public NBTBase func_74737_b() {
		return new NBTTagShort(func_74740_e(), field_74752_a);
	}
}
