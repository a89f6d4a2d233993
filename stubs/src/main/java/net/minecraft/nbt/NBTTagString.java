package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagString extends NBTBase {
	public String field_74751_a = "";

	public NBTTagString(String name) {
		super(name);
	}

	public NBTTagString(String name, String value) {
		super(name);
		this.field_74751_a = value;
	}

	public byte func_74732_a() {
		return 8;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeUTF(field_74751_a);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74751_a = in.readUTF();
	}

	public NBTBase func_74737_b() {
		return new NBTTagString(func_74740_e(), field_74751_a);
	}
}
