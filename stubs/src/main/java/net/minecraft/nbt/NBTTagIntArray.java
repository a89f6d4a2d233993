package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagIntArray extends NBTBase {
	public int[] field_74749_a = new int[0];

	public NBTTagIntArray(String name) {
		super(name);
	}

	public NBTTagIntArray(String name, int[] value) {
		super(name);
		this.field_74749_a = value;
	}

	public byte func_74732_a() {
		return 11;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(field_74749_a.length);
		for (int v : field_74749_a) {
			out.writeInt(v);
		}
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74749_a = new int[in.readInt()];
		for (int i = 0; i < field_74749_a.length; i++) {
			field_74749_a[i] = in.readInt();
		}
	}

	public NBTBase func_74737_b() {
		return new NBTTagIntArray(func_74740_e(), field_74749_a.clone());
	}
}
