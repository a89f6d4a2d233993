// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

/** The nether, dimension -1: all Hell biome, netherrack over a lava sea. */
public class WorldProviderHell extends WorldProvider {
	public WorldProviderHell() {
		field_76574_g = -1;
		field_76575_d = true;
	}

	@Override
	protected void func_76572_b() {
		field_76578_c = new WorldChunkManager(0) {
			@Override
			public BiomeGenBase func_76935_a(int x, int z) {
				return BiomeGenBase.field_76778_j;
			}
		};
	}

	@Override
	public IChunkProvider func_76555_c() {
		// The game's nether uses its own generator, not this one.
		return new ChunkProviderGenerate(field_76579_a, field_76579_a.func_72905_C(), false);
	}

	@Override
	public String func_80007_l() {
		return "Nether";
	}
}
