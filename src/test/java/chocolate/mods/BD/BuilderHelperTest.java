package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.API.RegisterChestItem;
import chocolate.mods.BD.block.BlockTileEntityMobSpawner;
import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.builder.BuilderNether;
import chocolate.mods.BD.builder.BuilderPirateShip;
import chocolate.mods.BD.builder.BuilderStronghold;
import chocolate.mods.BD.builder.chunk.BuilderChunkMineshafts;
import chocolate.mods.BD.mobs.boss.EntityBull;
import chocolate.mods.BD.mobs.boss.EntityGiant;
import chocolate.mods.BD.mobs.boss.EntitySecretBoss;
import chocolate.mods.BD.mobs.boss.EntitySpiderBoss;
import chocolate.mods.BD.mobs.boss.EntityTurtle;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;

import org.junit.Test;

/** Structure maps built into the world, and the chests and spawners dungeons hold. */
public class BuilderHelperTest extends ModTestBase {

	/**
	 * Paths resolve under the temporary root, which serves as the game folder (for example
	 * Chocolate/config.prop).
	 */
	private File file(String path) {
		return new File(tmp.getRoot(), path);
	}

	/**
	 * Parent folders are created first, so a config or map can be written before the mod has made
	 * its folders.
	 */
	private void write(String path, String text) throws Exception {
		file(path).getParentFile().mkdirs();
		Files.write(file(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * A stack matches an entry by item id and damage only; stack size and tags are not compared.
	 */
	private static boolean inList(ItemStack stack, List<RegisterChestItem.ChestItem> list) {
		for (RegisterChestItem.ChestItem item : list)
			if (item.stack.field_77993_c == stack.field_77993_c && item.stack.func_77960_j() == stack.func_77960_j())
				return true;
		return false;
	}

	/** The stacks of the chest at x, y, z, each checked to come from the list. */
	private int chestStacks(int x, int y, int z, List<RegisterChestItem.ChestItem> list) {
		// Fails on the first stack not on the list. Returns how many slots are filled, which is 0
		// for an empty chest.
		TileEntityChest chest = (TileEntityChest) world.func_72796_p(x, y, z);
		int n = 0;
		for (int i = 0; i < chest.func_70302_i_(); i++)
			if (chest.func_70301_a(i) != null) {
				assertTrue(inList(chest.func_70301_a(i), list));
				n++;
			}
		return n;
	}

	/** Starts with the exporter on and builds a 3x2x3 design east of an editor block at (0, 80, 0). */
	private void startWithDesign() throws Exception {
		// The first start writes the default config and the second reads the edited one. The
		// replace needs the exact text "exporterEnabled = 0", or the exporter stays off.
		start();
		String config = new String(Files.readAllBytes(file("Chocolate/config.prop").toPath()), StandardCharsets.UTF_8);
		write("Chocolate/config.prop", config.replace("exporterEnabled = 0", "exporterEnabled = 1"));
		start();
		// wool, a weapon chest marker, a void marker and an archer marker (kind 6)
		world.func_72832_d(0, 80, 0, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		world.func_72832_d(1, 80, 1, 35, 5, 3);
		world.func_72832_d(3, 80, 1, BetterDungeons.editorChests.field_71990_ca, 2, 3);
		world.func_72832_d(1, 80, 2, BetterDungeons.editorVoid.field_71990_ca, 0, 3);
		world.func_72832_d(2, 80, 2, BetterDungeons.editorMob.field_71990_ca, 6, 3);
	}

	@Test
	public void capsulePasteKeepsTheMarkersAsEditorBlocks() throws Exception {
		startWithDesign();
		// the editor's GUI closes without saving: it keeps the sizes
		NetworkRegistry.instance().deliver(new PacketEditorGUIClose(0, 80, 0, 3, 3, 2, "mine", (byte) 0).packet, player);
		ItemStack capsule = new ItemStack(BetterDungeons.capsule);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = capsule;
		// with a capsule in hand the editor block opens no screen: the click goes to the capsule
		assertFalse(BetterDungeons.editorBlock.func_71903_a(world, 0, 80, 0, player, 1, 0, 0, 0));
		capsule.func_77973_b().func_77648_a(capsule, player, world, 0, 80, 0, 1, 0, 0, 0);
		assertEquals(0, world.func_72798_a(3, 80, 1)); // taken into the capsule
		// pasted on another editor block: beside it as it was copied, the corner at (401, 70, 401)
		world.func_72832_d(400, 70, 400, BetterDungeons.editorBlock.field_71990_ca, 0, 3);
		capsule.func_77973_b().func_77648_a(capsule, player, world, 400, 70, 400, 1, 0, 0, 0);
		assertEquals(BetterDungeons.editorBlock.field_71990_ca, world.func_72798_a(400, 70, 400));
		// Offsets from the editor block are kept. (1, 80, 1) lands at (401, 70, 401), and (3, 80,
		// 1) lands at (403, 70, 401).
		assertEquals(35, world.func_72798_a(401, 70, 401));
		assertEquals(BetterDungeons.editorChests.field_71990_ca, world.func_72798_a(403, 70, 401));
		// Marker metadata survives the paste: chest kind 2 and mob kind 6.
		assertEquals(2, world.func_72805_g(403, 70, 401));
		assertEquals(BetterDungeons.editorVoid.field_71990_ca, world.func_72798_a(401, 70, 402));
		assertEquals(BetterDungeons.editorMob.field_71990_ca, world.func_72798_a(402, 70, 402));
		assertEquals(6, world.func_72805_g(402, 70, 402));
	}

	@Test
	public void intMapWithFillAndFloatMapAreBuiltAsTheirFormatsSay() throws Exception {
		start();
		BuilderHelper helper = new BuilderHelper(world);
		world.func_72832_d(300, 70, 300, 41, 0, 3);
		// [x][y][z]: leave, air, fill, gravel
		int[][][] map = { { { -1, 0, 1, 13 } } };
		// Value 1 takes the fill block (35, meta 14), -1 leaves the 41 set at z 300, and other
		// values are block ids.
		helper.fillMap(world, new Random(), map, 300, 70, 300, new BuilderBlockData(35, 14), 0);
		assertEquals(41, world.func_72798_a(300, 70, 300));
		assertEquals(0, world.func_72798_a(300, 70, 301));
		assertEquals(35, world.func_72798_a(300, 70, 302));
		assertEquals(14, world.func_72805_g(300, 70, 302));
		assertEquals(13, world.func_72798_a(300, 70, 303));

		// A float map file in the game folder: sizes 1 2 2, then z innermost, y, x.
		write("Chocolate/Building/mine/0", "1 2 2\n98.02 -1\n1 8001.04\n");
		// The file is read as [x][y][z] = [[[98.02, -1], [1, 8001.04]]]. The fraction gives the
		// metadata, so 98.02 becomes id 98 with meta 2.
		world.func_72832_d(310, 70, 310, 41, 0, 3);
		// Origin z 309 puts z index 1 on the 41 at z 310, which the -1 leaves in place.
		helper.fillMap(world, new Random(), BuilderHelper.getRandomMap("mine", new Random()), 310, 70, 309, 7);
		assertEquals(98, world.func_72798_a(310, 70, 309));
		assertEquals(2, world.func_72805_g(310, 70, 309));
		assertEquals(41, world.func_72798_a(310, 70, 310));
		assertEquals(1, world.func_72798_a(310, 71, 309));
		// The 8001.04 at (310, 71, 310) becomes a chest filled from the food list.
		assertTrue(chestStacks(310, 71, 310, RegisterChestItem.foodList) > 0);
	}

	@Test
	public void chestsHoldItemsOfTheirOwnListDrawnByWeight() throws Exception {
		// bread weighs three times as much as apples
		write("Chocolate/ChestConfig/food.prop", "apple = 260,1,0,1\nbread = 297,1,0,3\n");
		// Chest lists are read at start, so the file has to exist first.
		start();
		// A fixed seed keeps the counts the same on every run. With weights 1 and 3 over 100
		// chests, bread should be about three times the apples; the check only asks for between 2x
		// and 4x.
		Random random = new Random(5);
		int apples = 0, bread = 0;
		for (int i = 0; i < 100; i++) {
			BuilderHelper.addFoodChest(random, world, i, 90, 0);
			chestStacks(i, 90, 0, RegisterChestItem.foodList);
			TileEntityChest chest = (TileEntityChest) world.func_72796_p(i, 90, 0);
			for (int s = 0; s < chest.func_70302_i_(); s++)
				if (chest.func_70301_a(s) != null) {
					// Anything other than 260 counts as bread. That holds because chestStacks has
					// already checked each stack against the two-item list.
					if (chest.func_70301_a(s).field_77993_c == 260)
						apples++;
					else
						bread++;
				}
			// Weapon chests go two blocks over in z, so they never replace the food chest at z 0.
			BuilderHelper.addWeaponChest(random, world, i, 90, 2);
			assertTrue(chestStacks(i, 90, 2, RegisterChestItem.toolsList) > 0);
		}
		assertTrue(apples + " apples, " + bread + " bread", bread > 2 * apples && bread < 4 * apples);
	}

	/** The live spawners of the world, by "mobID:level". */
	private Map<String, Integer> spawners() {
		Map<String, Integer> found = new TreeMap<String, Integer>();
		for (Object o : world.field_73009_h) {
			TileEntity te = (TileEntity) o;
			// A spawner counts only while the world still returns it at its own position, so one
			// whose block was later replaced is not counted.
			if (te instanceof BlockTileEntityMobSpawner && world.func_72796_p(te.field_70329_l, te.field_70330_m, te.field_70327_n) == te) {
				BlockTileEntityMobSpawner s = (BlockTileEntityMobSpawner) te;
				Integer n = found.get(s.mobID + ":" + s.level);
				found.put(s.mobID + ":" + s.level, n == null ? 1 : n + 1);
			}
		}
		return found;
	}

	@Test
	public void shippedMapsBuildTheDungeonsThatReadThem() throws Exception {
		start();
		// Fixed seeds give the same spawner counts each run. The three sites are hundreds of
		// blocks apart, so the builds don't overlap.
		new BuilderStronghold().generate(new Random(2), world, 500, 64, 500);
		new BuilderPirateShip().generate(new Random(3), world, 500, 64, 800, 4);
		new BuilderNether().generate(new Random(4), world, 800, 64, 500, 5);
		Map<String, Integer> spawners = spawners();
		assertEquals(1, (int) spawners.get("2:15")); // the stronghold's boss room
		assertEquals(1, (int) spawners.get("4:15")); // the ship's captain
		assertEquals(16, (int) spawners.get("5:6")); // one pig house in each of the 4x4 cells
	}

	@Test
	public void customBlocksPlaceTheMobOrBossOfTheirKind() throws Exception {
		start();
		// Kind n of block 8002 spawns bosses[n]. Each is placed 20 further in x, so one boss can't
		// fall inside another's 1 x 2 x 1 search box.
		Class<?>[] bosses = { EntitySpiderBoss.class, EntitySecretBoss.class, EntityGiant.class, EntityTurtle.class, EntityBull.class };
		for (int kind = 0; kind < bosses.length; kind++) {
			BuilderHelper.addCustomBlock(600 + 20 * kind, 70, 600, 8002, kind, world, 3, null);
			assertEquals(1, world.func_72872_a(bosses[kind], AxisAlignedBB.func_72330_a(600 + 20 * kind, 70, 600, 601 + 20 * kind, 72, 601)).size());
		}
		// another kind, like the mob marker of level 15, is a spawner of the set's boss
		BuilderHelper.addCustomBlock(700, 70, 600, 8002, 7, world, 3, null);
		assertEquals(15, ((BlockTileEntityMobSpawner) world.func_72796_p(700, 70, 600)).level);
		// the mineshafts' spawners (id 8000 with a warrior or archer kind) of their set 1
		BetterDungeons.config.mineshafts = 1;
		int found = 0;
		// The random is unseeded, so a given chunk may get no spawner. Only the spot (+7, +1, +2)
		// from each chunk origin is checked, and 64 chunks make finding at least one likely.
		for (int cx = 0; cx < 64; cx++) {
			new BuilderChunkMineshafts().generate(new Random(), world, 16 * cx, 30, 1600);
			TileEntity te = world.func_72796_p(16 * cx + 7, 31, 1602);
			if (te != null) {
				BlockTileEntityMobSpawner spawner = (BlockTileEntityMobSpawner) te;
				assertEquals(1, spawner.mobID);
				assertTrue(Arrays.asList(1, 2, 5, 6).contains(spawner.level));
				found++;
			}
		}
		assertTrue(found > 0);
	}
}
