package chocolate.mods.BD.API;

import java.util.HashMap;
import java.util.Map;

/**
 * The mob sets, by the mob id that dungeons and builders pass on. An id nothing is registered
 * under gives null.
 */
public class RegisterDungeonMobs {

	/**
	 * Filled in BetterDungeons.load under ids 0 to 16; a lookup before then finds nothing.
	 */
	public static Map<Integer, DungeonMonstersBase> mobList = new HashMap<Integer, DungeonMonstersBase>();

	/**
	 * Registers a set under an id; a set registered later under the same id replaces it.
	 */
	public static void registerMob(int id, DungeonMonstersBase mob) {
		mobList.put(id, mob);
	}
}
