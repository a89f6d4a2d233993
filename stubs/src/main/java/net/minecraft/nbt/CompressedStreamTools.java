package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class CompressedStreamTools {

	/** Reads an uncompressed named root compound. */
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		NBTBase tag = NBTBase.func_74739_b(in);
		if (tag instanceof NBTTagCompound) {
			return (NBTTagCompound) tag;
		}
		throw new IOException("Root tag must be a named compound tag");
	}

	/** Writes the compound uncompressed as a named root tag. */
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
		NBTBase.func_74731_a(tag, out);
	}
}
