/*
 * Builds a 16 by 20 by 16 array of 0/1 cells from a 2D cellular automaton and passes it to
 * BuilderHelper.fillMap at height 108 with one block type. generatechunk seeds a 48 by 48 grid
 * from nine noise tiles, and iterate smooths that grid through map2 and pushBack. getCave then
 * copies the centre tile into one layer per automaton step, going up from layer 5 and then down
 * from a saved snapshot. The grids are instance fields, so each getCave call rebuilds them.
 */
package chocolate.mods.BD.builder.chunk;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BuilderChunkNetherMountains extends BuilderChunkBase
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
		helper.fillMap(world, random, getCave(x,z,world.func_72905_C()), x, 108, z, new BuilderBlockData(Block.field_72012_bb.field_71990_ca,0));	
	}
	
	
	int[][]map;
	int[][] map2;
	int[][] map3;
	int initChance=45;
	int size = 16*3;
	public int[][][] getCave(int x, int y,long seed) {
		generatechunk(x, y,seed);
		// A live cell survives with at least 4 of its 8 neighbours live, and an empty cell fills
		// with 6, then with 7 on the third pass.
		iterate(4, 6);
		iterate(4, 6);
		iterate(4, 7);
		int[][][] chunk = new int[16][20][16];
		// map3 keeps the smoothed base so the downward sweep starts from the same state as layer
		// 5, not from the top layer.
		map3 = new int[size][size];
		for (x = 0; x < map.length; x++)
			for (y = 0; y < map[0].length; y++)
				map3[x][y] = map[x][y];
		for (int h = 5; h < chunk[0].length; h++) {
			for (x = 0; x < chunk.length; x++)
				for (y = 0; y < chunk[0][0].length; y++) {
					chunk[x][h][y] = map[16 + x][16 + y];
				}
			// Above layer 5, a live cell stays only with 6 or 7 live neighbours (alternating by
			// layer parity), and an empty cell fills with 4.
			iterate(6 +h%2, 4);				
		}

		for (x = 0; x < map.length; x++)
			for (y = 0; y < map[0].length; y++)
				map[x][y] = map3[x][y];

		for (int h = 5; h >=0; h--) {
			for (x = 0; x < chunk.length; x++)
				for (y = 0; y < chunk[0][0].length; y++) {
					chunk[x][h][y] = map[16 + x][16 + y];
				}
			// Below layer 5 the rules loosen: a cell survives with 3 or 2 live neighbours and
			// fills with 2.
			iterate(3 - h%2, 2);				
		}
		
		return chunk;
	}

	/**
	 * rule is the survival threshold for live cells and rule2 the fill threshold for empty ones;
	 * writing to map2 first means every cell in a pass reads the previous generation.
	 */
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
	 * Cells on or beyond the outer ring of the grid read as 0, so edge cells see fewer live
	 * neighbours.
	 */
	public int checkNumAt(int x, int y) {
		if (x <= 0)
			return 0;
		if (y <= 0)
			return 0;
		if (x >= map.length - 1)
			return 0;
		if (y >= map.length - 1)
			return 0;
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
				// Tile (1,1) uses the target's own coordinates and lands at map[16..31][16..31],
				// the area getCave reads. For cx=100 and cy=200, tile (0,0) uses noise for
				// (84,184).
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
		// The seed depends only on the world seed and the tile coordinates, so neighbouring calls
		// rebuild identical overlapping tiles.
		random.setSeed(seed + x*x + x + y*y + y*34952);
		int[][] chunk = new int[16][16];
		// nextInt() can be negative, but any multiple of 6 still leaves remainder 0. This branch
		// makes about 6 percent of cells live (draws 0 to 5), the next about 89 percent, and the
		// default 54 percent with initChance 45.
		if(random.nextInt()%6 == 0){
		
			for (x = 0; x < chunk.length;x++)
				for(y = 0;y < chunk[0].length;y++)
					if(random.nextInt(100) > 5) chunk[x][y] = 0;
					else chunk[x][y] = 1;
			return chunk;
		}	else
			if(random.nextInt()%4 == 0){
				for (x = 0; x < chunk.length;x++)
					for(y = 0;y < chunk[0].length;y++)
						if(random.nextInt(100) > 10) chunk[x][y] = 1;
						else chunk[x][y] = 0;
				return chunk;			
			}else{
			
		for (x = 0; x < chunk.length;x++)
			for(y = 0;y < chunk[0].length;y++)
				if(random.nextInt(100) > initChance) chunk[x][y] = 1;
				else chunk[x][y] = 0;
		}
		return chunk;
	}
}
