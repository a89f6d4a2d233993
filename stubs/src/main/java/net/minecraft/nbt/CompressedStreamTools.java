package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class CompressedStreamTools {
	/** Reads a gzip'd named root compound from the stream, and closes it. */
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
		try {
			return func_74794_a(data);
		} finally {
			data.close();
		}
	}

	/** Writes the compound gzip'd as a named root tag to the stream, and closes it. */
	public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
		try {
			func_74800_a(tag, data);
		} finally {
			data.close();
		}
	}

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

	/** Reads an uncompressed root compound from the file, or null if there is no such file. */
	public static NBTTagCompound func_74797_a(File file) throws IOException {
		if (!file.exists()) {
			return null;
		}
		DataInputStream data = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
		try {
			return func_74794_a(data);
		} finally {
			data.close();
		}
	}

	/** Writes the compound uncompressed to the file. */
	public static void func_74795_b(NBTTagCompound tag, File file) throws IOException {
		DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
		try {
			func_74800_a(tag, data);
		} finally {
			data.close();
		}
	}
}
