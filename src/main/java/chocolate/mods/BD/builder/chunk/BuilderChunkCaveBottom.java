/*
 * Carves a cave floor near the bottom of the world for one 16x16 area and then decorates it. A
 * cellular automaton runs on a 48x48 grid built from nine seeded noise squares, and only the
 * centre 16x16 is kept, so areas that touch get caves that continue across the seam. That mask
 * goes to BuilderHelper.fillMap for three layers. Columns with an open floor then get a block
 * chosen by biome, and one random spot may get a spawner, or a spawner above a chest. Each getCave
 * call rebuilds and overwrites the instance fields map and map2.
 */
package chocolate.mods.BD.builder.chunk;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderChunkCaveBottom  extends BuilderChunkBase{

	private final static int caveSystemLayer = 1;
    /**
     * Working automaton grid, size by size, rebuilt by restartMap and read through checkNumAt.
     */
    int[][] map;
    /**
     * Buffer for the next generation, written by iterate and copied into map by pushBack.
     */
    int[][] map2;
    /**
     * A noise cell is 1 when nextInt(100) is above this value, so the values 46..99 give 1, about
     * 54% of cells.
     */
    int initChance = 45;
    int size = 48;
    
    
	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random,world,x,y,z,1);
	}
	public void generate(Random random, World world, int chunkX, int chunkY, int chunkZ, int mob) {

		BuilderHelper builderHelper = new BuilderHelper(world);
		
		// chunkX and chunkZ are used as the block coordinates of the area's corner, and the world
		// seed makes the cave the same on every run.
		int[][][] cave = getCave(chunkX, chunkZ, world.func_72905_C());
		// The cave mask goes to fillMap at heights 2, 3 and 4 (1 + y for y = 1..3).
		for(int y = 1; y < 4;y++)
			builderHelper.fillMap(world,random, cave, chunkX,  1 + y, chunkZ, 
					new BuilderBlockData(-1, 0));
		
		for(int x = 0; x < 16; x++)
			for(int z = 0; z < 16; z++)
			{
				BiomeGenBase biome = world.func_72959_q().func_76935_a(chunkX + x, chunkZ + z);

		    	// Default floor block when no biome test below matches.
		    	int floor = Block.field_71981_t.field_71990_ca;

				if(biome == BiomeGenBase.field_76769_d || biome == BiomeGenBase.field_76786_s) floor = Block.field_71957_Q.field_71990_ca;
				else if(biome == BiomeGenBase.field_76782_w || biome == BiomeGenBase.field_76792_x) floor = Block.field_71980_u.field_71990_ca;
				else if(biome == BiomeGenBase.field_76775_o || biome == BiomeGenBase.field_76774_n || biome == BiomeGenBase.field_76768_g) floor = Block.field_72039_aU.field_71990_ca;
				else if(biome == BiomeGenBase.field_76781_i) floor = Block.field_71943_B.field_71990_ca;
				else if(biome == BiomeGenBase.field_76772_c) floor = Block.field_71979_v.field_71990_ca;
				else if(biome == BiomeGenBase.field_76770_e || biome == BiomeGenBase.field_76783_v) floor = Block.field_71940_F.field_71990_ca;
				else if(biome == BiomeGenBase.field_76777_m || biome == BiomeGenBase.field_76776_l) floor = Block.field_72036_aT.field_71990_ca;
				else if(biome == BiomeGenBase.field_76787_r) floor = Block.field_72041_aW.field_71990_ca;

				else if(biome == BiomeGenBase.field_76789_p || biome == BiomeGenBase.field_76788_q || biome == BiomeGenBase.field_76780_h) floor = Block.field_71994_by.field_71990_ca;
 
				// A column gets the floor only when height 1 holds that one block id and height 2
				// is air (id 0).
				if(world.func_72798_a(chunkX + x, 1, chunkZ + z) == Block.field_71986_z.field_71990_ca && world.func_72798_a(chunkX + x, 2, chunkZ + z) == 0)
					world.func_72832_d(chunkX + x, 1, chunkZ + z, floor , 0, 0);
			}
		
		 int rx = chunkX + random.nextInt(16);
		 int rz = chunkZ + random.nextInt(16);
	    	// One random column per call, used only if it is air at height 2 and a 1-in-5 roll
	    	// passes.
	    	if(world.func_72798_a(rx, 2, rz) == 0 && random.nextInt(5) == 0){
	        	if(random.nextBoolean()) BuilderHelper.addRandomSpawner(random, world, rx, 2, rz);
	        	else{
	        		BuilderHelper.addRandomSpawner(random, world, rx, 3, rz);
	        		BuilderHelper.addChest(random, world, rx, 2, rz);
	        	}
	        }
		
	}
	
	
	 public int[][][] getCave(int x , int y, long seed){

			generatechunk(x, y, seed);
	        // Three smoothing passes: a live cell stays live with 4 or more live neighbours, and a
	        // dead cell becomes live with 6 or more (7 on the last pass).
	        iterate(4, 6);
	        iterate(4, 6);
	        iterate(4, 7);

	        // The kept centre sits at offsets 16..31. Three passes reach only three cells out, so
	        // each kept cell depends on noise in 13..34 and never on the grid edge, and
	        // neighbouring areas see the same noise at their shared seam.
	        int[][][] ret = new int[16][1][16];

	        for (x = 0; x<ret.length; x++) {
	            for (y = 0; y<ret[0][0].length; y++) {
	                ret[x][0][y] = map[16 + x][16 + y];
	            }
	        }

	        return ret;
	    }

	  
	    public void iterate(int rule, int rule2) {
	        for (int x = 0; x<map.length; x++) {
	            for (int y = 0; y<map[0].length; y++) {
	                // Every cell gets a value in map2, and map is only read, so all cells update
	                // together before pushBack.
	                if (map[x][y] == 1) {
	                    if (checkNeightbours(x, y) >= rule) {
	                        map2[x][y] = 1;
	                    } else map2[x][y] = 0;
	                }
	                if (map[x][y] == 0) {
	                    if (checkNeightbours(x, y) >= rule2) {
	                        map2[x][y] = 1;
	                    } else map2[x][y] = 0;
	                }
	            }
	        } 
	        
	        pushBack();
	    }

	
	    /**
	     * Counts the live cells among the eight neighbours, giving 0 to 8.
	     */
	    public int checkNeightbours(int x, int y) {
	        int ret = 0;

	        ret += checkNumAt(x - 1, y);
	        ret += checkNumAt(x + 1, y);

	        ret += checkNumAt(x, y + 1);
	        ret += checkNumAt(x, y - 1);

	        ret += checkNumAt(x + 1, y + 1);
	        ret += checkNumAt(x + 1, y - 1);
	        ret += checkNumAt(x - 1, y + 1);
	        ret += checkNumAt(x - 1, y - 1);

	        return ret;
	    }

	
	    public int checkNumAt(int x, int y) {
	        // The outer ring (index 0 or map.length - 1), and anything past it, counts as live,
	        // which pushes cells near the edge toward 1.
	        if (x <= 0) {
	            return 1;
	        } else if (y <= 0) {
	            return 1;
	        } else if (x >= map.length - 1) {
	            return 1;
	        } else if (y >= map.length - 1) {
	            return 1;
	        } else {
	            return map[x][y];
	        }
	    }

	
	    public void pushBack() {
	        for (int x = 0; x<map.length; x++) {
	            for (int y = 0; y<map[0].length; y++) {
	                map[x][y] = map2[x][y];
	            }
	        }
	    }
	    
	    public void restartMap() {
	    	
	    	int s = size;
	        map = new int[s][s];
	        map2 = new int[s][s];
	    }
	 

	    public void generatechunk(int cx, int cy, long seed) {
	        restartMap();

	        for (int x = 0; x<3; x++) {
	            for (int y = 0; y<3; y++) {
	                // Square (x, y) holds noise for the area shifted by (x - 1) * 16 and (y - 1) *
	                // 16 blocks, so the middle square is this area.
	                int[][] chunk = generateNoiseAt(cx + (x - 1) * 16, cy + (y - 1) * 16, seed);
	                putAtMap(chunk, x, y);

	            }
	        }
	    }
	    
	    public void putAtMap(int[][] chunk, int cx, int cy) {
	        for (int x = 0; x<chunk.length; x++) {
	            for (int y = 0; y<chunk[0].length; y++) {
	                map[cx * 16 + x][cy * 16 + y] = chunk[x][y];
	            }

	        }
	    }
	    
	   
	    public int[][] generateNoiseAt(int x, int y, long seed) {

	        Random rand = new Random();
	        // The seed mixes only the world seed and the square's origin, so the same origin
	        // always gives the same 16x16 noise.
	        rand.setSeed(seed + x * x + x + y * y + y * 34952);
	        int[][] ret = new int[16][16];

	        for (x = 0; x<ret.length; x++) {
	            for (y = 0; y<ret[0].length; y++) {
	                if (rand.nextInt(100) > initChance) {
	                    ret[x][y] = 1;
	                } else ret[x][y] = 0;

	            }
	        }

	        return ret;
	    }
	
}
