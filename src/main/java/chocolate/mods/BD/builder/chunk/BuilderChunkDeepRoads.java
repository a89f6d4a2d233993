/*
 * Builds one 16x16 section of an underground road whose floor is at height 8. Seeded randomness
 * decides whether the section lies on a road running along Z, along X, or both. Roads along Z get
 * walls on their two X faces and roads along X on their two Z faces. Crossings stay open apart
 * from four corner pillars and have a 1-in-10 chance of a spiral stair. Every roll reseeds the
 * given Random from the world seed and coordinates, so a world always gets the same layout.
 * generateStairs climbs in square laps inside the section until canBlockSeeTheSky reports an
 * opening.
 */
package chocolate.mods.BD.builder.chunk;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderChunkDeepRoads {

	 final int height = 10;
	
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		generate(random,world,x,y,z);
	}
	public void generate(Random random, World world, int x, int y, int z) {

		// The y argument is ignored, so the road floor is always at height 8.
		y = 8;
		
		int dLength = 7;
		int dWidth =  15;
		int chunckSize = 16;

		// The seed uses x plus z / 112 (7 * 16), so sections that share x within one 112-block
		// band of z roll the same. For example, x = 32 and z = 200 give 32 + 1 = 33 times 38998.
		// Division truncates toward zero, so the band around z = 0 spans -111..111.
		random.setSeed(world.func_72905_C() + (x + (z/(dLength * chunckSize))) * 38998);
		// The odds are 1 in config.deepRoads, which must be positive because Random.nextInt
		// rejects zero or less.
		boolean goZ = random.nextInt(BetterDungeons.config.deepRoads) == 0;
		if(!goZ){
			// A second try uses a coarser 256-block band of z.
			random.setSeed(world.func_72905_C() + (x + (z/(16 * chunckSize))) * 38998);
			goZ = random.nextInt(BetterDungeons.config.deepRoads) == 0;
		}
		// Roads along X use the same scheme, with bands of 128 and then 240 blocks of x.
		random.setSeed(world.func_72905_C() + (z + (x/(8 * chunckSize))) * 34952);
		boolean goX = random.nextInt(BetterDungeons.config.deepRoads) == 0;
		if(!goX){
			random.setSeed(world.func_72905_C() + (z + (x/(dWidth * chunckSize))) * 38998);
			goX = random.nextInt(BetterDungeons.config.deepRoads) == 0;
		}
		if(!(goX || goZ)) return;
		
		random.setSeed(world.func_72905_C() + x/chunckSize * 58 + z/chunckSize * 34952);
		// This local value is 8 and hides the field, so the fill covers heights 8..15.
		int height = y;
		boolean stairs = random.nextInt(80) == 0 && world.func_72807_a(x, z) != BiomeGenBase.field_76771_b && world.func_72807_a(x, z) != BiomeGenBase.field_76781_i && world.func_72807_a(x, z) != BiomeGenBase.field_76780_h;;
		boolean dungeon = random.nextInt(20) == 0;
		random.setSeed(world.func_72905_C() + x * 8588 + z * 8588);
		
		
		BuilderHelper builderHelper = new BuilderHelper(world);
		
		if(goX || goZ) {
			//fill
			for(int cx = 0; cx < 16; cx++)
			{
				for(int cy = 0; cy < height; cy++)
				{					
					for(int cz = 0; cz < 16; cz ++)
					{
						
						// The branches are checked in order. The block at cy 6 on the side walls
						// comes first, then the floor strip at offsets 1 and 14, then corner
						// pillars, then floor and ceiling, then walls and air.
						if(cy == height - 2 && ((goZ && !goX && (cx == 0 || cx == 15)) || (goX && !goZ && (cz == 0 || cz == 15)))){
							world.func_72832_d(x + cx, y + cy, z + cz, Block.field_71957_Q.field_71990_ca, 2, 0);
						}
						else if(cy == 0 && ((goZ && !goX && (cx == 1 || cx == 14)) || (goX && !goZ && (cz == 1 || cz == 14)))){
							world.func_72832_d(x + cx, y + cy, z + cz, Block.field_71938_D.field_71990_ca, 0, 0);
						}
						else if((cz == 0 && cx == 0) || (cz == 15 && cx == 0) || (cz == 0 && cx == 15) || (cz == 15 && cx == 15)){
							world.func_72832_d(x + cx, y + cy, z + cz, Block.field_71957_Q.field_71990_ca,1 ,0);
						}
						else if(cy == 0 || cy == height -1){
							world.func_72832_d(x + cx, y + cy, z + cz, Block.field_71957_Q.field_71990_ca,0 ,0);
						}
						else 
						{
							// On wall faces, a spot that already held a block becomes the wall
							// block and an air spot stays open, while all other inner spots are
							// cleared.
							if((goZ && !goX && (cx == 0 || cx == 15))||(goX && !goZ && (cz == 0 || cz == 15))){
								if(world.func_72798_a(x + cx, y + cy, z + cz) != 0)
									world.func_72832_d(x + cx, y + cy, z + cz, Block.field_71957_Q.field_71990_ca ,0,0);
								else world.func_72832_d(x + cx, y + cy, z + cz, 0,0,0);
							}
							else{
								world.func_72832_d(x + cx, y + cy, z + cz, 0, 0, 0);
							}
						}
					}
				}
			}
			
			// Crossings have no side walls, so three blocks are placed around each inner corner at
			// floor level instead.
			if(goX && goZ)
			{
				world.func_72832_d(x + 1, y, z, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x, y, z + 1, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x + 1, y, z + 1, Block.field_71938_D.field_71990_ca, 0, 0);
				
				world.func_72832_d(x + 14, y, z, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x + 14, y, z + 1, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x + 15, y, z + 1, Block.field_71938_D.field_71990_ca, 0, 0);
				
				world.func_72832_d(x, y, z + 14, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x + 1, y, z + 14, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x + 1, y, z + 15, Block.field_71938_D.field_71990_ca, 0, 0);
				
				world.func_72832_d(x + 14, y, z + 14, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x + 15, y, z + 14, Block.field_71938_D.field_71990_ca, 0, 0);
				world.func_72832_d(x + 14, y, z + 15, Block.field_71938_D.field_71990_ca, 0, 0);
				if(world.func_72807_a(x, z) != BiomeGenBase.field_76771_b && random.nextInt(10) == 0) generateStairs(world, x, y ,z);
				
			}
			
		}
		
	}
	
    /**
     * Returns true when the world reports sky at the spot or the spot holds that one block id, and
     * generateStairs uses this as its stop test.
     */
    public boolean canBlockSeeTheSky(World world, int x, int y, int z)
    {
        if (!world.func_72937_j(x, y, z) && world.func_72798_a(x, y, z) != Block.field_71980_u.field_71990_ca)
        {
            return false;
        }
        else
        {
            return true;
        }
	
    }
    
	/**
	 * Each lap has four flights of 6 steps, each step one block higher, and each flight is
	 * followed by a 5-block landing that turns 90 degrees: +x, +z, -x, -z. Starting from x = 4, z
	 * = 0, a lap covers offsets 0..15 on both axes and comes back to x = 4, z = 0 twenty-four
	 * blocks higher, so the spiral stays inside the section. Both exits return true: one when a
	 * step reaches sky, the other once a lap starts at y 150 or higher.
	 */
	public boolean generateStairs(World world,int ox, int oy, int oz)
    {					
		int x = 4;
		int z = 0;
		int y = oy;
		
		int width = 5;
		int heigth = 6;
		int stairs = 6;
		
		while(y < 150)
		{
			for(int f = 0 ; f < stairs; f++)
			{
				// Each step moves one block and rises one, then tests the sky at the new spot
				// before carving.
				x++;
				y ++;
				if(this.canBlockSeeTheSky(world, ox + x, y, oz + z)) 
					return true;
				// The cross-section is 5 wide and 6 tall. Columns g 0 and 4 are walls, rows h 0
				// and 5 are the stair block with metadata that depends on the flight, and the rest
				// is air.
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						if(g == 0 || g == width - 1) 
							world.func_72832_d(ox + x, y + h, oz + z + g, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x, y + h, oz + z +g, 
										Block.field_72088_bQ.field_71990_ca,h == 0 ? 0 : 5, 0);
						else world.func_72832_d(ox + x, y + h, oz + z + g, 
										0, 0, 0);
					}
				}
			}
			for(int fx = 0 ; fx < width; fx++)
			{
				x++;
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						// The first landing ends at x 15 (stairs + width * 2 - 1), where a full
						// wall closes the turn.
						if(g == 0 || x == stairs + width * 2 -1) 
							world.func_72832_d(ox + x, y + h, oz + z + g, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x, y + h, oz + z +g, 
										Block.field_71957_Q.field_71990_ca,0, 0);
						else world.func_72832_d(ox + x, y + h, oz + z + g, 
								0, 0, 0);
					}
				}
			}
			// x is now 15, and moving z to 4 lets the second flight start at z 5 with its width
			// laid toward -x, covering x 11..15.
			z+=width-1;
			for(int f = 0 ; f < stairs; f++)
			{
				z++;
				y ++;
				if(this.canBlockSeeTheSky(world, ox + x, y, oz + z)) 
					return true;
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						if(g == 0 || g == width - 1) 
							world.func_72832_d(ox + x - g, y + h, oz + z, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x - g, y + h, oz + z, 
										Block.field_72088_bQ.field_71990_ca,h == 0 ? 2 : 7, 0);
						else world.func_72832_d(ox + x - g, y + h, oz + z, 
								0, 0, 0);
					}
				}
			}
			for(int fx = 0 ; fx < width; fx++)
			{
				z ++;
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						// The second landing ends at z 15, where a full wall closes the turn.
						if(g == 0 || z == stairs + width * 2 -1) 
							world.func_72832_d(ox + x - g, y + h, oz + z, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x - g, y + h, oz + z, 
										Block.field_71957_Q.field_71990_ca,0, 0);
						else world.func_72832_d(ox + x - g, y + h, oz + z, 
								0, 0, 0);
					}
				}
			}
			// x drops to 11 so the third flight runs toward -x with its width laid toward -z,
			// covering z 11..15.
			x-=width-1;
			for(int f = 0 ; f < stairs; f++)
			{
				x--;
				y ++;
				if(this.canBlockSeeTheSky(world, ox + x, y, oz + z)) 
					return true;
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						if(g == 0 || g == width - 1) 
							world.func_72832_d(ox + x, y + h, oz + z - g, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x, y + h, oz + z - g, 
										Block.field_72088_bQ.field_71990_ca,h == 0 ? 1 : 4, 0);
						else world.func_72832_d(ox + x, y + h, oz + z - g, 
								0, 0, 0);
					}
				}
			}
			for(int fx = 0 ; fx < width; fx++)
			{
				x --;
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						// The third landing ends at x 0, where a full wall closes the turn.
						if(g == 0 || x == 0) 
							world.func_72832_d(ox + x, y + h, oz + z - g, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x, y + h, oz + z - g, 
										Block.field_71957_Q.field_71990_ca,0, 0);
						else world.func_72832_d(ox + x, y + h, oz + z - g, 
								0, 0, 0);
					}
				}
			}
			// z drops to 11 so the fourth flight runs toward -z with its width laid toward +x,
			// covering x 0..4.
			z-=width-1;
			for(int f = 0 ; f < stairs; f++)
			{
				z--;
				y++;
				if(this.canBlockSeeTheSky(world, ox + x, y, oz + z)) 
					return true;
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						if(g == 0 || g == width - 1) 
							world.func_72832_d(ox + x + g, y + h, oz + z, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x + g, y + h, oz + z, 
										Block.field_72088_bQ.field_71990_ca,h == 0 ? 3 : 6, 0);
						else world.func_72832_d(ox + x + g, y + h, oz + z, 
							0, 0, 0);
					}
				}
			
			}
			for(int fx = 0 ; fx < width; fx++)
			{
				z --;
				for(int g = 0; g < width; g++)
				{
					for(int h = 0; h < heigth;h++)
					{
						// The last landing ends at z 0, which puts the spiral back above its
						// start.
						if(g == 0 || z == 0) 
							world.func_72832_d(ox + x + g, y + h, oz + z, 
										Block.field_71957_Q.field_71990_ca, 0, 0);
						else if(h == 0 || h == heigth - 1) 
							world.func_72832_d(ox + x + g, y + h, oz + z, 
										Block.field_71957_Q.field_71990_ca,0, 0);
						else world.func_72832_d(ox + x + g, y + h, oz + z, 
								0, 0, 0);
					}
				}
			}
			// x is reset for the next lap, while z is already 0 and y is 24 blocks higher.
			x = 4;
		}

			
        return true;
    }

	
}
