package chocolate.mods.BD.builder;

import chocolate.mods.BD.API.RegisterChestItem;
import chocolate.mods.BD.API.RegisterDungeonMobs;
import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.mobs.boss.EntityBull;
import chocolate.mods.BD.mobs.boss.EntityGiant;
import chocolate.mods.BD.mobs.boss.EntitySecretBoss;
import chocolate.mods.BD.mobs.boss.EntitySpiderBoss;
import chocolate.mods.BD.mobs.boss.EntityTurtle;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Scanner;
import java.util.zip.GZIPInputStream;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.EntityList;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/**
 * Builds structure maps into the world and places what dungeons hold: chests filled from the
 * RegisterChestItem lists, the mod's one-use spawners and the bosses.
 *
 * Maps are read from Chocolate/Building/ in the game folder (BDHelper.getAppDir(); the exporter
 * writes to its group "test") and, when not there, from the bundled resources of the same path. A
 * group is a folder of maps: in the game folder every file in it, in the resources the files
 * numbered 0, 1, 2, ... (so they are found inside a jar).
 *
 * The formats, each built with its origin at the x, y, z passed to fillMap:
 * - NBT, as ItemCapsule.copy and the exporter write it (gzip-compressed or plain): data{sx, sy, sz},
 *   blocks[{pos = (x*sy + y)*sz + z, blockid, metadata, tile entity data}] and entities[...] at
 *   positions relative to the origin.
 * - int[x][y][z]: -1 leaves the world's block, 0 is air, 1 the fill block, any other value is
 *   that block id.
 * - float[x][y][z]: as the int map, with the metadata in the two decimals (98.02 is stone brick
 *   with metadata 2). Its file is plain text: sx sy sz, then the sx*sy*sz values in the NBT pos
 *   order (z innermost), separated by spaces or new lines.
 * In every format the ids from 8000 are the exporter's markers, built by addCustomBlock.
 */
public class BuilderHelper {

	private static final String FOLDER = "Chocolate/Building/";

	World world;

	public BuilderHelper(World world) {
		this.world = world;
	}

	public void fillMap(World world, Random random, NBTTagCompound map, int x, int y, int z, int mob) {
		fillMap(world, random, map, x, y, z, mob, true);
	}

	/**
	 * With buildMarkers false (the capsule pasting a copy) the markers are set back as the
	 * exporter's editor blocks, so a moved design keeps them.
	 */
	public void fillMap(World world, Random random, NBTTagCompound map, int x, int y, int z, int mob, boolean buildMarkers) {
		// sx is not needed here, because only sy and sz are used to decode pos.
		NBTTagCompound data = (NBTTagCompound) map.func_74781_a("data");
		int sy = data.func_74762_e("sy");
		int sz = data.func_74762_e("sz");
		Block[] editors = { BetterDungeons.editorMob, BetterDungeons.editorChests, BetterDungeons.editorBoss, BetterDungeons.editorVoid };
		NBTTagList blocks = map.func_74761_m("blocks");
		for (int i = 0; i < blocks.func_74745_c(); i++) {
			NBTTagCompound block = (NBTTagCompound) blocks.func_74743_b(i);
			int pos = block.func_74762_e("pos");
			int id = block.func_74762_e("blockid");
			int meta = block.func_74762_e("metadata");
			// pos is decoded as (x*sy + y)*sz + z. For example, with sy 5 and sz 4, pos 47 gives x
			// 2, y 1 and z 3.
			int bx = x + pos / (sy * sz), by = y + pos / sz % sy, bz = z + pos % sz;
			// Only ids 8000 to 8003 have an editor block. 8004 and higher still go through
			// placeBlock, even when buildMarkers is false.
			if (!buildMarkers && id >= 8000 && id < 8000 + editors.length)
				world.func_72832_d(bx, by, bz, editors[id - 8000].field_71990_ca, meta, 2);
			else
				placeBlock(world, bx, by, bz, id, meta, mob, block);
		}
		NBTTagList entities = map.func_74761_m("entities");
		for (int i = 0; i < entities.func_74745_c(); i++) {
			Entity e = EntityList.func_75615_a((NBTTagCompound) entities.func_74743_b(i), world);
			if (e == null)
				continue;
			// Saved entity positions are relative to the map origin and are moved here after the
			// entity is created.
			e.func_70107_b(e.field_70165_t + x, e.field_70163_u + y, e.field_70161_v + z);
			if (e instanceof EntityHanging) {
				EntityHanging h = (EntityHanging) e;
				// A hanging entity also keeps a separate block position, and it must be shifted by
				// the same amount as the entity.
				h.field_70523_b += x;
				h.field_70524_c += y;
				h.field_70521_d += z;
				h.func_82328_a(h.field_82332_a);
			}
			// Entities are added only after every block is in place, so what they stand on or hang
			// from already exists.
			world.func_72838_d(e);
		}
	}

