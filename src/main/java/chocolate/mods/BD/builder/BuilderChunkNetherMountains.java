/*
 * Builds a 16-wide, 20-tall, 16-deep grid of 0/1 cells with a two-dimensional cellular automaton
 * and passes it to BuilderHelper.fillMap at height 108. generatechunk fills a 48x48 map from nine
 * seeded 16x16 noise tiles, and iterate smooths that map. getCave then copies the map's centre
 * 16x16 into successive layers, running another iterate pass between layers so each layer grows
 * out of the one before. map, map2 and map3 are shared working state: restartMap must run before
 * iterate, and map3 holds the smoothed map so the downward pass starts from the same point as the
 * upward one.
 */
package chocolate.mods.BD.builder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BuilderChunkNetherMountains extends BuilderChunkBase
{
    /**
     * Working 48x48 grid of 0/1 cells; iterate reads it and pushBack overwrites it from map2.
     */
    int[][] map;
    /**
     * Scratch grid that iterate writes the next generation into, so every cell in a pass is judged
     * against the same old map.
     */
    int[][] map2;
    /**
     * Snapshot of map after the three initial smoothing passes, restored before the lower layers
     * are built.
     */
    int[][] map3;
    /**
     * Threshold for the ordinary noise tile: a cell is 1 when nextInt(100) exceeds it, which is 54
     * values in 100.
     */
    int initChance = 45;
    /**
     * Side length of the working grid: three 16-cell tiles per axis.
     */
    int size = 48;
    
    /**
     * The mob argument is ignored; this delegates to the five-argument overload.
     */
    public void generate(Random random, World world, int x, int y, int z, int mob)
    {
        this.generate(random, world, x, y, z);
    }

    @Override
    public void generate(Random random, World world, int x, int y, int z)
    {
            BuilderHelper helper = new BuilderHelper(world);
            // The y argument is not used; fillMap gets a fixed height of 108 and the id of
            // Block.field_72012_bb, and the grid comes from getCave keyed on x, z and the world
            // seed.
            helper.fillMap(world, random, getCave(x, z, world.func_72905_C()), x, 108, z, Block.field_72012_bb.field_71990_ca);
    }
    
    /**
     * x and y are world x and z; they seed the noise and are then reused as loop counters.
     */
    public int[][][] getCave(int x, int y, long seed)
    {
        //Generate general map
        generatechunk(x, y, seed);
        // A 1 cell survives with at least 4 of its 8 neighbours set; a 0 cell becomes 1 with 6, 6
        // and then 7 set neighbours.
        iterate(4, 6);
        iterate(4, 6);
        iterate(4, 7);
       
        int[][][] chunk = new int[16][20][16];
        
        map3 = new int[size][size];
        for(x=0;x<map.length;x++)
        for (y = 0; y < map[0].length; y++) 
           map3[x][y] = map[x][y];
        
        //go up
        for (int h=5;h<chunk[0].length;h++)
        {
            for(x=0;x<chunk.length;x++)
            for (y = 0; y < chunk[0][0].length; y++) {
                // Only the centre tile (indices 16..31) is kept; the outer tiles give real noise
                // to the neighbour counts along the centre's edges.
                chunk[x][h][y] = map[16+x][16+y];
            }
            // Between layers, a 1 cell needs 6 neighbours after an even h or 7 after an odd h to
            // survive, while a 0 cell needs only 4 to fill.
            iterate(6 + h % 2, 4);
        }
        
        
        //go down
        for (x = 0; x < map.length; x++) {
            for (y = 0; y < map[0].length; y++) {
                map[x][y] = map3[x][y];
            }
        }

        // Layer 5 is written again here with the same values the upward pass gave it.
        for (int h = 5; h >= 0; h--) {
            for (x = 0; x < chunk.length; x++) {
                for (y = 0; y < chunk[0][0].length; y++) {
                    chunk[x][h][y] = map[16 + x][16 + y];
                }
            }
            // Looser rules going down: a 1 survives with 3 neighbours when h is even and 2 when h
            // is odd, and a 0 fills with 2.
            iterate(3 - h % 2, 2);
        }

        return chunk;
    }
   
    /**
     * One synchronous automaton step over the whole grid: rule is the survival threshold for 1
     * cells and rule2 the birth threshold for 0 cells.
     */
    public void iterate(int rule, int rule2)
    {
        for(int x=0;x<map.length;x++)
        for (int y = 0; y < map[0].length; y++)
        {
             if (map[x][y] == 1) {
                        if (checkNeightbours(x, y) >= rule) {
                            map2[x][y] = 1;
                        } else {
                            map2[x][y] = 0;
                        }
                    }

                    if (map[x][y] == 0) {
                        if (checkNeightbours(x, y) >= rule2) {
                            map2[x][y] = 1;
                        } else {
                            map2[x][y] = 0;
                        }
                    }
        }
        pushBack();
    }
    
     /**
      * Counts the set cells among the 8 surrounding ones, giving 0..8.
      */
     public int checkNeightbours(int x,int y)
    {
    
        int count=0;
        count+=checkNumAt(x-1,y);
        count+=checkNumAt(x+1,y);
        count+=checkNumAt(x,y+1);
        count+=checkNumAt(x,y-1);
        count+=checkNumAt(x+1,y+1);
        count+=checkNumAt(x+1,y-1);
        count+=checkNumAt(x-1,y+1);
        count+=checkNumAt(x-1,y-1);
        return count;
    }
    public int checkNumAt(int x,int y)
    {
        // Border indices (0 and 47) and out-of-range ones count as 0, so no bounds exception
        // occurs; a cell at (1,1) can see at most 3 set neighbours.
        if(x<=0)
                        return 0;
                    if(y<=0)
                        return 0;
                    if(x>= map.length-1)
                        return 0;
                    // The y bound uses map.length, which relies on the map being square.
                    if(y>= map.length-1)
                        return 0;
    	return map[x][y];
    }
   
    /**
     * Copies the new generation into map; map2 is fully overwritten again on the next iterate.
     */
    public void pushBack()
    {
         for(int x=0;x<map.length;x++)
         for(int y=0;y<map[0].length;y++)
         {
             map[x][y]=map2[x][y];
         }
    }
    
    /**
     * Allocates fresh zeroed grids; this must run before iterate, because iterate and checkNumAt
     * read these fields.
     */
    public void restartMap() {
        int s = size;
        map = new int[s][s];
        map2 = new int[s][s];
    }
    
    public void generatechunk(int cx, int cy, long seed)
    {
        restartMap();
        for (int x = 0; x < 3; x++) 
        for (int y = 0; y < 3; y++) 
        {
                // Tile (x,y) is seeded at the world position offset by (x-1)*16 and (y-1)*16, so
                // the middle tile belongs to (cx, cy) itself.
                int[][] chunk = generateNoiseAt(cx + (x - 1) * 16, cy + (y - 1) * 16, seed);
                putAtMap(chunk, x, y);
        }
    }
    
     /**
      * Copies a 16x16 tile into the map at offset (cx*16, cy*16); cx and cy must be 0..2.
      */
     public void putAtMap(int[][] chunk, int cx, int cy)
    {
        for (int x = 0; x < chunk.length; x++) 
        for (int y = 0; y < chunk[0].length; y++) 
            map[cx * 16 + x][cy * 16 + y] = chunk[x][y];
    }
    
    public int[][] generateNoiseAt(int x, int y,long seed)
    {
        Random random = new Random();
        // Mixes the world seed with the tile position so the same position always yields the same
        // tile; the position terms use int arithmetic before being added to the long.
        random.setSeed(seed+ x*x+x+y*y+y*34952);
        
        int[][] chunk = new int[16][16];
        // About one tile in six is nearly empty: a cell is 1 only when nextInt(100) is 0..5, 6 in
        // 100. nextInt() may be negative, but only a remainder of exactly 0 matches.
        if (random.nextInt()%6==0) {
            for (x = 0; x < chunk.length; x++) 
            for (y = 0; y < chunk[0].length; y++) {
                if (random.nextInt(100) > 5) {
                    chunk[x][y] = 0;
                } else {
                    chunk[x][y] = 1;
                }
            }
            return chunk;
        }
        
        // About one remaining tile in four is nearly full: a cell is 1 unless nextInt(100) is
        // 0..10, 89 in 100.
        if (random.nextInt()%4==0) {
            for (x = 0; x < chunk.length; x++) 
            for (y = 0; y < chunk[0].length; y++) {
                if (random.nextInt(100) > 10) {
                    chunk[x][y] = 1;
                } else {
                    chunk[x][y] = 0;
                }
            }
            return chunk;
        }
       
        for (x = 0; x < chunk.length; x++) 
        for (y = 0; y < chunk[0].length; y++) {
            if (random.nextInt(100) > initChance) {
                chunk[x][y] = 1;
            } else {
                chunk[x][y] = 0;
            }
        }
        return chunk;
    }
}
