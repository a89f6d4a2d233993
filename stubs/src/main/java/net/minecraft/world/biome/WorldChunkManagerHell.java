// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.biome;

/** One biome everywhere. */
public class WorldChunkManagerHell extends WorldChunkManager {
	private final BiomeGenBase biome;

	/**
	 * Temperature and rainfall are ignored here.
	 */
	public WorldChunkManagerHell(BiomeGenBase biome, float temperature, float rainfall) {
		super(0);
		this.biome = biome;
	}

	@Override
	public BiomeGenBase func_76935_a(int x, int z) {
		return biome;
	}
}
