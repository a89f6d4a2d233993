// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Numbered slots of an entity's state that the host keeps in step between server and client. */
public class DataWatcher {
	private final Map<Integer, Object> slots = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value) {
		// Ids above 31 are accepted here; Minecraft throws for them.
		if (slots.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		slots.put(id, value);
	}

	public void func_82709_a(int id, int type) {
		func_75682_a(id, null);
	}

	public void func_75692_b(int id, Object value) {
		if (!slots.containsKey(id))
			throw new IllegalArgumentException("No watchable object for " + id);
		slots.put(id, value);
	}

	public byte func_75683_a(int id) {
		return ((Number) slots.get(id)).byteValue();
	}

	public short func_75693_b(int id) {
		return ((Number) slots.get(id)).shortValue();
	}

	public int func_75679_c(int id) {
		return ((Number) slots.get(id)).intValue();
	}

	public float func_111145_d(int id) {
		return ((Number) slots.get(id)).floatValue();
	}

	public ItemStack func_82710_f(int id) {
		return (ItemStack) slots.get(id);
	}
}
