/*
 * Loads the mod's settings and loot tables from property files under the application directory,
 * writing a default file for each one only when it is missing. Constructing the object runs
 * everything: loot files are written, read and registered first, then config.prop is ensured and
 * each setting is read into a public field, falling back to the field's current value or a fixed
 * default. getItems parses one loot file into four parallel arrays held as fields, and every loot
 * category reuses them in turn, so each list must be registered before the next file is read.
 * getDungeon separately fills a DungeonBase from its own file.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.API.DungeonBase;
import chocolate.mods.BD.API.RegisterChestItem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import net.minecraft.item.ItemStack;

public class ConfigHelper {

	/**
	 * Parallel loot arrays: index i of items, numberOfItems, damageOfItems and itemsWeight
	 * together describe one entry. These one-element values last only until getItems replaces all
	 * four with arrays sized to the file it reads.
	 */
	public int[] items = { 368 };
	public int[] numberOfItems = { 1 };
	public int[] damageOfItems = { 0 };
	public int[] itemsWeight = { 1 };
	/**
	 * Separation in chunks; the initial value is both what create writes into a new file and the
	 * fallback when the key is missing.
	 */
	int dungeonSeparation = 5;
	public int deepRoads;
	public int mineshafts;
	/**
	 * These initializers do not survive loading: getBoolean gives false for a missing key or
	 * anything but 1, and the default file writes 0 for the three chunk flags and 1 for
	 * generateWall.
	 */
	public boolean jungleChunck = true;
	public boolean swampCave = true;
	public boolean netherMountains = true;
	public boolean generateWall = true;
	/**
	 * Written into a new file as the first item and block IDs; the exporter IDs fall back relative
	 * to the values read, e.g. itemID 8000 gives exporterItemID 7999.
	 */
	public int itemID = 8000;
	public int blockID = 588;
	public int exporterBlockID;
	public int exporterItemID;
	public boolean exporterEnabled = false;
	public boolean dungeonsInFlat = false;
	public int numMobsPerSpawner = 1;
	public boolean disableDungeonSpawners = false;
	public boolean registerCapsules = true;
	public boolean registerModItemsToChests = true;
	/**
	 * Written from this value into a new file and used again as the fixed fallback when the key is
	 * absent.
	 */
	public int defaultMobSeparation = 1000;
	public boolean overridePlayerModel = false;

	/**
	 * Construction does all file I/O and item registration through loadConfig, so the fields are
	 * ready as soon as the object exists.
	 */
	public ConfigHelper() {
		loadConfig();
	}

	/**
	 * Writes the default main config only when Chocolate/config.prop does not exist, so user edits
	 * are kept. The separation, ID and mob separation lines take the fields' current values; every
	 * other line is fixed text. FileWriter does not create missing folders, so the Chocolate
	 * folder must already exist or the IOException is logged and nothing is written.
	 */
	public void create() {
		File file = new File(BDHelper.getAppDir(),
				"Chocolate/config.prop");

		if (!file.exists()) {
			try {

				int basechance = 5;

				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				// Lines starting with # are skipped by Properties.load, so they only document the
				// keys for users.
				out.write("# For more configurations about dungeons look at dungeonConfig folder");
				out.newLine();
				out.newLine();

				out.write("#Minimum separation between dungeons (sepration defined in chunks)");
				out.newLine();
				out.write("dungeonSeparation = " + dungeonSeparation);
				out.newLine();
				out.newLine();

				out.write("#generateWall: Generate wall on the nort, 1 to enable");
				out.newLine();
				out.write("generateWall = 1");
				out.newLine();

				out.write("# Chunk caves, are caves/structures generated on each chunk(if the chunk is viable)set 0 to disable, 1 to enable");
				out.newLine();
				out.newLine();
				out.write("# Jungle caves, located around layer 40 in jugle biomes");
				out.newLine();
				out.write("jungleChunck = 0");
				out.newLine();

				out.write("# Swamp caves, located around layer 40 in swamp biomes");
				out.newLine();
				out.write("swampCaves = 0");
				out.newLine();

				out.write("# Nether mountains, located on the nether surface");
				out.newLine();
				out.write("netherMountains = 0");
				out.newLine();

				out.write("# Tunnels spawn around all the world in a infinite line the chance is the aproximate distance between tunnels in chunks");
				out.newLine();
				out.write("# Abandoned mineshafts go around layer 40");
				out.newLine();
				out.write("mineshafts = 0");
				out.newLine();

				out.write("# Deep roads, located around layer 8 (WIP)");
				out.newLine();
				out.write("deepRoads = 0");
				out.newLine();

				out.write("#IDs");
				out.newLine();

				out.write("#First item ID");
				out.newLine();
				out.write("itemID = " + itemID);
				out.newLine();

				out.write("#First block ID");
				out.newLine();
				out.write("blockID = " + blockID);
				out.newLine();
				out.newLine();

				out.write("#Dungeons exporter.");
				out.newLine();
				out.write("#Set to 1 to enable dungeons exporter.");
				out.newLine();
				out.write("exporterEnabled = 0");
				out.newLine();

				out.write("#Exporter block starting id, uses 5 IDs(Only required if the exporter is enabled)");
				out.newLine();
				// No exporterItemID line is written, so loadConfig derives it as itemID - 1, while
				// this fixed exporterBlockID replaces the blockID - 5 fallback.
				out.write("exporterBlockID = 251");
				out.newLine();
				out.newLine();
				out.write("#Misc.");
				out.newLine();
				out.write("#Number of mobs spawned on one use spawners, if set to less than 0 will spawn only vanilla monsters.");
				out.newLine();
				out.write("numMobsPerSpawner = 1");
				out.newLine();

				out.write("defaultMobSeparation = " + defaultMobSeparation);
				out.newLine();
				out.newLine();

				out.write("#Generate dungeons on flat maps(basically mineshafts and floating dungeons)");
				out.newLine();

				out.write("dungeonsInFlat = 0");
				out.newLine();

				out.write("#disableItemsToSpawnDungeons: set to \"true\" to disable the items used to spawn dungeons");
				out.newLine();
				// These four keys are read with getBooleanProperty, which expects the word true
				// rather than 1.
				out.write("disableItemsToSpawnDungeons = false");
				out.newLine();

				out.write("#enableCapsulesInSurvival: if true the capsule station blick will be craftable or sold by villagers");
				out.newLine();
				out.write("enableCapsulesInSurvival = true");
				out.newLine();

				out.write("#registerModItemsToChests, if set to false items from this mod will won't be automatically added to chest lists");
				out.newLine();
				out.write("registerModItemsToChests = true");
				out.newLine();
				out.write("overridePlayerModel = false");
				out.newLine();

				// close flushes the buffered text to the file; without it the file could stay
				// empty or partial.
				out.close();
			} catch (IOException e) {
				System.err
						.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}

	}

	/**
	 * Order matters: addChests runs first and overwrites the shared item arrays, then create
	 * guarantees config.prop exists before it is opened for reading.
	 */
	private void loadConfig() {

		addChests();

		File file = new File(BDHelper.getAppDir(),
				"Chocolate/config.prop");

		create();

		try {
			Properties prop = new Properties();
			FileReader fr = new FileReader(file);
			prop.load(fr);

			// For dungeonSeparation, itemID and blockID the fallback is the field's current value,
			// so a missing key leaves the field as it was.
			dungeonSeparation = getIntegerProperty(prop, "dungeonSeparation", dungeonSeparation);
			jungleChunck = getBoolean(prop, "jungleChunck");
			// The file key swampCaves maps to the field swampCave.
			swampCave = getBoolean(prop, "swampCaves");
			netherMountains = getBoolean(prop, "netherMountains");
			deepRoads = getChanceProperty(prop, "deepRoads");
			mineshafts = getChanceProperty(prop, "mineshafts");
			generateWall = getBoolean(prop, "generateWall");
			itemID = getIntegerProperty(prop, "itemID", itemID);
			blockID = getIntegerProperty(prop, "blockID", blockID);
			exporterEnabled = getBoolean(prop, "exporterEnabled");
			// Must follow the itemID and blockID reads because the fallbacks derive from them:
			// itemID 8000 gives 7999, and blockID 588 gives 583 when exporterBlockID is absent.
			exporterItemID = getIntegerProperty(prop, "exporterItemID", itemID - 1);
			exporterBlockID = getIntegerProperty(prop, "exporterBlockID",
					blockID - 5);
			dungeonsInFlat = getBoolean(prop, "dungeonsInFlat");
			numMobsPerSpawner = getIntegerProperty(prop, "numMobsPerSpawner", 1);
			defaultMobSeparation = getIntegerProperty(prop, "defaultMobSeparation", 1000);
			disableDungeonSpawners = getBooleanProperty(prop, "disableItemsToSpawnDungeons", false);
			registerCapsules = getBooleanProperty(prop, "enableCapsulesInSurvival", true);
			registerModItemsToChests = getBooleanProperty(prop, "registerModItemsToChests", true);
			overridePlayerModel = getBooleanProperty(prop, "overridePlayerModel", false);
		} catch (FileNotFoundException e) {
			System.err.println("Error writting config file at betterDungeons mod");
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Error reading config file at betterDungeons mod");
			e.printStackTrace();
		}
	}

	/**
	 * Reads a chance value: a missing key gives 15, and a parsed value of zero or less becomes
	 * Integer.MAX_VALUE, e.g. the default mineshafts = 0 loads as 2147483647.
	 */
	int getChanceProperty(Properties prop, String name) {
		String s = prop.getProperty(name);
		if (s == null)
			return 15;
		int ret = 15;
		try {
			// Properties.load strips only leading whitespace from a value, so trim removes
			// trailing spaces that would make parseInt fail.
			s = s.trim();
			ret = Integer.parseInt(s);
		} finally {
			// empty
		}
		if (ret <= 0)
			ret = Integer.MAX_VALUE;
		return ret;
	}

	/**
	 * Returns defaultValue only when the key is absent; a present value is trimmed and parsed,
	 * e.g. "blockID = 600 " yields 600.
	 */
	int getIntegerProperty(Properties prop, String name, int defaultValue) {
		String s = prop.getProperty(name);
		if (s == null)
			return defaultValue;
		int ret = defaultValue;
		try {
			s = s.trim();
			ret = Integer.parseInt(s);
		} finally {
			// empty
		}
		return ret;
	}

	/**
	 * Only the exact text 1 after trimming counts as true; a missing key, 0, or even true yields
	 * false, so this reader and getBooleanProperty accept different spellings.
	 */
	private boolean getBoolean(Properties prop, String name) {
		String s = prop.getProperty(name);

		if (s == null) {
			return false;
		}
		s = s.trim();
		return (s.compareTo("1") == 0);
	}

	/**
	 * Parses entries ended by ';' into the three arrays at consecutive indexes from 0, dropping
	 * spaces. After the id, ',' introduces an amount and ':' a damage value; a separator after the
	 * amount also introduces damage. Example: "264,3:2; 50;" gives id 264, amount 3, damage 2,
	 * then id 50, amount 1, damage 0. The arrays need one slot per ';', text after the last ';' is
	 * never stored, and two separators in a row give an empty token that parseInt rejects.
	 */
	public void getItemIDS(int[] id, int[] amount, int[] damage, String st) {
		String tmp = "";
		boolean flag = false;
		// step is the field the next token fills: 0 id, 1 amount, 2 damage, 3 entry complete; cont
		// is the entry index.
		int step = 0;
		int cont = 0;
		for (int i = 0; i < st.length(); i++) {
			char current = st.charAt(i);
			// flag marks that a token just ended; the separator character then decides the next
			// step.
			if (current == ',' || current == ':' || current == ';') {
				flag = true;
			} else if (current != ' ') {
				tmp += st.charAt(i);
			}
			if (flag) {

				if (step == 0) {
					id[cont] = Integer.parseInt(tmp);

					if (current == ',') {
						step = 1;
					}

					// A ':' right after the id skips the amount, so it is set to 1 here.
					if (current == ':') {
						amount[cont] = 1;
						step = 2;
					}

				} else if (step == 1) {
					amount[cont] = Integer.parseInt(tmp);
					step = 2;
				} else if (step == 2) {
					damage[cont] = Integer.parseInt(tmp);
					step = 3;
				}

				if (current == ';') {
					// Defaults depend on how far the entry got: ';' right after the id falls from
					// case 0 into amount 1 and damage 0; after an amount the step is already 2, so
					// only damage 0 is set; a complete entry is left untouched.
					switch (step) {
					case 0:
					case 1:
						amount[cont] = 1;
					case 2:
						damage[cont] = 0;
					default:

					}
					cont++;
					step = 0;
				}

				flag = false;
				tmp = "";
			}
		}
	}

	/**
	 * Reads one loot file whose values are id, amount, damage and weight separated by commas, e.g.
	 * torch = 50,10,0,100 becomes item 50, stack of 10, damage 0, weight 100. It replaces the four
	 * shared arrays with ones sized to the number of keys and also returns them in a
	 * HelperWeightedItems, or null if the file cannot be read, in which case the arrays keep their
	 * previous contents. Keys only name entries; a repeated key keeps just its last value.
	 */
	public HelperWeightedItems getItems(String st) {
		HelperWeightedItems h = null;
		File file = new File(BDHelper.getAppDir(),
				st);

		// create only ensures config.prop exists; it does not write the loot file named by st.
		create();

		try {
			Properties prop = new Properties();

			FileReader fr = new FileReader(file);

			prop.load(fr);

			// elements() walks the values in hash order, not file order, so array positions need
			// not follow the file's line order.
			Enumeration e = prop.elements();

			int cont = 0;
			items = new int[prop.size()];
			numberOfItems = new int[prop.size()];
			damageOfItems = new int[prop.size()];
			itemsWeight = new int[prop.size()];

			while (e.hasMoreElements()) {
				String s = (String) e.nextElement();

				// Each value needs at least four comma-separated fields; fields past the fourth
				// are ignored, and each is trimmed before parsing.
				StringTokenizer stkn = new StringTokenizer(s, ",");

				items[cont] = Integer.parseInt(((String) stkn.nextElement())
						.trim());
				numberOfItems[cont] = Integer.parseInt(((String) stkn
						.nextElement()).trim());
				damageOfItems[cont] = Integer.parseInt(((String) stkn
						.nextElement()).trim());
				itemsWeight[cont] = Integer.parseInt(((String) stkn
						.nextElement()).trim());
				cont++;
			}

			h = new HelperWeightedItems(items, numberOfItems, damageOfItems,
					itemsWeight);

		} catch (FileNotFoundException e) {
			System.err.println("Error writting config file at betterDungeons mod");
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Error reading config file at betterDungeons mod");
			e.printStackTrace();
		}
		return h;
	}

	/**
	 * Runs five write-if-missing, read and register rounds: chests, treasures, weapons as tools
	 * chest items, ores as minerals chest items, and food. Because getItems overwrites the shared
	 * arrays, each loop must register its list before the next file is read.
	 */
	public void addChests() {

		createChests("Chocolate/ChestConfig/chests.prop");
		getItems("Chocolate/ChestConfig/chests.prop");// item
														// id,amount,damage
		for (int i = 0; i < items.length; i++) {
			// Each entry becomes an ItemStack of the given id, stack size and damage, registered
			// with its weight.
			RegisterChestItem.addChestItem(new ItemStack(items[i],
					numberOfItems[i], damageOfItems[i]), itemsWeight[i]);
		}

		createTreasures("Chocolate/ChestConfig/treasures.prop");
		getItems("Chocolate/ChestConfig/treasures.prop");// item
															// id,amount,damage
		for (int i = 0; i < items.length; i++) {
			RegisterChestItem.addTreasureItem(new ItemStack(items[i],
					numberOfItems[i], damageOfItems[i]), itemsWeight[i]);
		}

		createWeapons("Chocolate/ChestConfig/weapons.prop");
		getItems("Chocolate/ChestConfig/weapons.prop");// item
		// id,amount,damage
		for (int i = 0; i < items.length; i++) {
			RegisterChestItem.addToolsChestItem(new ItemStack(items[i],
					numberOfItems[i], damageOfItems[i]), itemsWeight[i]);
		}

		createOres("Chocolate/ChestConfig/ores.prop");
		getItems("Chocolate/ChestConfig/ores.prop");// item id,amount,damage
		for (int i = 0; i < items.length; i++) {
			RegisterChestItem.addMineralsChestItem(new ItemStack(items[i],
					numberOfItems[i], damageOfItems[i]), itemsWeight[i]);
		}

		createFood("Chocolate/ChestConfig/food.prop");
		getItems("Chocolate/ChestConfig/food.prop");// item
		// id,amount,damage
		for (int i = 0; i < items.length; i++) {
			RegisterChestItem.addFoodChestItem(new ItemStack(items[i],
					numberOfItems[i], damageOfItems[i]), itemsWeight[i]);
		}
	}

	/**
	 * Writes the header shared by every loot file; the # lines are ignored by Properties.load, and
	 * a blank line separates them from the entries.
	 */
	public void addChestInfo(BufferedWriter out) throws IOException {
		out.write("#name = id, num_items, item_damage, item_weight");
		out.newLine();
		out.write("#name: any name, just don't repeat them");
		out.newLine();
		out.write("#id: item id");
		out.newLine();
		out.write("#num_items: the amount of items per stack");
		out.newLine();
		out.write("#item_damage: items metadata, by default 0");
		out.newLine();
		out.write("#item_weight: the chance for the item to spawn (by default 1= uncommon, 100= common)");
		out.newLine();
		out.newLine();
	}

	/**
	 * Only the exact lowercase text true after trimming gives true; a missing key returns d, and
	 * any other present value, including 1 or True, gives false.
	 */
	boolean getBooleanProperty(Properties prop, String name, boolean d) {
		String s = prop.getProperty(name);
		if (s == null)
			return d;
		s = s.trim();
		if (s.equals("true")) {
			return true;
		}

		return false;
	}

	/**
	 * Writes the default general chest list only if the file is missing; the last entry has no
	 * trailing newline, which Properties.load still reads.
	 */
	public void createChests(String dir) {
		File file = new File(BDHelper.getAppDir(), dir);

		if (!file.exists()) {
			try {

				int basechance = 5;

				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);

				out.write("saddle = 329,1,0,10");
				out.newLine();
				out.write("iron = 265,3,0,10");
				out.newLine();
				out.write("gold = 266,3,0,5");
				out.newLine();
				out.write("wheat = 296,9,0,30");
				out.newLine();
				out.write("clock= 347,1,0,10");
				out.newLine();
				out.write("gunpowder = 289,3,0,80");
				out.newLine();
				out.write("leather= 334,5,0,80");
				out.newLine();
				out.write("torch = 50,10,0,100");
				out.newLine();
				out.write("arrow= 262,16,0,80");
				out.newLine();
				// The third field is the damage value, here 3 instead of the usual 0.
				out.write("cocoa= 351,2,3,10");
				out.newLine();
				out.write("cookie= 357,3,0,20");
				
				out.close();
			} catch (IOException e) {
				System.err
						.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same write-if-missing pattern as createChests, with the treasure defaults.
	 */
	public void createTreasures(String dir) {
		File file = new File(BDHelper.getAppDir(), dir);

		if (!file.exists()) {
			try {

				int basechance = 5;

				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);

				out.write("goldBlock = 41,1,0,80");
				out.newLine();
				out.write("goldenApple = 322,5,0,10");
				out.newLine();
				out.write("enderPearl = 368,5,0,60");
				out.newLine();
				out.write("diamond = 264,6,0,50");
				out.newLine();
				out.write("emerald = 388,4,0,30");

				out.close();
			} catch (IOException e) {
				System.err
						.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same write-if-missing pattern, with the ore and material defaults.
	 */
	public void createOres(String dir) {
		File file = new File(BDHelper.getAppDir(), dir);

		if (!file.exists()) {
			try {

				int basechance = 5;

				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);

				out.write("iron = 265,5,0,100");
				out.newLine();
				out.write("gold = 266,5,0,40");
				out.newLine();
				out.write("diamond = 264,3,0,10");
				out.newLine();
				out.write("coal = 263,8,0,80");
				out.newLine();
				out.write("flint = 318,6,0,60");
				out.newLine();
				out.write("redstone = 331,8,0,50");
				out.newLine();
				out.write("sticks = 280,6,0,40");
				out.newLine();
				out.write("emerald = 388,3,0,20");

				out.close();
			} catch (IOException e) {
				System.err
						.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same write-if-missing pattern, with the food defaults.
	 */
	public void createFood(String dir) {
		File file = new File(BDHelper.getAppDir(), dir);

		if (!file.exists()) {
			try {

				int basechance = 5;

				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);

				out.write("apple = 260,5,0,100");
				out.newLine();
				out.write("bread = 297,5,0,80");
				out.newLine();
				out.write("pork = 319,5,0,70");
				out.newLine();
				out.write("cookie = 357,8,0,20");
				out.newLine();
				out.write("melon = 360,6,0,50");
				out.newLine();
				out.write("steak = 363,8,0,70");
				out.newLine();
				out.write("chicken = 365,6,0,40");
				out.newLine();
				out.write("carrot = 391,3,0,30");
				out.newLine();
				out.write("potato = 392,3,0,30");
				out.newLine();
				out.write("potatoPoisoned = 394,1,0,10");
				out.close();
			} catch (IOException e) {
				System.err
						.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same write-if-missing pattern, with armour and sword defaults registered later as tools
	 * chest items.
	 */
	public void createWeapons(String dir) {
		File file = new File(BDHelper.getAppDir(), dir);

		if (!file.exists()) {
			try {

				int basechance = 5;

				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);

				addChestInfo(out);
				
				out.write("dHelmet = 310,1,0,20");
				out.newLine();
				out.write("dChestPlate = 311,1,0,10");
				out.newLine();
				out.write("dLeggins = 312,1,0,10");
				out.newLine();
				out.write("dBoots = 313,1,0,20");
				out.newLine();
				out.write("gHelmet = 314,1,0,50");
				out.newLine();
				out.write("gChestPlate = 315,1,0,50");
				out.newLine();
				out.write("gLeggins = 316,1,0,50");
				out.newLine();
				out.write("gBoots = 317,1,0,50");
				out.newLine();
				out.write("iHelmet = 306,1,0,80");
				out.newLine();
				out.write("iChestPlate = 307,1,0,80");
				out.newLine();
				out.write("iLeggins = 308,1,0,80");
				out.newLine();
				out.write("iBoots = 309,1,0,80");
				out.newLine();
				out.write("cHelmet = 302,1,0,100");
				out.newLine();
				out.write("cChestPlate = 303,1,0,100");
				out.newLine();
				out.write("cLeggins = 304,1,0,100");
				out.newLine();
				out.write("cBoots = 305,1,0,100");
				out.newLine();
				out.write("dSword = 276,1,0,30");
				out.newLine();
				out.write("gSword = 283,1,0,50");
				out.newLine();
				out.write("iSword = 267,1,0,70");
				out.newLine();
				out.write("sSword = 272,1,0,80");
				out.close();
			} catch (IOException e) {
				System.err
						.println("Error writting file at betterDungeons mod");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Fills the given dungeon from Chocolate/DungeonConfig/<fileName>.prop: biomes is split on
	 * commas and each name trimmed, e.g. "Forest, Plains" gives two entries, and chance falls back
	 * to 10 when absent. The same object is returned; if the file cannot be opened or read it
	 * comes back without these settings, with the error logged.
	 */
	public DungeonBase getDungeon(DungeonBase dungeon, String fileName) {

		String[] ret = null;
		File file = new File(BDHelper.getAppDir(),
				"Chocolate/DungeonConfig/" + fileName + ".prop");

		Properties prop = new Properties();

		try {
			FileReader fr = new FileReader(file);
			prop.load(fr);

			String s = prop.getProperty("biomes");

			StringTokenizer stkn = new StringTokenizer(s, ",");

			ret = new String[stkn.countTokens()];

			// countTokens() shrinks as tokens are consumed, so bound by the array size
			for (int i = 0; i < ret.length; i++) {
				ret[i] = stkn.nextToken().trim();
			}

			dungeon.setBiomes(ret);

			dungeon.setChance(getIntegerProperty(prop, "chance", 10));

			fr.close();
		} catch (IOException e) {
			System.err
					.println("Error reading dungeon config file at betterDungeons mod");
			e.printStackTrace();
		}

		return dungeon;
	}
}
