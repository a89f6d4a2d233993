/*
 * Builds a 16 by 20 by 16 cell array for BuilderHelper.fillMap at height 34, using tile seeding
 * and cellular-automaton smoothing like the nether builder, with a biome test deciding each tile's
 * noise. getCave stores the world first because generateNoiseAt reads it. It then smooths a 48 by
 * 48 grid, sweeps up from layer 11 and down from layer 10, and recodes the cells so that upper
 * layers hold 0 or -1 and lower layers hold 9 or -1.
 */
package chocolate.mods.BD.builder.chunk;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderChunkSwamp extends  BuilderChunkBase
{	
		public void generate(Random random, World world, int x, int y, int z,int idMob)
		{
			this.generate(random, world, x, y, z);
		}
	
		@Override
		public void generate(Random random, World world, int x, int y, int z)
		{
			BuilderHelper helper = new BuilderHelper(world);
			// The z coordinate goes in as getCave's second parameter.
			helper.fillMap(world, random, getCave(x,z,world.func_72905_C(),world), x, 34, z, new BuilderBlockData(-1,0),0);	
		}
		
		
		int[][]map;
		int[][] map2;
		int[][] map3;
		int initChance=65;
		int size = 16*3;
		private World world;
		public int[][][] getCave(int x, int y,long seed,World world) {
			this.world = world;
			generatechunk(x, y,seed);
			iterate(4, 6);
			iterate(4, 6);
			iterate(4, 7);
			int[][][] chunk = new int[16][20][16];
			map3 = new int[size][size];
			for (x = 0; x < map.length; x++)
				for (y = 0; y < map[0].length; y++)
					map3[x][y] = map[x][y];
			for (int h = 11; h < chunk[0].length; h++) {
				for (x = 0; x < chunk.length; x++)
					for (y = 0; y < chunk[0][0].length; y++) {
						chunk[x][h][y] = map[16 + x][16 + y];
					}
				// On even layers a live cell always survives (threshold 0) and an empty cell fills
				// with one live neighbour. Odd layers need 1 and 2, so the upward layers keep
				// growing.
				iterate(h%2, 1+h%2);				
			}

			for (x = 0; x < map.length; x++)
				for (y = 0; y < map[0].length; y++)
					map[x][y] = map3[x][y];

			for (int h = 10; h >=0; h--) {
				for (x = 0; x < chunk.length; x++)
					for (y = 0; y < chunk[0][0].length; y++) {
						// Empty cells in layers 0 to 10 are stored as 9, unlike the 0 used above.
						chunk[x][h][y] = map[16 + x][16 + y]==0?9:1;
					}
				iterate(1, 1+h%2);				
			}
			// Every live cell in every layer becomes -1, the same id as the block data passed to
			// fillMap.
			for (int i = 0; i < chunk.length; i++)
				for (int j = 0; j < chunk[0].length; j++)
					for (int k = 0; k < chunk[0][0].length; k++)
						if (chunk[i][j][k] == 1)	
							chunk[i][j][k] = -1;
			return chunk;
		}

		public void iterate(int rule, int rule2) {	
			for (int x = 0; x < map.length; x++)
				for (int y = 0; y < map[0].length; y++) {
					if (map[x][y] == 1) {
						if (checkNeightbours(x, y) >= rule)
							map2[x][y] = 1;
						else
							map2[x][y] = 0;
					}
					if (map[x][y] == 0) {
						if (checkNeightbours(x, y) >= rule2)
							map2[x][y] = 1;
						else
							map2[x][y] = 0;
					}
				}
			pushBack();
		}

		public int checkNeightbours(int x, int y) {
			int count = 0;
			count += checkNumAt(x - 1, y);
			count += checkNumAt(x + 1, y);
			count += checkNumAt(x, y + 1);
			count += checkNumAt(x, y - 1);
			count += checkNumAt(x + 1, y + 1);
			count += checkNumAt(x + 1, y - 1);
			count += checkNumAt(x - 1, y + 1);
			count += checkNumAt(x - 1, y - 1);
			return count;
		}

		/**
		 * Off-grid and edge positions count as live here. For cell (1,1), the five neighbours in
		 * row 0 or column 0 always add 5.
		 */
		public int checkNumAt(int x, int y) {
			if (x <= 0)
				return 1;
			if (y <= 0)
				return 1;
			if (x >= map.length - 1)
				return 1;
			if (y >= map.length - 1)
				return 1;
			return (map[x][y]);
		}

		public void pushBack() {
			for (int x = 0; x < map.length; x++)
				for (int y = 0; y < map[0].length; y++)
					map[x][y] = map2[x][y];
		}

		public void restartMap() {
			map = new int[size][size];
			map2 = new int[size][size];
		}
		
		
		public void generatechunk(int cx,int cy,long seed){
			restartMap();
			for(int x = 0;x<3;x++)
				for(int y = 0;y<3;y++){
					int[][] chunk = generateNoiseAt(cx+(x-1)*16, cy+(y-1)*16, seed);
					putAtMap(chunk, x, y);
				}
		}
		
		public void putAtMap(int[][] chunk,int cx,int cy){
			for(int x =0;x<chunk.length;x++)
				for(int y =0;y<chunk[0].length;y++){
					map[cx*16 + x][cy*16 + y] = chunk[x][y];
				}
		}

		public int[][] generateNoiseAt(int x,int y,long seed){
			Random random = new Random();
			// The seed mixes the stored world's seed with the tile coordinates, so overlapping
			// tiles of adjacent chunks come out the same.
			random.setSeed(world.func_72905_C()+ x*34904 + y*34184);
			int[][] chunk = new int[16][16];
			// Noise is drawn only when the tile origin and its four direct neighbours all report
			// the same biome constant; any other tile is filled solid with 1.
			if(world.func_72807_a(x, y) == BiomeGenBase.field_76780_h
					&& world.func_72807_a(x+1, y) == BiomeGenBase.field_76780_h
					&& world.func_72807_a(x-1, y) == BiomeGenBase.field_76780_h
					&& world.func_72807_a(x, y+1) == BiomeGenBase.field_76780_h
					&& world.func_72807_a(x, y-1) == BiomeGenBase.field_76780_h){
				// One in eight qualifying tiles is about 69 percent live (draws above 30); the
				// rest are 34 percent live with initChance 65.
				if(random.nextInt()%8 == 0){
					for (x = 0; x < chunk.length;x++)
						for(y = 0;y < chunk[0].length;y++)
								if(random.nextInt(100) > 30) chunk[x][y] = 1;
								else chunk[x][y] = 0;
					return chunk;
				}	
				for (x = 0; x < chunk.length;x++)
					for(y = 0;y < chunk[0].length;y++)
						if(random.nextInt(100) > initChance) chunk[x][y] = 1;
						else chunk[x][y] = 0;
				return chunk;
			}
			for (x = 0; x < chunk.length;x++)
				for(y = 0;y < chunk[0].length;y++)
					chunk[x][y] = 1;
			return chunk;
		}
	}
