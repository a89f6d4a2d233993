/*
 * Generates a 48x20x48 cave with a three-dimensional cellular automaton, places it through
 * BuilderHelper.fillMap, then tries 3 to 7 mushroom placements and spawns an EntitySecretBoss.
 * generateNoise fills the boolean map from an unseeded Random, so the layout changes on every call
 * and depends on neither position nor world seed. getCave then reshapes the map with iterate and
 * clean in a fixed order and turns it into an int grid. restartMap allocates map and map2, which
 * all the passes share.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.mobs.boss.EntitySecretBoss;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockMushroom;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderSlimeCave extends BuilderBase {

    /**
     * Grid indexed [x][y][z], 48 cells on x and z and 20 on y; true becomes 0 in the output grid
     * and false becomes 1.
     */
    boolean[][][] map;
    /**
     * Scratch grid for iterate, so each cell in a pass is judged against the old map.
     */
    boolean[][][] map2;

    /**
     * Default only; generateNoise sets this to 25 before using it.
     */
    int initChance = 45;
    int size = 48;
    int height = 20;
    World world;
    BiomeGenBase biome = BiomeGenBase.field_76782_w;

    @Override
    public void generate(Random random, World world, int x, int y, int z) {
        this.generate(random, world, x, y, z, 0);
    }

    @Override
    public void generate(Random random, World world, int x, int y, int z, int mob) {
        BuilderHelper helper = new BuilderHelper(world);

        // Unlike the chunk builders, this uses the given y; 1 and mob are passed on to fillMap.
        helper.fillMap(world, random, getCave(x, z, world), x, y, z, 1, mob);

        // Gives 3 to 7 attempts; an attempt whose scan finds no matching height places nothing but
        // still counts.
        int amt = random.nextInt(5) + 3;
        while (amt > 0) {
            // nextInt(40) + 4 keeps offsets in 4..43, at least four cells inside the 48-wide area.
            int offx = random.nextInt(size - 8) + 4;
            int offz = random.nextInt(size - 8) + 4;

            boolean b = false;
            // Scans absolute heights 35..49 for the first where func_72798_a returns 0; the range
            // does not follow y.
            for (int h = 35; !b && h < 50; h++)
                if (world.func_72798_a(x + offx, h, z + offz) == 0) {
                    for (int i = 0; i < 5; i++) {
                       

                    }
                    ((BlockMushroom) (random.nextBoolean() ? Block.field_72103_ag : Block.field_72109_af)).func_72271_c(world, x + offx, h, z + offz, random);

                    // Ends the scan after one func_72271_c call on a block chosen by nextBoolean
                    // between Block.field_72103_ag and Block.field_72109_af.
                    b = true;
                }

            amt--;
        }

        EntitySecretBoss boss = new EntitySecretBoss(world);
        // Positions the boss at (x+25, y, z+25), near the middle of the 48-wide area, then hands
        // it to world.func_72838_d.
        boss.func_70107_b(x + 25.0, y, z + 25);
        world.func_72838_d(boss);
    }

    /**
     * x and y are reused only as loop counters; the layout comes from generateNoise alone.
     */
    public int[][][] getCave(int x, int y, World world) {
        this.world = world;
        //Generate general map
        generateNoise();
        // Thresholds apply to the weighted count, 0..26: with rule 17, a true cell whose 8
        // same-layer neighbours are all true (16) still needs one true vertical neighbour to stay
        // true.
        iterate(12, 14);
        iterate(17, 20);
        //clean
        clean(map, 1);
        iterate(17, 18);
        clean(map, 3);

        // The literal 48 on x and z matches size.
        int[][][] chunk = new int[48][height][48];

        for (x = 0; x < chunk.length; x++)
            for (int z = 0; z < chunk[0][0].length; z++)
                for (y = 0; y < chunk[0].length; y++)
                    chunk[x][y][z] = map[x][y][z] ? 0 : 1;

        // Stops 4 layers below the top, so only y 0..15 can change; a 1 cell with a 0 directly
        // above gets the id of Block.field_71945_L.
        for (x = 0; x < chunk.length; x++)
            for (int z = 0; z < chunk[0][0].length; z++)
                for (y = 0; y < chunk[0].length - 4; y++)
                    if (chunk[x][y][z] == 1 && chunk[x][y + 1][z] == 0)
                        chunk[x][y][z] = Block.field_71945_L.field_71990_ca;

        return chunk;
    }

    /**
     * Edits the grid in place while scanning in x, z, y order, so a cell flipped earlier changes
     * the counts of cells visited later; the outermost layer is never changed.
     */
    public void clean(boolean[][][] chunk, int lvl) {
        for (int x = 1; x < chunk.length - 1; x++) {
            for (int z = 1; z < chunk[0][0].length - 1; z++) {
                for (int y = 1; y < chunk[0].length - 1; y++) {
                    if (!chunk[x][y][z]) {
                        int cont = 0;

                        if (!chunk[x + 1][y][z]) {
                            cont++;
                        }
                        if (!chunk[x - 1][y][z]) {
                            cont++;
                        }
                        if (!chunk[x][y + 1][z]) {
                            cont++;
                        }
                        if (!chunk[x][y - 1][z]) {
                            cont++;
                        }

                        if (!chunk[x][y][z + 1]) {
                            cont++;
                        }
                        if (!chunk[x][y][z - 1]) {
                            cont++;
                        }

                        if (cont < lvl)
                            chunk[x][y][z] = true;
                    }
                }
            }
        }

    }

    /**
     * Synchronous step over y, x, z: a true cell stays true when the weighted count reaches rule,
     * and a false cell turns true when it reaches rule2.
     */
    public void iterate(int rule, int rule2) {
        for (int y = 0; y < map[0].length; y++) {
            for (int x = 0; x < map.length; x++) {
                for (int z = 0; z < map.length; z++) {
                    if (map[x][y][z]) {
                        if (checkNeightbours(x, y, z) >= rule) {
                            map2[x][y][z] = true;
                        } else {
                            map2[x][y][z] = false;
                        }
                    }

                    if (!map[x][y][z]) {
                        if (checkNeightbours(x, y, z) >= rule2) {
                            map2[x][y][z] = true;
                        } else {
                            map2[x][y][z] = false;
                        }
                    }
                }
            }
        }
        pushBack();
    }

    /**
     * Neighbours on the same layer count double: 8 of them at 2 each. The cells directly above and
     * below, and the 4 edge-adjacent cells on each of those layers, count 1 each, so the maximum
     * is 16 + 10 = 26.
     */
    public int checkNeightbours(int x, int y, int z) {
        int count = 0;
        count += checkNumAt(x - 1, y, z) * 2;
        count += checkNumAt(x + 1, y, z) * 2;
        count += checkNumAt(x, y, z + 1) * 2;
        count += checkNumAt(x, y, z - 1) * 2;
        count += checkNumAt(x + 1, y, z + 1) * 2;
        count += checkNumAt(x + 1, y, z - 1) * 2;
        count += checkNumAt(x - 1, y, z + 1) * 2;
        count += checkNumAt(x - 1, y, z - 1) * 2;

        count += checkNumAt(x, y + 1, z);
        count += checkNumAt(x, y - 1, z);
        count += checkNumAt(x - 1, y + 1, z);
        count += checkNumAt(x + 1, y + 1, z);
        count += checkNumAt(x, y + 1, z + 1);
        count += checkNumAt(x, y + 1, z - 1);

        count += checkNumAt(x - 1, y - 1, z);
        count += checkNumAt(x + 1, y - 1, z);
        count += checkNumAt(x, y - 1, z + 1);
        count += checkNumAt(x, y - 1, z - 1);
        return count;
    }

    /**
     * Index 0, the last index on any axis (47 for x and z, 19 for y) and out-of-range indices
     * count as false.
     */
    public int checkNumAt(int x, int y, int z) {
        int v = 0;

        if (x <= 0)
            return v;
        if (y <= 0)
            return 0;
        if (z <= 0)
            return v;

        if (x >= map.length - 1)
            return v;
        if (z >= map.length - 1)
            return v;
        
        if (y >= map[0].length-1)
            return 0;

        return map[x][y][z] ? 1 : 0;
    }

    public void pushBack() {
        for (int x = 0; x < map.length; x++) {
            for (int y = 0; y < map[0].length; y++) {
                for (int z = 0; z < map.length; z++) {
                    map[x][y][z] = map2[x][y][z];
                }
            }
        }
    }

    /**
     * Allocates fresh all-false grids sized size by height by size.
     */
    public void restartMap() {
        int s = size;
        int h = height;
        map = new boolean[s][h][s];
        map2 = new boolean[s][h][s];
    }

    public boolean[][][] generateNoise() {
        restartMap();

        Random random = new Random();

        // Overrides the field's 45 on every call.
        initChance = 25;
        int chance;

        // Corner boxes cover x and z below 15 or above 33, with y below 7 or above 13 (corner / 2
        // is 7 in integer division).
        int corner = 15;

        int c = 0;

        for (int y = 0; y < map[0].length; y++)
            for (int x = 0; x < map.length; x++) {
                for (int z = 0; z < map.length; z++) {
                    chance = initChance;

                    // Outside the 4-cell shell, a cell is true with 74 in 100 chances (threshold
                    // 25), or 25..54 inside a corner box, which here means y 4..6 or 14..15; shell
                    // cells get 55 and are true 44 in 100.
                    if (x >= 4 && x <= map.length - 5 && z >= 4 && z <= map.length - 5 && y >= 4 && y <= map[0].length - 5) {
                        if ( //corners!
                                (x < corner && y < corner / 2 && z < corner) ||
                                (x > (map.length - corner) && y < corner / 2 && z < corner) ||
                                (x < corner && y > (map[0].length - corner / 2) && z < corner) ||
                                (x < corner && y < corner / 2 && z > (map.length - corner)) ||
                                (x < corner && y > (map[0].length - corner / 2) && z > (map.length - corner)) ||
                                (x > (map.length - corner) && y < corner / 2 && z > (map.length - corner)) ||
                                (x > (map.length - corner) && y > (map[0].length - corner / 2) && z < corner) ||
                                (x > (map.length - corner) && y > (map[0].length - corner / 2) && z > (map.length - corner))) {
                            chance += random.nextInt(30);
                        }
                    } else 
                        chance += 30;
                

                    if (random.nextInt(100) > chance)
                        map[x][y][z] = true;
                    else
                        map[x][y][z] = false;
                }
            }

        // Returns the same array now held in map.
        return map;
    }

    @Override
    public String getName() {
        return null;
    }
}
