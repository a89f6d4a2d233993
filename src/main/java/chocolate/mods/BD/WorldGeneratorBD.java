package chocolate.mods.BD;

import chocolate.mods.BD.API.DungeonBase;
import chocolate.mods.BD.builder.BuilderWall;
import chocolate.mods.BD.builder.chunk.BuilderChunkCaveBottom;
import chocolate.mods.BD.builder.chunk.BuilderChunkDeepRoads;
import chocolate.mods.BD.builder.chunk.BuilderChunkJungle;
import chocolate.mods.BD.builder.chunk.BuilderChunkMineshafts;
import chocolate.mods.BD.builder.chunk.BuilderChunkNetherMountains;
import chocolate.mods.BD.builder.chunk.BuilderChunkSwamp;
import chocolate.mods.BD.dungeonRegister.DungeonCastle;
import chocolate.mods.BD.dungeonRegister.DungeonNetherCity;
import chocolate.mods.BD.dungeonRegister.DungeonShip;
import chocolate.mods.BD.dungeonRegister.DungeonSnowCastle;
import chocolate.mods.BD.dungeonRegister.DungeonStronghold;
import chocolate.mods.BD.dungeonRegister.DungeonUnderground;
import cpw.mods.fml.common.IWorldGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Populates each chunk as config.prop describes. In the overworld: the cave bottom, the jungle and
 * swamp caves in their biomes, mineshafts and deep roads; in the nether: its mountains. Then at
 * most one of the six dungeons, chosen among those listed for the chunk's biome in
 * Chocolate/DungeonConfig, at its chance and at least dungeonSeparation chunks from every other
 * dungeon of the world. Last, the wall along one chunk row in the north. Flat worlds get nothing
 * unless dungeonsInFlat is set.
 */
public class WorldGeneratorBD implements IWorldGenerator {

	/** The chunk row the wall runs along, 1024 blocks north of the origin. */
	static final int wallChunkZ = -64;

	/**
	 * names[i] is the config file of dungeons[i]. Both arrays must keep the same order and length.
	 */
	String[] names = { "castle", "snowCastle", "underground", "ship", "netherCity", "stronghold" };
	DungeonBase[] dungeons = { new DungeonCastle(), new DungeonSnowCastle(), new DungeonUnderground(),
			new DungeonShip(), new DungeonNetherCity(), new DungeonStronghold() };

	/** The chunks (x, z) of each world that hold a dungeon. */
	Map<World, List<int[]>> placed = new WeakHashMap<World, List<int[]>>();

	/**
	 * Puts the default DungeonConfig file of each dungeon in place where it is missing, then reads
	 * each one into its dungeon.
	 */
	public WorldGeneratorBD() {
		for (int i = 0; i < dungeons.length; i++) {
			// For example, Chocolate/DungeonConfig/castle.prop under the app dir.
			File file = new File(BDHelper.getAppDir(), "Chocolate/DungeonConfig/" + names[i] + ".prop");
			// A file that already exists is left as it is, so edits survive restarts.
			if (!file.exists()) {
				try {
					file.getParentFile().mkdirs();
					InputStream in = WorldGeneratorBD.class.getResourceAsStream("/DungeonConfig/" + names[i] + ".prop");
					Files.copy(in, file.toPath());
					in.close();
				} catch (IOException e) {
					System.err.println("Error writting dungeon config file at betterDungeons mod");
					e.printStackTrace();
				}
			}
			// Each dungeon's settings are read whether or not its file was just written.
			BetterDungeons.config.getDungeon(dungeons[i], names[i]);
		}
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator,
			IChunkProvider chunkProvider) {
		ConfigHelper config = BetterDungeons.config;
		if (!config.dungeonsInFlat && world.func_72912_H().func_76067_t() == WorldType.field_77138_c)
			return;

		// For example, chunk 3 starts at block 48; the biome is sampled at the chunk's centre, 8
		// blocks in.
		int x = chunkX * 16;
		int z = chunkZ * 16;
		int dimension = world.field_73011_w.field_76574_g;
		BiomeGenBase biome = world.func_72807_a(x + 8, z + 8);

		if (dimension == 0) {
			new BuilderChunkCaveBottom().generate(random, world, x, 1, z);
			if (config.jungleChunck && (biome == BiomeGenBase.field_76782_w || biome == BiomeGenBase.field_76792_x))
				new BuilderChunkJungle().generate(random, world, x, 35, z);
			if (config.swampCave && biome == BiomeGenBase.field_76780_h)
				new BuilderChunkSwamp().generate(random, world, x, 34, z);
			// These two reseed the Random they are given, so each gets its own.
			new BuilderChunkMineshafts().generate(new Random(), world, x, 40, z);
			new BuilderChunkDeepRoads().generate(new Random(), world, x, 8, z);
		} else if (dimension == -1 && config.netherMountains) {
			new BuilderChunkNetherMountains().generate(random, world, x, 108, z);
		}

		// This runs in every dimension; each dungeon's biome list decides where it can appear.
		generateDungeon(random, world, chunkX, chunkZ, biome.field_76791_y, config.dungeonSeparation);

		// Only chunks with z equal to -64 get a wall piece, one for each x along that row.
		if (config.generateWall && dimension == 0 && chunkZ == wallChunkZ)
			new BuilderWall().generate(random, world, x, 120, z);
	}

	/**
	 * The dungeons are tried from a random one on, so none is always first. The chunk is recorded
	 * before building, as building may populate the chunks around it.
	 */
	void generateDungeon(Random random, World world, int chunkX, int chunkZ, String biome, int separation) {
		// The lists live in memory only, so each session starts empty. A world's list goes when
		// the world is no longer referenced.
		List<int[]> chunks = placed.get(world);
		if (chunks == null)
			placed.put(world, chunks = new ArrayList<int[]>());
		// Separation is checked on each axis. With 10, a dungeon at chunk (0, 0) blocks chunks -9
		// to 9 on both x and z. A separation of 0 or less blocks nothing.
		for (int[] chunk : chunks)
			if (Math.abs(chunk[0] - chunkX) < separation && Math.abs(chunk[1] - chunkZ) < separation)
				return;

		int first = random.nextInt(dungeons.length);
		for (int n = 0; n < dungeons.length; n++) {
			DungeonBase dungeon = dungeons[(first + n) % dungeons.length];
			// A chance of N gives a 1 in N roll. A chance of 0 or less skips the dungeon, which
			// also keeps nextInt from throwing.
			if (dungeon.getChance() > 0 && inBiomes(dungeon, biome) && random.nextInt(dungeon.getChance()) == 0) {
				chunks.add(new int[] { chunkX, chunkZ });
				int x = chunkX * 16;
				int z = chunkZ * 16;
				// Built from the chunk's corner, at the surface height of its centre.
				dungeon.getBuilder().generate(random, world, x, world.func_72825_h(x + 8, z + 8), z, dungeon.getMobID());
				// At most one dungeon per chunk: the first that wins its roll ends the search.
				return;
			}
		}
	}

	boolean inBiomes(DungeonBase dungeon, String biome) {
		// A dungeon with no biome list never generates. Names match regardless of case.
		if (dungeon.getBiomes() != null)
			for (String name : dungeon.getBiomes())
				if (name.equalsIgnoreCase(biome))
					return true;
		return false;
	}
}
