package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagFloat extends NBTBase {
	public float field_74750_a;

	public NBTTagFloat(String name) {
		super(name);
	}

	public NBTTagFloat(String name, float value) {
		super(name);
		this.field_74750_a = value;
	}

	public byte func_74732_a() {
		return 5;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeFloat(field_74750_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74750_a = in.readFloat();
	}

	public NBTBase func_74737_b() {
		return new NBTTagFloat(func_74740_e(), field_74750_a);
	}
}
