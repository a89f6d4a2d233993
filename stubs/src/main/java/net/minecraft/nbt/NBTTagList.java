package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagList extends NBTBase {
	/** The elements; they are written without names, all of the type of the first. */
	private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();

	public NBTTagList() {
		this("");
	}

	public NBTTagList(String name) {
		super(name);
	}

	public byte func_74732_a() {
		return 9;
	}

	void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(field_74747_a.isEmpty() ? 0 : field_74747_a.get(0).func_74732_a());
		out.writeInt(field_74747_a.size());
		for (NBTBase tag : field_74747_a) {
			tag.func_74734_a(out);
		}
	}

	void func_74735_a(DataInput in) throws IOException {
		byte type = in.readByte();
		int count = in.readInt();
		field_74747_a = new ArrayList<NBTBase>(Math.max(count, 0));
		for (int i = 0; i < count; i++) {
			NBTBase tag = NBTBase.func_74733_a(type, "");
			tag.func_74735_a(in);
			field_74747_a.add(tag);
		}
	}

	public void func_74742_a(NBTBase tag) {
		field_74747_a.add(tag);
	}

	public NBTBase func_74743_b(int index) {
		return field_74747_a.get(index);
	}

	public int func_74745_c() {
		return field_74747_a.size();
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList(func_74740_e());
		for (NBTBase tag : field_74747_a) {
			copy.func_74742_a(tag.func_74737_b());
		}
		return copy;
	}
}
