// Stand-in for Forge's class (Minecraft 1.6.4), holding only what this mod uses.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

/** The dimensions: provider classes by provider type, dimensions by id, and their worlds once made. */
public class DimensionManager {
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new TreeMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new TreeMap<Integer, Integer>();
	private static final Map<Integer, World> worlds = new LinkedHashMap<Integer, World>();
	private static long seed;

	public static void reset() {
		providers.clear();
		dimensions.clear();
		worlds.clear();
		registerProviderType(0, WorldProviderSurface.class, true);
		registerProviderType(-1, WorldProviderHell.class, true);
		registerDimension(0, 0);
		registerDimension(-1, -1);
	}

	static {
		reset();
	}

	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		if (providers.containsKey(id))
			return false;
		// keepLoaded is ignored here; the game keeps such dimensions loaded.
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType) {
		if (dimensions.containsKey(id))
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, providerType);
	}

	public static Integer[] getIDs() {
		return dimensions.keySet().toArray(new Integer[0]);
	}

	/** The seed new worlds are made with. */
	public static void setSeed(long worldSeed) {
		seed = worldSeed;
	}

	/** The world of the dimension, made with its provider on first use; null for an unknown id. */
	public static World getWorld(int id) {
		World w = worlds.get(id);
		// The game only returns worlds already loaded; this one makes them on first use.
		if (w == null && dimensions.containsKey(id)) {
			try {
				WorldProvider p = providers.get(dimensions.get(id)).newInstance();
				p.setDimension(id);
				w = new WorldServer(p, seed);
			} catch (Exception e) {
				throw new RuntimeException("Can't create dimension " + id, e);
			}
			worlds.put(id, w);
		}
		return w;
	}
}
