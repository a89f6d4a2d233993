/*
 * Tests the capsule mod's city dimension generation, its teleporter item and the miner's helmet
 * light in the ModTestBase world. The generation tests populate a 5 by 5 chunk block of dimension
 * 20 with populated and then tally block ids per chunk with count to check the road grid and
 * towers. The item tests put an item in the held slot with hold, use it and tick.
 * standOnStoneLookingDown sets the player up so that any helmet light lands in the air block just
 * above a stone at spawn.
 */
package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.builder.configurable.BuilderSkyscraper;
import chocolate.mods.capsule.CapsuleCorporation;
import chocolate.mods.capsule.ChunkProviderCityLand;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

/** The sibling mod: the city dimension, its teleporter and the miner's helmet with its light. */
public class CityTest extends ModTestBase {
	/**
	 * The stone slab id, used here as the sidewalk block.
	 */
	private static final int SLAB = Block.field_72085_aj.field_71990_ca;

	/** Counts the blocks of the given ids in chunks cx0..cx0+4 x cz0..cz0+4, per chunk. */
	private static int[][] count(World w, int cx0, int cz0, int... ids) {
		// Counts go in n[cx][cz] relative to cx0 and cz0; every height 0 to 255 is read,
		// 5*5*16*16*256 positions for each id.
		int[][] n = new int[5][5];
		for (int cx = 0; cx < 5; cx++)
			for (int cz = 0; cz < 5; cz++)
				for (int x = 0; x < 16; x++)
					for (int z = 0; z < 16; z++)
						for (int y = 0; y < 256; y++)
							for (int id : ids)
								if (w.func_72798_a((cx0 + cx) * 16 + x, y, (cz0 + cz) * 16 + z) == id)
									n[cx][cz]++;
		return n;
	}

	private static World populated(int cx0, int cz0) {
		// Dimension 20 is the city world; populate runs each chunk's decoration, which places the
		// roads, towers and shafts being counted.
		World city = DimensionManager.getWorld(20);
		for (int cx = cx0; cx < cx0 + 5; cx++)
			for (int cz = cz0; cz < cz0 + 5; cz++)
				city.populate(cx, cz);
		return city;
	}

	private ItemStack hold(int itemId) {
		// Item ids sit 256 above the shift index, so hold(9001) reads Item.field_77698_e[9257].
		ItemStack stack = new ItemStack(Item.field_77698_e[256 + itemId]);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
		return stack;
	}

	/** The player stands on a stone block at spawn (feet yOffset below its y) and looks straight down. */
	private int standOnStoneLookingDown() {
		int y = world.func_72825_h(0, 0);
		// The block under the feet is made stone so any light goes into the air block at y.
		world.func_94575_c(0, y - 1, 0, Block.field_71981_t.field_71990_ca);
		player.func_70107_b(0.5D, y + player.field_70129_M, 0.5D);
		// A pitch of 90 looks straight down.
		player.field_70125_A = 90.0F;
		return y;
	}

	@Test
	public void cityDimensionHasTerrainRiversRoadGridMineshaftsAndTowers() throws Exception {
		start();
		File config = new File(tmp.getRoot(), "Chocolate/config.prop");
		String s = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		// The config is edited on disk and start() runs again, so the mods read mineshafts = 1.
		Files.write(config.toPath(), s.replace("mineshafts = 0", "mineshafts = 1").getBytes(StandardCharsets.UTF_8));
		start();
		World city = populated(0, 5);
		assertTrue(city.getChunkProvider() instanceof ChunkProviderCityLand);
		// terrain: stone from the bottom up to the surface, where the crossing's sidewalk lies
		int sidewalks = 0, stone = Block.field_71981_t.field_71990_ca;
		for (int x = 0; x < 16; x++)
			for (int z = 80; z < 96; z++) {
				// func_72825_h gives the first y above the top block, so y - 1 is the surface
				// block.
				int y = city.func_72825_h(x, z) - 1;
				if (city.func_72798_a(x, y, z) == SLAB) {
					sidewalks++;
					// A sidewalk surface must lie between y 20 and 100.
					assertTrue(y >= 20 && y <= 100);
					assertEquals(stone, city.func_72798_a(x, y - 1, z));
					assertEquals(stone, city.func_72798_a(x, 0, z));
				}
			}
		assertTrue(sidewalks > 0);
		// a river column (where the river noise peaks) is cut down and filled with water
		city.func_72964_e(-263 >> 4, 265 >> 4);
		// That column is expected to have the river biome and water as its top block.
		assertEquals(BiomeGenBase.field_76781_i, city.func_72807_a(-263, 265));
		assertEquals(Block.field_71943_B.field_71990_ca, city.func_72798_a(-263, city.func_72825_h(-263, 265) - 1, 265));
		// Glass and glass panes are both counted as tower walls.
		int[][] roads = count(city, 0, 5, SLAB), glass = count(city, 0, 5, Block.field_71946_M.field_71990_ca, Block.field_72003_bq.field_71990_ca);
		int towers = 0;
		for (int cx = 0; cx < 5; cx++)
			for (int cz = 0; cz < 5; cz++) {
				// sidewalks run along every 5th chunk row and column
				assertEquals(cx + "," + cz, cx == 0 || cz == 0, roads[cx][cz] > 0);
				towers += glass[cx][cz];
			}
		assertTrue(towers > 0);
		// mineshaft tunnels at layer 5: rails on a cobblestone floor
		int rails = 0;
		// The scan covers the same 80 by 80 blocks as chunks 0..4 by 5..9.
		for (int x = 0; x < 80; x++)
			for (int z = 80; z < 160; z++)
				if (city.func_72798_a(x, 5, z) == Block.field_72056_aG.field_71990_ca && city.func_72798_a(x, 4, z) == Block.field_71978_w.field_71990_ca)
					rails++;
		assertTrue(rails > 0);
	}

