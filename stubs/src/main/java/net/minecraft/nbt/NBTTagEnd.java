package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagEnd extends NBTBase {
	public NBTTagEnd() {
		super("");
	}

	public byte func_74732_a() {
		return 0;
	}

	void func_74734_a(DataOutput out) {
	}

	void func_74735_a(DataInput in) {
	}

	public NBTBase func_74737_b() {
		return new NBTTagEnd();
	}
}