	/** The one-number float form fills with stone (value 1 stays block 1). */
	public void fillMap(World world, Random random, float[][][] map, int x, int y, int z, int mob) {
		fillMap(world, random, map, x, y, z, 1, mob);
	}

	public void fillMap(World world, Random random, float[][][] map, int x, int y, int z, int fill, int mob) {
		BuilderBlockData fillBlock = new BuilderBlockData(fill, 0);
		for (int i = 0; i < map.length; i++)
			for (int j = 0; j < map[i].length; j++)
				for (int k = 0; k < map[i][j].length; k++) {
					// The id is the floor and the metadata the rounded fraction times 100. For
					// 98.02f the fraction is about 0.0200043, which rounds to 2. Without rounding
					// it would truncate to 2 or to 1.
					int id = (int) Math.floor(map[i][j][k]);
					placeMapBlock(world, random, x + i, y + j, z + k, id, Math.round((map[i][j][k] - id) * 100), fillBlock, mob);
				}
	}

	public void fillMap(World world, Random random, int[][][] map, int x, int y, int z, int fill) {
		fillMap(world, random, map, x, y, z, new BuilderBlockData(fill, 0), 0);
	}

	public void fillMap(World world, Random random, int[][][] map, int x, int y, int z, int fill, int mob) {
		fillMap(world, random, map, x, y, z, new BuilderBlockData(fill, 0), mob);
	}

	public void fillMap(World world, Random random, int[][][] map, int x, int y, int z, BuilderBlockData fill) {
		fillMap(world, random, map, x, y, z, fill, 0);
	}

	public void fillMap(World world, Random random, int[][][] map, int x, int y, int z, BuilderBlockData fill, int mob) {
		for (int i = 0; i < map.length; i++)
			for (int j = 0; j < map[i].length; j++)
				for (int k = 0; k < map[i][j].length; k++)
					placeMapBlock(world, random, x + i, y + j, z + k, map[i][j][k], 0, fill, mob);
	}

	private static void placeMapBlock(World world, Random random, int x, int y, int z, int id, int meta, BuilderBlockData fill, int mob) {
		// A value of 1 takes both the id and the metadata of the fill block. Any metadata the map
		// gave is dropped, so 1.03 builds the fill block with its own metadata.
		if (id == 1) {
			id = fill.getID(random);
			meta = fill.getMetadata(random);
		}
		placeBlock(world, x, y, z, id, meta, mob, null);
	}

	/** A negative id leaves the block; tileData, when given, is loaded into the block's tile entity. */
	private static void placeBlock(World world, int x, int y, int z, int id, int meta, int mob, NBTTagCompound tileData) {
		if (id < 0)
			return;
		// Ids from 8000 up are never set as blocks directly; addCustomBlock decides what they
		// build.
		if (id >= 8000) {
			addCustomBlock(x, y, z, id, meta, world, mob, tileData);
			return;
		}
		world.func_72832_d(x, y, z, id, meta, 2);
		loadTileEntity(world, x, y, z, tileData);
	}

	private static void loadTileEntity(World world, int x, int y, int z, NBTTagCompound tileData) {
		TileEntity tile = world.func_72796_p(x, y, z);
		// Tile data is loaded only when the placed block has a tile entity and data was given.
		// Otherwise the data is ignored.
		if (tile != null && tileData != null) {
			// The position is written into tileData itself, so the caller's map compound changes
			// too.
			tileData.func_74768_a("x", x);
			tileData.func_74768_a("y", y);
			tileData.func_74768_a("z", z);
			tile.func_70307_a(tileData);
		}
	}

