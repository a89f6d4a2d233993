// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

/**
 * Biomes by column: the overworld is cut into square regions of 64 blocks, each given one of the
 * surface biomes by a hash of the region and the seed, so every biome occurs near spawn.
 */
public class WorldChunkManager {
	private static final List<BiomeGenBase> surface = new ArrayList<BiomeGenBase>();
	private final long seed;

	public WorldChunkManager(long seed) {
		this.seed = seed;
	}

	public BiomeGenBase func_76935_a(int x, int z) {
		if (surface.isEmpty())
			for (BiomeGenBase b : BiomeGenBase.field_76773_a)
				if (b != null && b != BiomeGenBase.field_76778_j)
					surface.add(b);
		long h = (x >> 6) * 341873128712L + (z >> 6) * 132897987541L + seed;
		h = (h ^ (h >>> 29)) * 0x5DEECE66DL;
		return surface.get((int) ((h >>> 33) % surface.size()));
	}
}
