// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldSavedData;

/** A world's saved data by name, and the counters that number new data of a kind ("map" gives map_0, map_1...). */
public class MapStorage {
	private final Map<String, WorldSavedData> data = new HashMap<String, WorldSavedData>();
	private final Map<String, Short> idCounts = new HashMap<String, Short>();

	/** The data stored under the name if it is of the class, else null. */
	public WorldSavedData func_75742_a(Class cls, String name) {
		// Nothing is read from the save here, unlike the game.
		WorldSavedData d = data.get(name);
		return cls.isInstance(d) ? d : null;
	}

	public void func_75745_a(String name, WorldSavedData d) {
		if (d == null)
			throw new RuntimeException("Can't set null data");
		data.put(name, d);
	}

	public int func_75743_a(String kind) {
		Short n = idCounts.get(kind);
		n = n == null ? 0 : (short) (n + 1);
		idCounts.put(kind, n);
		return n;
	}
}
