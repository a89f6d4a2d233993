package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
 * A stand-in for the host's class of the same name, holding only what this mod uses.
 * Written from the callers, not recalled from the host's code.
 */
public class NBTTagCompound extends NBTBase {
	/** Tags by name; each tag carries its key as its own name. */
	private Map<String, NBTBase> field_74784_a = new HashMap<String, NBTBase>();

	public NBTTagCompound() {
		this("");
	}

	public NBTTagCompound(String name) {
		super(name);
	}

	public byte func_74732_a() {
		return 10;
	}

	void func_74734_a(DataOutput out) throws IOException {
		for (NBTBase tag : field_74784_a.values()) {
			NBTBase.func_74731_a(tag, out);
		}
		out.writeByte(0);
	}

	void func_74735_a(DataInput in) throws IOException {
		field_74784_a.clear();
		NBTBase tag;
		while ((tag = NBTBase.func_74739_b(in)).func_74732_a() != 0) {
			field_74784_a.put(tag.func_74740_e(), tag);
		}
	}

	public void func_74782_a(String key, NBTBase tag) {
		field_74784_a.put(key, tag.func_74738_o(key));
	}

	public void func_74774_a(String key, byte value) {
		field_74784_a.put(key, new NBTTagByte(key, value));
	}

	public void func_74768_a(String key, int value) {
		field_74784_a.put(key, new NBTTagInt(key, value));
	}

	public void func_74776_a(String key, float value) {
		field_74784_a.put(key, new NBTTagFloat(key, value));
	}

	public void func_74780_a(String key, double value) {
		field_74784_a.put(key, new NBTTagDouble(key, value));
	}

	public void func_74778_a(String key, String value) {
		field_74784_a.put(key, new NBTTagString(key, value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** The tag under the key, or null. */
	public NBTBase func_74781_a(String key) {
		return field_74784_a.get(key);
	}

	public boolean func_74764_b(String key) {
		return field_74784_a.containsKey(key);
	}

	public void func_74777_a(String key, short value) {
		field_74784_a.put(key, new NBTTagShort(key, value));
	}

	public short func_74765_d(String key) {
		// A key holding another tag type throws a plain ClassCastException in these getters. The
		// host's getters wrap it in a crash report.
		return field_74784_a.containsKey(key) ? ((NBTTagShort) field_74784_a.get(key)).field_74752_a : 0;
	}

	public void func_74766_a(String key, NBTTagCompound value) {
		field_74784_a.put(key, value.func_74738_o(key));
	}

	/** The compound under the key, or a new empty one of that name. */
	public NBTTagCompound func_74775_l(String key) {
		return field_74784_a.containsKey(key) ? (NBTTagCompound) field_74784_a.get(key) : new NBTTagCompound(key);
	}

	public byte func_74771_c(String key) {
		return field_74784_a.containsKey(key) ? ((NBTTagByte) field_74784_a.get(key)).field_74756_a : 0;
	}

	public int func_74762_e(String key) {
		return field_74784_a.containsKey(key) ? ((NBTTagInt) field_74784_a.get(key)).field_74748_a : 0;
	}

	public float func_74760_g(String key) {
		return field_74784_a.containsKey(key) ? ((NBTTagFloat) field_74784_a.get(key)).field_74750_a : 0;
	}

	public double func_74769_h(String key) {
		return field_74784_a.containsKey(key) ? ((NBTTagDouble) field_74784_a.get(key)).field_74755_a : 0;
	}

	public String func_74779_i(String key) {
		return field_74784_a.containsKey(key) ? ((NBTTagString) field_74784_a.get(key)).field_74751_a : "";
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	/** The list under the key, or a new empty list of that name. */
	public NBTTagList func_74761_m(String key) {
		return field_74784_a.containsKey(key) ? (NBTTagList) field_74784_a.get(key) : new NBTTagList(key);
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound(func_74740_e());
		for (Map.Entry<String, NBTBase> e : field_74784_a.entrySet()) {
			copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}
}
