/*
 * Builds a 16x20x16 grid of cell codes with a 48x48 tiled cellular automaton and passes it to
 * BuilderHelper.fillMap at height 34, with -1 and 0 as extra arguments. Layers 11..19 grow upward
 * from the smoothed map, layers 10..0 grow downward from its snapshot, and a final pass rewrites
 * the codes. A noise tile is solid unless the biome around its origin is
 * BiomeGenBase.field_76780_h, and grid edges count as filled. getCave stores the world in a field
 * that generateNoiseAt reads, so getCave must run first.
 */
package chocolate.mods.BD.builder;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderChunkSwamp extends BuilderChunkBase {

    int[][] map;
    int[][] map2;
    int[][] map3;

    /**
     * The mob argument is ignored; this delegates to the five-argument overload.
     */
    public void generate(Random random, World world, int x, int y, int z, int mob) {
        this.generate(random, world, x, y, z);

    }

    @Override
    public void generate(Random random, World world, int x, int y, int z) {
        BuilderHelper helper = new BuilderHelper(world);
        // The y argument is not used; the grid is placed at fixed height 34.
        helper.fillMap(world, random, getCave(x, z, world.func_72905_C(), world), x, 34, z, -1, 0);
    }

    /**
     * In the ordinary noise tile a cell is 1 when nextInt(100) exceeds this, 34 values in 100.
     */
    int initChance = 65;
    int size = 48;
    /**
     * Set by getCave and read by generateNoiseAt for the world seed and biome lookups.
     */
    private World world;

    public int[][][] getCave(int x, int y, long seed, World world) {
        this.world = world;
        //Generate general map
        generatechunk(x, y, seed);
        // Same smoothing thresholds as in the nether builder, but here the border counts as
        // filled.
        iterate(4, 6);
        iterate(4, 6);
        iterate(4, 7);

        int[][][] chunk = new int[16][20][16];

        map3 = new int[size][size];
        for (x = 0; x < map.length; x++) {
            for (y = 0; y < map[0].length; y++) {
                map3[x][y] = map[x][y];
            }
        }

        //go up
        for (int h = 11; h < chunk[0].length; h++) {
            for (x = 0; x < chunk.length; x++) {
                for (y = 0; y < chunk[0][0].length; y++) {
                    chunk[x][h][y] = map[16 + x][16 + y];
                }
            }
            // For odd h a 1 survives with 1 neighbour and a 0 fills with 2. For even h the
            // survival threshold is 0, so every 1 survives and a 0 fills with a single neighbour.
            iterate(h % 2, 1 + h % 2);
        }

        //go down
        for (x = 0; x < map.length; x++) {
            for (y = 0; y < map[0].length; y++) {
                map[x][y] = map3[x][y];
            }
        }

        for (int h = 10; h >= 0; h--) {
            for (x = 0; x < chunk.length; x++) {
                for (y = 0; y < chunk[0][0].length; y++) {
                    // Below layer 11 a 0 map cell is written as 9 instead of 0; 1 cells are still
                    // written as 1 here.
                    chunk[x][h][y] = map[16 + x][16 + y]==0?9:1;
                }
            }
            // A 1 survives with one neighbour; a 0 fills with 1 neighbour when h is even and 2
            // when h is odd.
            iterate(1, 1 + h % 2);
        }

        // Rewrites every 1 in all 20 layers to -1, so the result holds 0 in upper layers, 9 in
        // lower layers and -1 for all former 1 cells.
        for(int i=0;i<chunk.length;i++)
            for(int j=0;j<chunk[0].length;j++)
                for(int k=0;k<chunk[0][0].length;k++)
                {
                    if(chunk[i][j][k]==1)
                        chunk[i][j][k]=-1;
                }
                
        return chunk;
    }

    /**
     * One synchronous step: rule is the survival threshold for 1 cells and rule2 the birth
     * threshold for 0 cells; results go to map2 and pushBack copies them back.
     */
    public void iterate(int rule, int rule2) {
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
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
     * Border and out-of-range positions count as set, so cells near the edge tend to fill: a 0
     * cell at (1,1) already sees 5 set neighbours.
     */
    public int checkNumAt(int x, int y) {
        if (x <= 0) {
            return 1;
        }
        if (y <= 0) {
            return 1;
        }
        if (x >= map.length - 1) {
            return 1;
        }
        // The y bound uses map.length, which relies on the map being square.
        if (y >= map.length - 1) {
            return 1;
        }
        return map[x][y];
    }

    /**
     * Copies the new generation into map; map2 is fully overwritten again on the next iterate.
     */
    public void pushBack() {
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                map[x][y] = map2[x][y];
            }
        }
    }

    public void restartMap() {
        int s = size;
        map = new int[s][s];
        map2 = new int[s][s];
    }

    /**
     * Allocates fresh grids, then fills the 3x3 tiles with tile (x,y) taken at the position offset
     * by (x-1)*16 and (y-1)*16.
     */
    public void generatechunk(int cx, int cy, long seed) {
        restartMap();
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int[][] chunk = generateNoiseAt(cx + (x - 1) * 16, cy + (y - 1) * 16, seed);
                putAtMap(chunk, x, y);
            }
        }
    }

    /**
     * Copies a 16x16 tile to offset (cx*16, cy*16); cx and cy must be 0..2.
     */
    public void putAtMap(int[][] chunk, int cx, int cy) {
        for (int x = 0; x < chunk.length; x++) {
            for (int y = 0; y < chunk[0].length; y++) {
                map[cx * 16 + x][cy * 16 + y] = chunk[x][y];
            }
        }
    }

    public int[][] generateNoiseAt(int x, int y, long seed) {
        Random random = new Random();
        // Seeds from the stored world's seed and the tile position; the seed is set before the
        // biome test, which draws no numbers.
        random.setSeed(world.func_72905_C() + x * 34904 + y * 34184);

        int[][] chunk = new int[16][16];
        
        // Samples the biome at the tile's origin and its four axis neighbours one block away; if
        // any of them differs from BiomeGenBase.field_76780_h, the whole tile is 1.
        if(world.func_72807_a(x, y)!=BiomeGenBase.field_76780_h ||
                world.func_72807_a(x + 1, y)!=BiomeGenBase.field_76780_h ||
                world.func_72807_a(x - 1, y)!=BiomeGenBase.field_76780_h ||
                world.func_72807_a(x, y + 1)!=BiomeGenBase.field_76780_h ||
                world.func_72807_a(x, y - 1)!=BiomeGenBase.field_76780_h)
        {
            for (x = 0; x < chunk.length; x++) 
            for (y = 0; y < chunk[0].length; y++) 
                    chunk[x][y] = 1;
            
            return chunk;
        }

        // About one matching tile in eight is dense: a cell is 1 when nextInt(100) is 31..99, 69
        // in 100.
        if (random.nextInt() % 8 == 0) {
            for (x = 0; x < chunk.length; x++) {
                for (y = 0; y < chunk[0].length; y++) {
                    if (random.nextInt(100) > 30) {
                        chunk[x][y] = 1;
                    } else {
                        chunk[x][y] = 0;
                    }
                }
            }
            return chunk;
        }

        for (x = 0; x < chunk.length; x++) {
            for (y = 0; y < chunk[0].length; y++) {
                if (random.nextInt(100) > initChance) {
                    chunk[x][y] = 1;
                } else {
                    chunk[x][y] = 0;
                }
            }
        }

        return chunk;
    }
}