	@Test
	public void negativeChunksFollowTheSameRoadAndTowerGrid() throws Exception {
		start();
		// Chunks -5..-1 by -10..-6; -5 and -10 are multiples of 5, so the same offset-0 rows and
		// columns must hold road.
		World city = populated(-5, -10);
		int[][] roads = count(city, -5, -10, SLAB);
		for (int cx = 0; cx < 5; cx++)
			for (int cz = 0; cz < 5; cz++)
				assertEquals(cx + "," + cz, cx == 0 || cz == 0, roads[cx][cz] > 0);
		// this block's towers stand on the chunks at offsets 1 and 3 (-4 and -2, -9 and -7)
		int[][] glass = count(city, -5, -10, Block.field_71946_M.field_71990_ca, Block.field_72003_bq.field_71990_ca);
		assertTrue(glass[1][1] > 0 && glass[3][3] > 0);
	}

	@Test
	public void oneFlatTowerIsBuiltWhenItRollsMorePyramidStepsThanLayers() throws Exception {
		start();
		// the city's widest tower at its lowest height; seed 12 rolls a pyramid of many steps
		BuilderSkyscraper bc = new BuilderSkyscraper();
		// 13 rooms of size 5 and a single flat.
		bc.rooms = 13;
		bc.roomSize = 5;
		bc.flats = 1;
		bc.generate(new Random(12), world, 400, 70, 0, 1);
		assertTrue(world.func_72798_a(432, 75, 32) != 0); // its roof
	}

	@Test
	public void cityTeleporterSendsThePlayerToTheCityWhenUseIsReleasedUnlessMounted() throws Exception {
		start();
		ItemStack stack = hold(9001);
		EntityPig pig = new EntityPig(world);
		world.func_72838_d(pig);
		player.func_70078_a(pig);
		// While riding the pig, the item is used and then released, and the player must stay in
		// the overworld.
		stack.func_77973_b().func_77659_a(stack, world, player);
		player.func_71034_by();
		assertSame(world, player.field_70170_p);
		player.func_70078_a(null);
		// Unmounted, the item is still in use after 5 ticks and the player has not moved until
		// release.
		stack.func_77973_b().func_77659_a(stack, world, player);
		tick(5);
		assertTrue(player.func_71039_bw());
		assertSame(world, player.field_70170_p);
		player.func_71034_by();
		World city = DimensionManager.getWorld(20);
		assertSame(city, player.field_70170_p);
		// The player is moved from one world's entity list to the other, not added to both.
		assertTrue(city.field_72996_f.contains(player));
		assertFalse(world.field_72996_f.contains(player));
	}

	@Test
	public void minersHelmetWornLightsWhereThePlayerLooksAndTheLightGoesOut() throws Exception {
		start();
		ItemStack stack = hold(9002);
		// Using the helmet moves it from the hand into armour slot 3 and empties the hand.
		stack.func_77973_b().func_77659_a(stack, world, player);
		assertSame(stack, player.field_71071_by.field_70460_b[3]);
		assertNull(player.field_71071_by.func_70448_g());
		int y = standOnStoneLookingDown(), light = CapsuleCorporation.lightBlock.field_71990_ca;
		tick(1);
		assertEquals(light, world.func_72798_a(0, y, 0));
		// The light stays while the helmet is worn and is still there 20 ticks later.
		tick(20);
		assertEquals(light, world.func_72798_a(0, y, 0));
		// Taking the helmet off is expected to clear the light within 10 ticks.
		player.field_71071_by.field_70460_b[3] = null;
		tick(10);
		assertEquals(0, world.func_72798_a(0, y, 0));
	}

	@Test
	public void helmetGivesNoLightToASneakingWearerAndLightsHeldOnlyInCreative() throws Exception {
		start();
		ItemStack stack = hold(9002);
		int y = standOnStoneLookingDown();
		// Held but not worn, in survival: no light.
		tick(1);
		assertEquals(0, world.func_72798_a(0, y, 0));
		// Creative mode makes the held helmet light the block.
		player.field_71075_bZ.field_75098_d = true;
		tick(1);
		assertEquals(CapsuleCorporation.lightBlock.field_71990_ca, world.func_72798_a(0, y, 0));
		player.field_71075_bZ.field_75098_d = false;
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
		player.field_71071_by.field_70460_b[3] = stack;
		// Worn again but sneaking: 10 ticks later there is no light, so the light from the
		// creative step has also gone out.
		player.func_70095_a(true);
		tick(10);
		assertEquals(0, world.func_72798_a(0, y, 0));
	}
}
