package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagDouble extends NBTBase {
	public double field_74755_a;

	public NBTTagDouble(String name) {
		super(name);
	}

	public NBTTagDouble(String name, double value) {
		super(name);
		this.field_74755_a = value;
	}

	public byte func_74732_a() {
		return 6;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeDouble(field_74755_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74755_a = in.readDouble();
	}

	public NBTBase func_74737_b() {
		return new NBTTagDouble(func_74740_e(), field_74755_a);
	}
}
