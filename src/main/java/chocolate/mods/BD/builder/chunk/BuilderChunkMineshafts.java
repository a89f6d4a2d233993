/*
 * Carves up to two crossing corridors in a 16×16 area at height baseY, each with an optional
 * walled room, spawner blocks and chests, and sometimes a spiral staircase that climbs until
 * canBlockSeeTheSky reports true. generate reseeds the shared Random from func_72905_C() and the
 * position several times, so its choices depend on those values rather than on earlier use of
 * random. The first corridor runs along x and the second along z. Which staircase routine runs
 * depends on which corridors were built.
 */
package chocolate.mods.BD.builder.chunk;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderChunkMineshafts extends BuilderChunkBase {
	
	/*Chance De spawn Mineshaft 
	 * Between 0.0 (0% Chance de spawn) to 1.0 (100% Chance de spawn)
	 */
	private static final float mineshaftChance = 0.5f;

	/**
	 * Hands off to the five-argument generate, which sets its own mob value of 1.
	 */
	public void generate(Random random, World world, int baseX, int baseY, int baseZ, int mob) {
		generate(random, world, baseX, baseY, baseZ);
	}
	
	@Override
	public void generate(Random random, World world, int baseX, int baseY,
			int baseZ) {
		
		// Passed as the mob argument of every addCustomBlock call below.
		int mob = 1;
		
		new BuilderHelper(world);
		int chunckSize = 16;
		
		// With mineshafts = 3, chance = 6, so each nextInt(chance) == 0 draw below succeeds with
		// probability 1/6. A value of zero or less returns before anything is built.
		int chance = BetterDungeons.config.mineshafts * 2;
		//Verifica se deve gerar mineshafts
		if(chance <= 0)return;
		
		//Decide pela seed do mundo e pela posição se cada corredor é gerado
		random.setSeed(world.func_72905_C() + (baseX + (baseZ / (7 * chunckSize))) * 38998);
		boolean shaft2 = random.nextInt(chance) == 0;
		if(!shaft2) {
			random.setSeed(world.func_72905_C() + (baseX + (baseZ / (16 * chunckSize))) * 38998);
			shaft2 = random.nextInt(chance) == 0;
		}
		
		// Same scheme with the axes swapped, deciding the x-aligned corridor. The band is 128
		// blocks, with 240 on the retry.
		random.setSeed(world.func_72905_C() + (baseZ + (baseX / (8 * chunckSize))) * 34952);
		boolean shaft = random.nextInt(chance) == 0;
		if(!shaft) {
			random.setSeed(world.func_72905_C() + (baseZ + (baseX / (15 * chunckSize))) * 38998);
			shaft = random.nextInt(chance) == 0;
		}
		
		// At least one corridor must be chosen. The reseed after this uses the 16-block cell
		// coordinates, so all later draws come from this seed in a fixed order.
		if(!shaft && !shaft2)return;
		random.setSeed(world.func_72905_C() + (baseX / chunckSize) * 58 + (baseZ / chunckSize) * 34952);
		
		int height = baseY;
		// The nextInt(80) draw always happens first. The biome lookups run only when it hits, so
		// biome never changes how many draws are used before dungeon.
		boolean stairs = random.nextInt(80) == 0 && 
					world.func_72807_a(baseX, baseZ) != BiomeGenBase.field_76771_b && 
					world.func_72807_a(baseX, baseZ) != BiomeGenBase.field_76781_i && 
					world.func_72807_a(baseX, baseZ) != BiomeGenBase.field_76780_h;
		
		// Shared by both corridors: it opens the wall at offset 4 and enables the room.
		boolean dungeon = random.nextInt(20) == 0;
		
		if(shaft) {
		// The inner variable named y is a z offset. The corridor spans x 0..15 and z 0..4.
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 5; y++) {
				// Floor layer, one below height.
				world.func_72832_d(baseX + x, height-1, baseZ + y, Block.field_71978_w.field_71990_ca, 0, 0);
				// Wall columns at z = 0, and at z = 4 when there is no room, get field_71946_M
				// only where the material is field_76244_g. Every other cell in the three layers
				// gets id 0, so with a room the z = 4 side is left open toward it.
				for(int h = 0; h < 3; h++)if((y == 0 || (y == 4 && !dungeon)) && world.func_72803_f(baseX + x, height + h, baseZ + y) == Material.field_76244_g)
					world.func_72832_d(baseX + x, height + h, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);
				else world.func_72832_d(baseX + x, height + h, baseZ + y, 0, 0, 0);
				
				// The ceiling layer at height + 3 is rewritten only for the two listed materials
				// and otherwise left as found.
				if(world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76244_g)
					world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);
				else if(world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76251_o)
					world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71981_t.field_71990_ca, 0, 0);
				
			}
			
			// One chance in four per x step puts field_72056_aG on the centre line z = 2.
			if (random.nextInt(4) == 0)world.func_72832_d(baseX + x, height, baseZ + 2, Block.field_72056_aG.field_71990_ca, 0, 0);
		}
		
		//Mineshaft Foundation
		for(int y = 0; y < 3; y++) {
			// Pillars at x = 7 on both walls, three high. The spawner step after them gives 1/9
			// for type 1–2, 2/9 for type 5–6, and 2/3 for nothing.
			world.func_72832_d(baseX + 7, height+y, baseZ + 0, Block.field_72031_aZ.field_71990_ca, 0, 0);
			world.func_72832_d(baseX + 7, height+y, baseZ + 4, Block.field_72031_aZ.field_71990_ca, 0, 0);
		}
		
		//Spawners
		if(random.nextInt(3) == 0)
			if(random.nextInt(3) == 0)BuilderHelper.addCustomBlock(baseX + 7, height+1, baseZ + 2, 8000, 1 + random.nextInt(2), world, mob, null);else
			 BuilderHelper.addCustomBlock(baseX + 7, height+1, baseZ + 2, 8000, 5 + random.nextInt(2), world, mob, null);
		
		// The room is built only when this corridor is the sole one.
		if(!shaft2 && dungeon) {
			// The room covers x 0..15, z 5..15 and layers −1..3. The side at z = 5 has no wall, so
			// the room joins the corridor.
			for (int x = 0; x < 16; x++) {
				for (int z = 5; z < 16; z++) {
					for(int y = -1; y <= 3; y++) {
						int blockID = Block.field_71978_w.field_71990_ca;
						// Drawn for every cell, interior included, so exactly 16 × 11 × 5 = 880
						// draws happen here. Shell cells are field_72087_ao one time in three.
						if(random.nextInt(3) == 0) blockID = Block.field_72087_ao.field_71990_ca;
						
						if(y == -1 || y == 3 || x == 0 || x == 15 || z == 15)
							world.func_72832_d(baseX + x, height+y, baseZ + z, blockID, 0, 0);
						else world.func_72832_d(baseX + x, height+y, baseZ + z, 0, 0, 0);
					}
				}
			}
			
			// Counts how many of the four corner spawners were placed.
			int cont = 0;
			for(int x = 0; x < 2; x++)
				for (int z = 0; z < 2; z++) {
					if(random.nextInt(4) == 0) {
						// The x offset is 1 or 14 and the z offset is 6 or 14.
						BuilderHelper.addRandomSpawner(random, world, baseX + 1 + x*13, height, baseZ + 6 + z*8);
						cont++;
					}
				}
			
			// Guarantees at least one spawner, at the room centre.
			if(cont == 0)BuilderHelper.addRandomSpawner(random, world, baseX + 8, height, baseZ + 8);
			// Gives one or two chests: half the time (7,14) plus a further half chance of (8,14),
			// otherwise only (8,14).
			if(random.nextBoolean()) {
				BuilderHelper.addChest(random, world, baseX + 7, height, baseZ + 14);
				if(random.nextBoolean())
					BuilderHelper.addChest(random, world, baseX + 8, height, baseZ + 14);
			}else 
				BuilderHelper.addChest(random, world, baseX + 8, height, baseZ + 14);
		}
		
		//Gera a escadaria
		if(!shaft2 && stairs)generateStairs2(world, baseX, height-1, baseZ);
		}
		
		// Mirrors the first corridor along z, spanning x 0..4 and z 0..15. After the first
		// corridor, the code runs generateStairs2 only when there is no second corridor, while
		// this block ends with generateStairs, so at most one staircase is built.
		if(shaft2) {
		// Here y is the z offset and x runs across the corridor.
		for (int y = 0; y < 16; y++) {
			for (int x = 0; x < 5; x++) {
				world.func_72832_d(baseX + x, height-1, baseZ + y, Block.field_71978_w.field_71990_ca, 0, 0);
				// The else-if skips cells already holding field_72056_aG. Where the corridors
				// overlap, those cells from the first corridor's centre line are kept.
				for(int h = 0; h < 3; h++)
					if((x == 0 || (x == 4 && !dungeon)) && world.func_72803_f(baseX + x, height + h, baseZ + y) == Material.field_76244_g)
						world.func_72832_d(baseX + x, height + h, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);
					else if(world.func_72798_a(baseX + x, height + h, baseZ + y) != Block.field_72056_aG.field_71990_ca)
						world.func_72832_d(baseX + x, height + h, baseZ + y, 0, 0, 0);
				
				// Same ceiling rule as the first corridor.
				if(world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76244_g)
					world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);
				else if(world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76251_o)
					world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71981_t.field_71990_ca, 0, 0);
			}
			
			// When both corridors exist, only z = 0 and z = 1 can get field_72056_aG here, with
			// one chance in four each.
			if((y < 2 || !shaft) && random.nextInt(4) == 0)world.func_72832_d(baseX + 2, height, baseZ + y, Block.field_72056_aG.field_71990_ca, 0, 0);
		}
		
		//Mineshaft Foundation
		for(int y = 0; y < 3; y++) {
			// Pillars at z = 7 on the walls x = 0 and x = 4.
			world.func_72832_d(baseX + 0, height+y, baseZ + 7, Block.field_72031_aZ.field_71990_ca, 0, 0);
			world.func_72832_d(baseX + 4, height+y, baseZ + 7, Block.field_72031_aZ.field_71990_ca, 0, 0);
		}
		
		//Spawners
		if(random.nextInt(3) == 0)
			if(random.nextInt(3) == 0)BuilderHelper.addCustomBlock(baseX + 1, height+2, baseZ + 7, 8000, 1 + random.nextInt(2), world, mob, null);else
			 BuilderHelper.addCustomBlock(baseX + 1, height+2, baseZ + 7, 8000, 5 + random.nextInt(2), world, mob, null);
		
		// The room is built only without the x-aligned corridor.
		if(!shaft && dungeon) {
			// The room spans x 5..15 and z 0..15, with walls at z = 0, z = 15 and x = 15. It is
			// open on the x = 5 side toward the corridor, and uses 880 draws as before.
			for (int x = 5; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					for(int y = -1; y <= 3; y++) {
						int blockID = Block.field_71978_w.field_71990_ca;
						if(random.nextInt(3) == 0) blockID = Block.field_72087_ao.field_71990_ca;
						
						if(y == -1 || y == 3 || z == 0 || x == 15 || z == 15)
							world.func_72832_d(baseX + x, height+y, baseZ + z, blockID, 0, 0);
						else world.func_72832_d(baseX + x, height+y, baseZ + z, 0, 0, 0);
					}
				}
			}
			
			// x chooses the z offset (1 or 14) and z chooses the x offset (6 or 14).
			int cont = 0;
			for(int x = 0; x < 2; x++)
				for (int z = 0; z < 2; z++) {
					if(random.nextInt(4) == 0) {
						cont++;
						BuilderHelper.addRandomSpawner(random, world, baseX + 5 + z*8 + 1, height, baseZ + 1 + x*13);
					}
				}
			
			// Fallback centre spawner when no corner spawner was placed.
			if(cont == 0)BuilderHelper.addRandomSpawner(random, world, baseX + 8, height, baseZ + 8);
			
			// Chest at (14,7) with an optional one at (14,8). Otherwise a single chest goes at
			// (14,7) one layer lower, at height − 1.
			if(random.nextBoolean()) {
				BuilderHelper.addChest(random, world, baseX + 14, height, baseZ + 7);
				if(random.nextBoolean())
					BuilderHelper.addChest(random, world, baseX + 14, height, baseZ + 8);
			}else 
				BuilderHelper.addChest(random, world, baseX + 14, height-1, baseZ + 7);
		}
		
		//Gera a escadaria
		if(stairs)generateStairs(world, baseX, height-1, baseZ);
		}
	}
	
	/**
	 * Returns true at once when func_72825_h(x, z) equals field_71952_K's id, the block id is 0
	 * and func_72801_o is positive. Otherwise it returns false only when func_72937_j is false and
	 * the block there is not field_71980_u.
	 */
	public boolean canBlockSeeTheSky(World world, int x, int y, int z) {
        if (world.func_72825_h(x, z) == Block.field_71952_K.field_71990_ca && world.func_72798_a(x, y, z) == 0 && world.func_72801_o(x, y, z) > 0.0F)
        	return true;
        if((!world.func_72937_j(x, y, z)) && world.func_72798_a(x, y, z) != Block.field_71980_u.field_71990_ca)
            return false;
        return true;
    }
	
	/**
	 * Spiral staircase filling the 16×16 footprint. Each lap has four flights of six steps, each
	 * step one layer higher, for 24 layers per lap. A five-long landing at the same height follows
	 * each flight.
	 */
	public boolean generateStairs(World world, int baseX, int baseY, int baseZ) {
		
		//Direções X++ -> Z++ -> X-- -> Z--
        int x = 4;
        // Starting at x = 4, z = 0, the first flight covers x 5..10 and its landing x 11..15.
        // After the turns, the lap ends back at x = 4, z = 0.
        int z = 0;
        
        int y = baseY;
        int width = 5;
        int heigth = 6;
        int stairs = 6;
        // Tested only at the start of each lap, so y can pass 250 by up to 23 layers before
        // stopping.
        while (y < 250) {
            for (int f = 0; f < stairs; f++) {
                x++;
                y++;
                // Checked at the slice's g = 0 column before carving, so the staircase stops under
                // the first qualifying position.
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                // Each step slice is 5 wide and 6 tall. The g = 0 and g = 4 edges are
                // field_71978_w, the y2 = 0 and y2 = 5 layers get field_71995_bx with a
                // per-direction pair of third arguments, and y2 = 1..4 get id 0.
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 0 : 5, 0);
                else world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
                x++;
                // stairs + width * 2 − 1 = 15, so the landing's last column x = 15 is solid
                // field_71978_w, as is its g = 0 row. The other cells have solid top and bottom
                // layers and a cleared middle.
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && x != stairs + width*2-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71978_w.field_71990_ca, 0, 0);
                else world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            // Moves to z = 4 so the next flight, along z, starts at z = 5 with slices at x 11..15.
            z = z + width - 1;
            for (int f = 0; f < stairs; f++) {
                z++;
                y++;
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 2 : 7, 0);
                else world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
                z++;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && z != stairs + width*2-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
                else world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            // From x = 15 back to 11. The flight then goes toward lower x with slices at z 11..15.
            x = x - width + 1;
            for (int f = 0; f < stairs; f++) {
                x--;
                y++;
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x, y + y2, baseZ + z - g, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 1 : 4, 0);
                else world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
                x--;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) 
                	if(g != 0 && x != 0)
                		if(y2 != 0 && y2 != heigth-1)
                			world.func_72832_d(baseX + x, y + y2, baseZ + z - g, 0, 0, 0);
                		else
                			world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71978_w.field_71990_ca, 0, 0);
                	else world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            // From z = 15 to 11. The last landing ends at z = 0, where its solid column is.
            z -= width - 1;
            for (int f = 0; f < stairs; f++) {
                z--;
                y++;
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x + g, y + y2, baseZ + z, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 3 : 6, 0);
                else world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
                z--;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) 
                	if(g != 0 && z != 0)
                		if(y2 != 0 && y2 != heigth-1)
                			world.func_72832_d(baseX + x + g, y + y2, baseZ + z, 0, 0, 0);
                		else
                			world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
                	else world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            // Resets x for the next lap. z is already back at 0.
            x = 4;
        }
        // Returns true in every case, whether the sky test or the height limit ended it.
        return true;
	}
	
	/**
	 * Same slice and landing rules as generateStairs, but with the flights in another order and a
	 * limit of y < 150.
	 */
	public boolean generateStairs2(World world, int baseX, int baseY, int baseZ) {
		
		//Direções Z++ -> X-- -> Z-- -> X++
		int width = 5;
        int heigth = 6;
        int stairs = 6;
        
        // 6 + 10 = 16, so the first lap's Z++ flight carves x 12..16, one column past the 16-wide
        // footprint.
        int x = stairs + width*2;
        int z = 4;
        
        int y = baseY;        
        while (y < 150) {
        	// Only z is reset each lap. x keeps the value 15 left by the final X++ landing, so
        	// later laps run their first flight at x 11..15.
        	z = 4;
            for (int f = 0; f < stairs; f++) {
            	z++;
                y++;
                // Same stop test as in generateStairs, taken before carving each step.
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 2 : 7, 0);
                else world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
            	z++;
                // The solid end column is at z = 15.
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && z != stairs + width*2-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
                else world.func_72832_d(baseX + x - g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            // With x = 16 this gives 12, and the X-- flight covers x 11..6.
            x = x - width + 1;
            for (int f = 0; f < stairs; f++) {
            	x--;
                y++;
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x, y + y2, baseZ + z - g, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 1 : 4, 0);
                else world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
            	x--;
                // Here the solid end column is at x = 1, not x = 0.
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) 
                	if(g != 0 && x != 1)
                		if(y2 != 0 && y2 != heigth-1)
                			world.func_72832_d(baseX + x, y + y2, baseZ + z - g, 0, 0, 0);
                		else
                			world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71978_w.field_71990_ca, 0, 0);
                	else world.func_72832_d(baseX + x, y + y2, baseZ + z - g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            // From z = 15 to 11. The Z-- flight and its landing run down to z = 0.
            z -= width-1;
            for (int f = 0; f < stairs; f++) {
            	z--;
            	y++;
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x + g, y + y2, baseZ + z, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 3 : 6, 0);
                else world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
            	z--;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) 
                	if(g != 0 && z != 0)
                		if(y2 != 0 && y2 != heigth-1)
                			world.func_72832_d(baseX + x + g, y + y2, baseZ + z, 0, 0, 0);
                		else
                			world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
                	else world.func_72832_d(baseX + x + g, y + y2, baseZ + z, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            // Restarts the X++ flight at x = 5, with slices at z 0..4 from the z = 0 left by the
            // previous landing.
            x = 4;
            
          //Direções X++
            for (int f = 0; f < stairs; f++) {
                // The X++ flight uses bottom and top third arguments 0 and 5, as in
                // generateStairs.
                x++;
                y++;
                if (canBlockSeeTheSky(world, baseX + x, y, baseZ + z))return true;
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && g != width-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71995_bx.field_71990_ca, y2 == 0 ? 0 : 5, 0);
                else world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
            for (int fx = 0; fx < width; fx++) {
                x++;
                // Its landing ends with the solid column at x = 15.
                for (int g = 0; g < width; g++) for (int y2 = 0; y2 < heigth; y2++) if(g != 0 && x != stairs + width*2-1)
                	if(y2 != 0 && y2 != heigth-1)
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, 0, 0, 0);
                	else
                		world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71978_w.field_71990_ca, 0, 0);
                else world.func_72832_d(baseX + x, y + y2, baseZ + z + g, Block.field_71978_w.field_71990_ca, 0, 0);
            }
        }
        
        // Always returns true.
        return true;
	}
}
