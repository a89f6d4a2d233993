package chocolate.mods.BD.builder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * A block id with its metadata, as builders and maps place it. An id of -1 leaves the world's block
 * as it is (BuilderHelper.fillMap skips it). The static helpers give the village blocks that fit a
 * biome.
 */
public class BuilderBlockData {

	public int id;
	public int metadata;

	public BuilderBlockData(Block block) {
		this(block.field_71990_ca, 0);
	}

	public BuilderBlockData(int id, int meta) {
		this.id = id;
		this.metadata = meta;
	}

	/**
	 * The random is not used here, but placeMapBlock asks for the id and the metadata of every
	 * fill block through it, so a subclass can vary the fill block by block.
	 */
	public int getID(Random random) {
		return id;
	}

	public int getMetadata(Random random) {
		return metadata;
	}

	/** Sandstone roads in the desert, gravel elsewhere. */
	public static BuilderBlockData getRoadBlockForBiome(BiomeGenBase biome) {
		// With no metadata given, the block is placed with metadata 0.
		return new BuilderBlockData(isDesert(biome) ? Block.field_71957_Q : Block.field_71940_F);
	}

	/** The ground under houses and roads: sandstone, snow, mycelium or grass. */
	public static BuilderBlockData getGroundBlockForBiome(BiomeGenBase biome) {
		if (isDesert(biome))
			return new BuilderBlockData(Block.field_71957_Q);
		if (isCold(biome))
			return new BuilderBlockData(Block.field_72039_aU);
		if (biome == BiomeGenBase.field_76789_p)
			return new BuilderBlockData(Block.field_71994_by);
		return new BuilderBlockData(Block.field_71980_u);
	}

	/** Sandstone walls in the desert, logs in cold biomes, planks elsewhere. */
	public static BuilderBlockData getWallBlockForBiome(BiomeGenBase biome) {
		if (isDesert(biome))
			return new BuilderBlockData(Block.field_71957_Q);
		return new BuilderBlockData(isCold(biome) ? Block.field_71951_J : Block.field_71988_x);
	}

	private static boolean isDesert(BiomeGenBase biome) {
		// Biomes are compared by identity, so only these exact biome objects count as desert. Any
		// other biome gets the default blocks.
		return biome == BiomeGenBase.field_76769_d || biome == BiomeGenBase.field_76786_s;
	}

	private static boolean isCold(BiomeGenBase biome) {
		return biome == BiomeGenBase.field_76768_g || biome == BiomeGenBase.field_76774_n
				|| biome == BiomeGenBase.field_76775_o;
	}
}
