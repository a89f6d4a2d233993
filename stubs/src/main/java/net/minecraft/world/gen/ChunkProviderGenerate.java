// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world.gen;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSand;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

/**
 * Terrain for chunks nothing else generates: a smooth height field of stone under the biome's top
 * and filler blocks, water up to sea level 63 and bedrock at 0. In a hell world: netherrack over a
 * lava sea under a netherrack roof. No caves or ores; the biome decorates.
 */
public class ChunkProviderGenerate implements IChunkProvider {
	protected Random field_73220_k;
	protected World field_73230_p;
	protected double[] field_73227_s = new double[256];
	private final long seed;

	/**
	 * mapFeatures is ignored here, unlike Minecraft, where it decides whether structures such as
	 * villages and strongholds are generated.
	 */
	public ChunkProviderGenerate(World world, long seed, boolean mapFeatures) {
		field_73230_p = world;
		this.seed = seed;
		field_73220_k = new Random(seed);
	}

	private int height(int x, int z) {
		BiomeGenBase b = field_73230_p.func_72807_a(x, z);
		double wave = (Math.sin((x + (seed & 255)) / 11.0D) + Math.cos((z - (seed >> 8 & 255)) / 13.0D)) / 2.0D;
		return (int) (64 + b.field_76748_D * 12 + b.field_76749_E * 6 * wave);
	}

	public void func_73206_a(int cx, int cz, byte[] blocks) {
		int h = blocks.length / 256;
		boolean hell = field_73230_p.field_73011_w.field_76575_d;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				int wx = cx * 16 + x, wz = cz * 16 + z;
				int top = hell ? 32 + (int) (8 * Math.sin(wx / 9.0D) * Math.cos(wz / 7.0D)) : height(wx, wz);
				field_73227_s[x * 16 + z] = top;
				for (int y = 0; y < h; y++) {
					int id = 0;
					if (hell)
						id = y <= top || y >= h - 24 ? Block.field_72012_bb.field_71990_ca : y < 31 ? Block.field_71938_D.field_71990_ca : 0;
					else
						id = y <= top ? Block.field_71981_t.field_71990_ca : y <= 63 ? Block.field_71943_B.field_71990_ca : 0;
					blocks[(x * 16 + z) * h + y] = (byte) id;
				}
			}
	}

	public void func_73207_a(int cx, int cz, byte[] blocks, BiomeGenBase[] biomes) {
		int h = blocks.length / 256;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				int col = (x * 16 + z) * h;
				BiomeGenBase b = biomes[z * 16 + x];
				int top = (int) field_73227_s[x * 16 + z];
				if (!field_73230_p.field_73011_w.field_76575_d && top < h) {
					boolean wet = top < 63;
					blocks[col + top] = wet ? (byte) Block.field_71979_v.field_71990_ca : b.field_76752_A;
					for (int y = top - 3; y < top; y++)
						if (y > 0)
							blocks[col + y] = b.field_76753_B;
				}
				blocks[col] = (byte) Block.field_71986_z.field_71990_ca;
				if (field_73230_p.field_73011_w.field_76575_d)
					blocks[col + h - 1] = (byte) Block.field_71986_z.field_71990_ca;
			}
	}

	@Override
	public Chunk func_73154_d(int cx, int cz) {
		byte[] blocks = new byte[32768];
		BiomeGenBase[] biomes = new BiomeGenBase[256];
		for (int i = 0; i < 256; i++)
			biomes[i] = field_73230_p.func_72807_a(cx * 16 + (i & 15), cz * 16 + (i >> 4));
		func_73206_a(cx, cz, blocks);
		func_73207_a(cx, cz, blocks, biomes);
		Chunk chunk = new Chunk(field_73230_p, blocks, cx, cz);
		byte[] ids = chunk.func_76605_m();
		for (int i = 0; i < 256; i++)
			ids[i] = (byte) biomes[i].field_76756_M;
		return chunk;
	}

	/**
	 * Decorates the chunk as Forge's generator does: falling blocks land at once, the population
	 * events go round the biome's decoration and the chunk's animals.
	 */
	@Override
	public void func_73153_a(IChunkProvider provider, int cx, int cz) {
		BlockSand.field_72192_a = true;
		int x = cx * 16, z = cz * 16;
		BiomeGenBase biome = field_73230_p.func_72807_a(x + 16, z + 16);
		field_73220_k.setSeed(field_73230_p.func_72905_C());
		long a = field_73220_k.nextLong() / 2L * 2L + 1L, b = field_73220_k.nextLong() / 2L * 2L + 1L;
		field_73220_k.setSeed(cx * a + cz * b ^ field_73230_p.func_72905_C());
		// hasVillageGenerated is always false in this stub, which places no structures, lakes,
		// dungeons, snow or ice, unlike Minecraft's population.
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(provider, field_73230_p, field_73220_k, cx, cz, false));
		biome.func_76728_a(field_73230_p, field_73220_k, x, z);
		SpawnerAnimals.func_77191_a(field_73230_p, biome, x + 8, z + 8, 16, 16, field_73220_k);
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(provider, field_73230_p, field_73220_k, cx, cz, false));
		BlockSand.field_72192_a = false;
	}

	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z) {
		// Always empty here, unlike Minecraft, which gives the biome's spawn list for the type.
		return Collections.emptyList();
	}

	/**
	 * Does nothing here; Minecraft's rebuilds the chunk's structures when map features are on.
	 */
	@Override
	public void func_82695_e(int cx, int cz) {
	}
}
