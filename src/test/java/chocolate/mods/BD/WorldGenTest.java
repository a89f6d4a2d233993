package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.builder.chunk.BuilderChunkDeepRoads;
import chocolate.mods.BD.builder.chunk.BuilderChunkMineshafts;
import chocolate.mods.BD.builder.configurable.BuilderCastleVillage;
import chocolate.mods.BD.builder.configurable.BuilderCity;
import chocolate.mods.BD.builder.configurable.BuilderSkyscraper;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

/** World generation through the registered world generator, as the host populates chunks. */
public class WorldGenTest extends ModTestBase {
	/**
	 * Config text with mineshafts and deep roads off and no other key set.
	 */
	static final String NO_TUNNELS = "mineshafts = 0\ndeepRoads = 0\n";
	/**
	 * The index is shared by startWith's biomes and the mob sets of the first test. Index 4 is
	 * built in dimension -1.
	 */
	static final String[] NAMES = { "castle", "snowCastle", "underground", "ship", "netherCity", "stronghold" };

	private void write(String path, String text) throws Exception {
		File f = new File(tmp.getRoot(), "Chocolate/" + path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Starts with this config.prop and, when given, these biomes per dungeon at chance 1 (none: off). */
	private void startWith(String config, String... biomes) throws Exception {
		write("config.prop", config);
		// Only as many dungeon files as there are biome arguments are written; the rest keep what
		// the folder holds. An empty string gives chance 0.
		for (int i = 0; i < biomes.length; i++)
			write("DungeonConfig/" + NAMES[i] + ".prop", "biomes = " + biomes[i] + "\nchance = " + (biomes[i].isEmpty() ? 0 : 1));
		start();
	}

	/** A chunk inside a 64-block biome region of that biome, nearest the origin. */
	private static int[] chunkOf(World w, String biome) {
		// Rings of growing radius, up to 39, so the nearest match wins. (c & 3) == 1 picks the
		// second chunk of each group of four; -3 passes too, as -3 & 3 is 1. No match fails with
		// the biome name.
		for (int r = 0; r < 40; r++)
			for (int cx = -r; cx <= r; cx++)
				for (int cz = -r; cz <= r; cz++)
					if ((Math.abs(cx) == r || Math.abs(cz) == r) && (cx & 3) == 1 && (cz & 3) == 1
							&& w.func_72807_a(cx * 16 + 8, cz * 16 + 8).field_76791_y.equals(biome))
						return new int[] { cx, cz };
		throw new AssertionError(biome);
	}

	/**
	 * Counts blocks of that id in a size-by-size square starting at (x, z), heights y0 to y1
	 * inclusive. For example, size 16 at one height covers 256 blocks.
	 */
	private static int count(World w, int x, int z, int size, int y0, int y1, int id) {
		int n = 0;
		for (int i = 0; i < size; i++)
			for (int y = y0; y <= y1; y++)
				for (int k = 0; k < size; k++)
					if (w.func_72798_a(x + i, y, z + k) == id)
						n++;
		return n;
	}

	/** The mob sets of the spawners that populating the chunk adds above the cave bottom. */
	private static List<Integer> populate(World w, int[] chunk) {
		// Copied before populating, so only the tile entities this chunk adds are counted.
		List<Object> before = new ArrayList<Object>(w.field_73009_h);
		w.populate(chunk[0], chunk[1]);
		List<Integer> mobs = new ArrayList<Integer>();
		for (Object te : w.field_73009_h)
			if (te instanceof BlockTileEntityMobSpawner && !before.contains(te) && ((BlockTileEntityMobSpawner) te).field_70330_m > 4)
				mobs.add(((BlockTileEntityMobSpawner) te).mobID);
		return mobs;
	}

	@Test
	public void eachDungeonIsBuiltInItsBiomeWithItsMobSetAndNowhereElse() throws Exception {
		start();
		// The mob set expected for each entry of NAMES, by index.
		int[] mobSets = { 1, 6, 7, 3, 0, 2 };
		for (int i = 0; i < 6; i++) {
			// the shipped files, with only dungeon i on, at chance 1
			String first = null;
			for (int j = 0; j < 6; j++) {
				File f = new File(tmp.getRoot(), "Chocolate/DungeonConfig/" + NAMES[j] + ".prop");
				String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
				if (i == j)
					first = text.replaceAll("(?s).*biomes = ([^,\n]*).*", "$1");
				// Every chance is rewritten, so a dungeon turned on in an earlier round is off
				// again.
				Files.write(f.toPath(), text.replaceAll("chance = \\d+", "chance = " + (i == j ? 1 : 0)).getBytes(StandardCharsets.UTF_8));
			}
			start();
			// No spawners in an Ocean chunk, or in a Plains chunk for the ship.
			assertEquals(NAMES[i], 0, populate(world, chunkOf(world, i == 3 ? "Plains" : "Ocean")).size());
			World w = i == 4 ? DimensionManager.getWorld(-1) : world;
			List<Integer> mobs = populate(w, chunkOf(w, first));
			assertTrue(NAMES[i], mobs.size() > 0);
			for (int mob : mobs)
				assertEquals(NAMES[i], mobSets[i], mob);
		}
	}

	@Test
	public void dungeonsKeepTheirSeparation() throws Exception {
		String all = "";
		for (net.minecraft.world.biome.BiomeGenBase b : net.minecraft.world.biome.BiomeGenBase.field_76773_a)
			if (b != null)
				all += b.field_76791_y + ",";
		// Only the underground dungeon is on, in every biome, so separation alone decides where it
		// stands.
		startWith(NO_TUNNELS + "dungeonSeparation = 5", "", "", all, "", "", "");
		// Populated in this order, so each chunk is measured against those built before it. (9,-1)
		// is 4 and 3 chunks from (5,2), so nothing is built there.
		int[][] chunks = { { 0, 0 }, { 4, -4 }, { 5, 2 }, { 9, -1 }, { 0, 5 } };
		// a dungeon (its spawners) only where it stands 5 chunks from the others along x or z
		boolean[] built = { true, false, true, false, true };
		for (int i = 0; i < chunks.length; i++)
			assertEquals("chunk " + i, built[i], !populate(world, chunks[i]).isEmpty());
	}

	@Test
	public void wallIsBuiltOnItsRowOnlyWhenOn() throws Exception {
		start();
		// The first block z of the wall's row of chunks.
		int z = WorldGeneratorBD.wallChunkZ * 16;
		world.populate(0, WorldGeneratorBD.wallChunkZ);
		// The next row is populated too, to check that the wall stays in its own row.
		world.populate(0, WorldGeneratorBD.wallChunkZ + 1);
		// 98 is stone brick: solid from height 120 down to the ground, crenellated on both edges
		assertEquals(256, count(world, 0, z, 16, 120, 120, 98));
		assertEquals(16 * 2 + 8 * 2, count(world, 0, z, 16, 121, 122, 98));
		assertEquals(0, count(world, 0, z + 16, 16, 70, 122, 98));

		// config.prop is overwritten with an edited copy of the file the first start wrote.
		write("config.prop", new String(Files.readAllBytes(new File(tmp.getRoot(), "Chocolate/config.prop").toPath()),
				StandardCharsets.UTF_8).replace("generateWall = 1", "generateWall = 0"));
		start();
		world.populate(0, WorldGeneratorBD.wallChunkZ);
		assertEquals(0, count(world, 0, z, 16, 70, 122, 98));
	}

	@Test
	public void chunkStructuresAppearWhenTheirFlagOrChanceIsOn() throws Exception {
		String on = "jungleChunck = 1\nswampCaves = 1\nnetherMountains = 1\nmineshafts = 1\ndeepRoads = 1\n";
		for (String config : new String[] { NO_TUNNELS, on }) {
			startWith(config);
			// A reference comparison is enough: the loop hands back the very string stored in the
			// array.
			boolean isOn = config == on;
			World nether = DimensionManager.getWorld(-1);
			int[] plains = chunkOf(world, "Plains"), jungle = chunkOf(world, "Jungle"), swamp = chunkOf(world, "Swampland");
			for (int[] c : new int[][] { plains, jungle, swamp })
				world.populate(c[0], c[1]);
			// Nether chunk (1,1) covers blocks 16 to 31, the square counted below.
			nether.populate(1, 1);
			// the cave bottom is always carved into the plain stone at heights 2 to 4
			assertTrue(count(world, plains[0] * 16, plains[1] * 16, 16, 2, 4, 0) > 0);
			assertEquals(isOn, count(world, jungle[0] * 16, jungle[1] * 16, 16, 35, 54, 2) > 0); // grass
			assertEquals(isOn, count(world, swamp[0] * 16, swamp[1] * 16, 16, 34, 53, 9) > 0); // water
			assertEquals(isOn, count(nether, 16, 16, 16, 108, 126, 0) > 0); // air in the nether roof
			assertEquals(isOn, count(world, plains[0] * 16, plains[1] * 16, 16, 38, 44, 66) > 0); // rails
			assertEquals(isOn, count(world, plains[0] * 16, plains[1] * 16, 16, 5, 12, 24) > 0); // sandstone
		}
	}

	@Test
	public void configurableStructuresBuildFromProperties() throws Exception {
		start();
		Properties prop = new Properties();
		prop.setProperty("wallBlock", "45");
		prop.setProperty("randomizeBlocks", "false");
		prop.setProperty("rooms", "2");
		prop.setProperty("flats", "3");
		prop.setProperty("gridSize", "1");
		prop.setProperty("castleChunks", "1");
		prop.setProperty("villageRadius", "1");
		BuilderBase[] builders = { new BuilderSkyscraper(), new BuilderCity(), new BuilderCastleVillage() };
		for (int i = 0; i < builders.length; i++) {
			// Builders stand at x 400, 800 and 1200. Each counted square runs from x-40 for 120
			// blocks, so one builder's bricks never fall in the next builder's square.
			int x = 400 * (i + 1);
			// The square holds no block 45 before building, so any found afterwards are the
			// builder's.
			assertEquals(0, count(world, x - 40, -40, 120, 0, 160, 45));
			// their five-number form is (x, z, mob set), the height found by each builder
			builders[i].load(prop).generate(new Random(1), world, x, 0, 1);
			assertTrue(builders[i].getName(), count(world, x - 40, -40, 120, 0, 160, 45) > 0); // bricks
		}
	}

	@Test
	public void skyscraperKeepsItsConfiguredWallBlockFromBuildingToBuilding() throws Exception {
		start();
		Properties prop = new Properties();
		prop.setProperty("wallBlock", "45");
		prop.setProperty("randomizeBlocks", "false");
		prop.setProperty("randomizeShape", "false");
		prop.setProperty("irregularShape", "true");
		prop.setProperty("rooms", "2");
		prop.setProperty("flats", "2");
		BuilderBase builder = new BuilderSkyscraper().load(prop);
		// the cupula may turn a building's top to another block; the next still starts in bricks
		for (int i = 0; i < 8; i++) {
			// A fresh Random(i) for each building, so every run builds the same eight buildings.
			builder.generate(new Random(i), world, 100 * i, 70, 0, 1);
			// A 17-by-17 square at the starting height of 70.
			assertTrue("building " + i, count(world, 100 * i, 0, 17, 70, 70, 45) > 0);
		}
	}

	@Test
	public void deepRoadsRunThroughTheChunksAlongTheirWay() throws Exception {
		startWith("mineshafts = 0\ndeepRoads = 4\n");
		int runs = 0;
		for (int cx = 0; cx < 40; cx++) {
			boolean all = true;
			for (int cz = 0; cz < 7; cz++) {
				// Each chunk gets an unseeded Random, so which columns hold roads varies from run
				// to run; only runs > 0 is required.
				new BuilderChunkDeepRoads().generate(new Random(), world, cx * 16, 8, cz * 16);
				all &= world.func_72798_a(cx * 16 + 7, 8, cz * 16 + 7) == 24; // sandstone floor
			}
			// a column of road chunks as long as its band: the road runs along z, open at each seam
			if (all) {
				runs++;
				// z takes the values 15, 31, ... 95, the six seams of the column. Each 2-by-2
				// square at height 10 spans z and z+1 (for example 15 and 16), and all 4 blocks
				// must be air.
				for (int z = 15; z < 96; z += 16)
					assertEquals(cx + "," + z, 4, count(world, cx * 16 + 1, z, 2, 10, 10, 0));
			}
		}
		assertTrue(runs > 0);
	}

	@Test
	public void mineshaftUnderWaterIsGlazedOnBothSides() throws Exception {
		startWith("mineshafts = 1\ndeepRoads = 0\n");
		int shafts = 0;
		for (int cx = 0; cx < 40; cx++) {
			int x = cx * 16;
			// Fills heights 39 to 44 of the chunk with block 9, so the shaft is carved under it.
			for (int i = 0; i < 16; i++)
				for (int y = 39; y < 45; y++)
					for (int k = 0; k < 16; k++)
						world.func_94575_c(x + i, y, k, 9);
			// Unseeded, so only shafts > 0 is asserted.
			new BuilderChunkMineshafts().generate(new Random(), world, x, 40, 0);
			// a shaft along z (glass at x 0), without the one along x or a room beside it
			if (world.func_72798_a(x, 41, 3) == 20 && world.func_72798_a(x + 10, 41, 0) == 9) {
				shafts++;
				assertEquals(20, world.func_72798_a(x + 4, 41, 3));
			}
		}
		assertTrue(shafts > 0);
	}
}