	/**
	 * Builds a marker. 8000: a spawner of mob set mobId whose level is the kind of mob (0-4
	 * warriors, 5-9 archers, 10-14 special mobs, 15 the set's boss). 8001: a chest, level being its
	 * kind (0 chest, 1 treasure, 2 weapons, 3 minerals, 4 food). 8002: the boss of kind level, in
	 * the order of ItemEditorBlockBoss (another kind gives the set's boss). 8003: nothing, the
	 * world's block stays. 8004: a banner stand of metadata level with its tile entity data. Other
	 * ids place nothing.
	 */
	public static void addCustomBlock(int x, int y, int z, int id, int level, World world, int mobId, NBTTagCompound tileData) {
		// Chests use the world's random, not the random the caller passed in.
		Random random = world.field_73012_v;
		switch (id) {
		case 8000:
			placeSpawner(world, x, y, z, mobId, level);
			break;
		case 8001:
			switch (level) {
			case 1: addTreasure(random, world, x, y, z); break;
			case 2: addWeaponChest(random, world, x, y, z); break;
			case 3: addMineralChest(random, world, x, y, z); break;
			case 4: addFoodChest(random, world, x, y, z); break;
			default: addChest(random, world, x, y, z);
			}
			break;
		case 8002:
			Entity boss;
			switch (level) {
			case 0: boss = new EntitySpiderBoss(world); break;
			case 1: boss = new EntitySecretBoss(world); break;
			case 2: boss = new EntityGiant(world); break;
			case 3: boss = new EntityTurtle(world); break;
			case 4: boss = new EntityBull(world); break;
			// An unknown boss kind places the boss spawner of the set, which is level 15, and
			// returns before anything is spawned.
			default: placeSpawner(world, x, y, z, mobId, 15); return;
			}
			// The boss is centred on the block.
			boss.func_70107_b(x + 0.5D, y, z + 0.5D);
			world.func_72838_d(boss);
			break;
		case 8004:
			world.func_72832_d(x, y, z, BetterDungeons.bannerStand.field_71990_ca, level, 2);
			loadTileEntity(world, x, y, z, tileData);
			break;
		}
	}

	/** The mod's spawner (BlockTileEntityMobSpawner) on a mob spawner block (id 52). */
	private static void placeSpawner(World world, int x, int y, int z, int mobId, int level) {
		BlockTileEntityMobSpawner spawner = new BlockTileEntityMobSpawner();
		spawner.mobID = mobId;
		spawner.level = level;
		world.func_72832_d(x, y, z, Block.field_72065_as.field_71990_ca, 0, 2);
		// The tile entity is set after the block, so this spawner is the one that stays on it.
		world.func_72837_a(x, y, z, spawner);
	}

	/** A spawner of the set mobId for a random kind of mob, never the boss. */
	public static void addSpawner(Random random, World world, int x, int y, int z, int mobId) {
		// nextInt(15) gives levels 0 to 14, never 15, so this never makes a boss.
		placeSpawner(world, x, y, z, mobId, random.nextInt(15));
	}

	/** A spawner of a random registered mob set. */
	public static void addRandomSpawner(Random random, World world, int x, int y, int z) {
		List<Integer> ids = new ArrayList<Integer>(RegisterDungeonMobs.mobList.keySet());
		// With no mob set registered, set 0 is used.
		addSpawner(random, world, x, y, z, ids.isEmpty() ? 0 : ids.get(random.nextInt(ids.size())));
	}

	public static void addChest(Random random, World world, int x, int y, int z) {
		placeChest(random, world, x, y, z, RegisterChestItem.chestList);
	}

	public static void addTreasure(Random random, World world, int x, int y, int z) {
		placeChest(random, world, x, y, z, RegisterChestItem.treasureList);
	}

	public static void addWeaponChest(Random random, World world, int x, int y, int z) {
		placeChest(random, world, x, y, z, RegisterChestItem.toolsList);
	}

	public static void addMineralChest(Random random, World world, int x, int y, int z) {
		placeChest(random, world, x, y, z, RegisterChestItem.mineralList);
	}

	public static void addFoodChest(Random random, World world, int x, int y, int z) {
		placeChest(random, world, x, y, z, RegisterChestItem.foodList);
	}

	/** A chest (id 54) with 3 to 7 stacks drawn by weight from the list, in random slots. */
	private static void placeChest(Random random, World world, int x, int y, int z, List<RegisterChestItem.ChestItem> list) {
		TileEntityChest chest = new TileEntityChest();
		world.func_72832_d(x, y, z, Block.field_72077_au.field_71990_ca, 0, 2);
		world.func_72837_a(x, y, z, chest);
		// There are 3 to 7 draws. A null draw adds nothing, and two draws in the same slot keep
		// only the later stack, so the chest can end up with fewer stacks.
		for (int i = 3 + random.nextInt(5); i > 0; i--) {
			ItemStack stack = RegisterChestItem.getRandomItemStack(list, random);
			if (stack != null)
				chest.func_70299_a(random.nextInt(chest.func_70302_i_()), stack);
		}
	}

	public static NBTTagCompound getRandomNBTMap(String group, Random random) {
		String name = getRandomName(group, random);
		try {
			InputStream in = new BufferedInputStream(open(name));
			try {
				// The first two bytes are checked for the gzip header 0x1f 0x8b. The stream is
				// then reset so the reader starts again at byte 0; this needs the mark support of
				// BufferedInputStream.
				in.mark(2);
				boolean gzip = in.read() == 0x1f && in.read() == 0x8b;
				in.reset();
				return CompressedStreamTools.func_74794_a(new DataInputStream(gzip ? new GZIPInputStream(in) : in));
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// Read errors become unchecked and name the map, so generation stops at this point.
			throw new RuntimeException("Cannot read map " + name, e);
		}
	}

	public static float[][][] getRandomMap(String group, Random random) {
		return getMap(getRandomName(group, random));
	}

	public static float[][][] getMap(String name) {
		Scanner in;
		try {
			in = new Scanner(open(name), "UTF-8");
		} catch (IOException e) {
			throw new RuntimeException("Cannot read map " + name, e);
		}
		try {
			// The sizes come in the order sx, sy, sz. Too few values make Scanner throw
			// NoSuchElementException, and text that is not a number throws NumberFormatException.
			float[][][] map = new float[Integer.parseInt(in.next())][Integer.parseInt(in.next())][Integer.parseInt(in.next())];
			for (float[][] plane : map)
				for (float[] row : plane)
					for (int k = 0; k < row.length; k++)
						row[k] = Float.parseFloat(in.next());
			return map;
		} finally {
			in.close();
		}
	}

	private static String getRandomName(String group, Random random) {
		List<String> names = new ArrayList<String>();
		// listFiles gives null when the folder does not exist.
		File[] files = new File(BDHelper.getAppDir(), FOLDER + group).listFiles();
		if (files != null)
			for (File file : files)
				if (file.isFile())
					names.add(file.getName());
		// Bundled maps are used only when the game folder holds no file for the group. Counting
		// stops at the first missing number, so a gap ends the group.
		if (names.isEmpty())
			while (BuilderHelper.class.getResource("/" + FOLDER + group + "/" + names.size()) != null)
				names.add(String.valueOf(names.size()));
		if (names.isEmpty())
			throw new IllegalArgumentException("No map in group " + group);
		// Sorting makes the same random draw pick the same map whatever order the folder is listed
		// in. The order is by text, so "10" comes before "2".
		Collections.sort(names);
		return group + "/" + names.get(random.nextInt(names.size()));
	}

	private static InputStream open(String name) throws IOException {
		File file = new File(BDHelper.getAppDir(), FOLDER + name);
		// A file in the game folder wins over a bundled resource with the same name.
		if (file.isFile())
			return new FileInputStream(file);
		InputStream in = BuilderHelper.class.getResourceAsStream("/" + FOLDER + name);
		if (in == null)
			throw new FileNotFoundException(FOLDER + name);
		return in;
	}
}
