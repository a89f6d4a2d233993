/*
 * Writes mine corridors, optional rooms and spiral stairways into a World over a 16-by-16
 * footprint starting at (baseX, baseZ), passing block IDs to func_72832_d. generate reseeds the
 * caller's Random from world.func_72905_C() and the coordinates, so the same seed value and
 * coordinates give the same rolls. It decides on a corridor along x (shaft), one along z (shaft2),
 * or both. It may then add a walled room beside a lone corridor, handing spawner and chest spots
 * to addRandomSpawner and addChest. It may also start generateStairs or generateStairs2, which
 * climb in square turns until canBlockSeeTheSky returns true or a height bound is passed.
 */
package chocolate.mods.city.builder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderChunkMineshafts
{

    private static final float mineshaftChance = .5f;

    /**
     * Overload that ignores var and delegates to the five-argument generate, so both entry points
     * build the same layout.
     */
    public void generate(Random random, World world, int baseX, int baseY, int baseZ, int var)
    {
        generate(random, world, baseX, baseY, baseZ);
    }

    /**
     * Layout is relative to (baseX, baseY, baseZ): corridor floors sit at baseY - 1 and corridors
     * are three cells tall starting at baseY. The passed Random is reseeded several times, so its
     * earlier state is lost and every later roll depends only on the coordinates and
     * world.func_72905_C().
     */
    public void generate(Random random, World world, int baseX, int baseY, int baseZ)
    {
        int chunckSize = 16;
        // Each corridor roll succeeds with 1 in chance; with a retry at a second seed the odds
        // become 1 - (4/5)^2 = 9/25 when the two seeds draw independently.
        int chance = 5;

        // shaft2 runs along z, so its seed uses baseX plus baseZ bucketed by integer division into
        // 112-block spans (7 chunks); chunks in the same column and bucket get the same answer, so
        // their corridors join up. Example: baseX 32, baseZ 240 gives 32 + 240/112 = 34, times
        // 38998. Division truncates toward zero, so baseZ from -111 to 111 all fall in bucket 0.
        random.setSeed(world.func_72905_C() + (baseX + (baseZ / (7 * chunckSize))) * 38998);
        boolean shaft2 = random.nextInt(chance) == 0;
        if (!shaft2)
        {
            // Retry with 256-block buckets (16 chunks), a second, coarser chance for the same
            // column.
            random.setSeed(world.func_72905_C() + (baseX + (baseZ / (16 * chunckSize))) * 38998);
            shaft2 = random.nextInt(chance) == 0;
        }

        // shaft runs along x, so the roles swap: baseZ plus baseX bucketed into 128-block spans (8
        // chunks). This first seed uses multiplier 34952, while the other three corridor seeds use
        // 38998.
        random.setSeed(world.func_72905_C() + (baseZ + (baseX / (8 * chunckSize))) * 34952);
        boolean shaft = random.nextInt(chance) == 0;
        if (!shaft)
        {
            // Retry with 240-block buckets (15 chunks).
            random.setSeed(world.func_72905_C() + (baseZ + (baseX / (15 * chunckSize))) * 38998);
            shaft = random.nextInt(chance) == 0;
        }

        // With neither corridor there is nothing to build, and the reseed below is skipped.
        if (!shaft && !shaft2)
            return;

        // Per-chunk seed for the remaining rolls; it uses both chunk coordinates (baseX/16,
        // baseZ/16), unlike the corridor seeds, so stairs and rooms differ between chunks that
        // share one corridor.
        random.setSeed(world.func_72905_C() + (baseX / chunckSize) * 58 + (baseZ / chunckSize) * 34952);

        int height = baseY;

        // 1 in 80, vetoed when the biome at (baseX, baseZ) is any of the three listed BiomeGenBase
        // fields. nextInt(80) is drawn before the biome checks, so the roll sequence does not
        // depend on biome.
        boolean stairs = random.nextInt(80) == 0 && world.func_72807_a(baseX, baseZ) != BiomeGenBase.field_76771_b
                && world.func_72807_a(baseX, baseZ) != BiomeGenBase.field_76781_i
                && world.func_72807_a(baseX, baseZ) != BiomeGenBase.field_76780_h;
        // 1 in 20; drawn in every case, but a room is built only when exactly one corridor exists,
        // as the !shaft2 and !shaft tests below show.
        boolean dungeon = random.nextInt(20) == 0;

        if (shaft)
        {
            // Corridor along x: 16 cells long (x offsets 0..15) and 5 wide (z offsets 0..4, held
            // in y here).
            for (int x = 0; x < 16; x++)
            {
                for (int y = 0; y < 5; y++)
                {
                    // The layer below walking level is always set to Block.field_71978_w.
                    world.func_72832_d(baseX + x, height - 1, baseZ + y, Block.field_71978_w.field_71990_ca, 0, 0);
                    for (int h = 0; h < 3; h++)
                    {
                        // Edge rows z 0 and z 4 become Block.field_71946_M only where the existing
                        // material is Material.field_76244_g; otherwise they get ID 0 like the
                        // middle rows. Row 4 is left open when dungeon is set, so the corridor
                        // connects to the room at z 5..15.
                        if ((y == 0 || (y == 4 && !dungeon))
                                && world.func_72803_f(baseX + x, height + h, baseZ + y) == Material.field_76244_g)
                            world.func_72832_d(baseX + x, height + h, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);
                        else
                            world.func_72832_d(baseX + x, height + h, baseZ + y, 0, 0, 0);
                    }
                    // The layer above the three open levels is replaced by material only:
                    // field_76244_g becomes Block.field_71946_M and field_76251_o becomes
                    // Block.field_71981_t, while any other material is left as it is.
                    if (world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76244_g)
                        world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);
                    else if (world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76251_o)
                        world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71981_t.field_71990_ca, 0, 0);
                }

                // One roll per x column: a 1 in 4 chance of Block.field_72056_aG on the middle row
                // z+2 at walking level.
                if (random.nextInt(4) == 0)
                    world.func_72832_d(baseX + x, height, baseZ + 2, Block.field_72056_aG.field_71990_ca, 0, 0);
            }

            // Two three-high columns of Block.field_72031_aZ at x offset 7 on both edge rows. They
            // are written after the loop, so they overwrite whatever the edge cells got.
            for (int y = 0; y < 3; y++)
            {
                world.func_72832_d(baseX + 7, height + y, baseZ, Block.field_72031_aZ.field_71990_ca, 0, 0);
                world.func_72832_d(baseX + 7, height + y, baseZ + 4, Block.field_72031_aZ.field_71990_ca, 0, 0);
            }

            // Room beside the x corridor: x 0..15, z 5..15, y from height-1 to height+3.
            if (!shaft2 && dungeon)
            {
                for (int x = 0; x < 16; x++)
                {
                    for (int z = 5; z < 16; z++)
                    {
                        for (int y = -1; y <= 3; y++)
                        {
                            int blockID = Block.field_71978_w.field_71990_ca;
                            if (random.nextInt(3) == 0)
                                blockID = Block.field_72087_ao.field_71990_ca;
                            // Shell cells are the floor, the ceiling, x 0, x 15 and z 15. Because
                            // z 5 is not in the test, the room stays open toward the corridor's
                            // row 4. One nextInt(3) is drawn for every cell, including the cleared
                            // interior, so changing the room size shifts every later roll
                            // (spawners, chests).
                            if (y == -1 || y == 3 || x == 0 || x == 15 || z == 15)
                                world.func_72832_d(baseX + x, height + y, baseZ + z, blockID, 0, 0);
                            else
                                world.func_72832_d(baseX + x, height + y, baseZ + z, 0, 0, 0);
                        }
                    }
                }

                // Four candidate spots, each 1 in 4, at x offsets 1 or 14 and z offsets 6 or 14;
                // for example, x=1, y=1 gives (baseX+14, baseZ+14).
                int cont = 0;
                for (int x = 0; x < 2; x++)
                {
                    for (int y = 0; y < 2; y++)
                    {
                        if (random.nextInt(4) == 0)
                        {
                            addRandomSpawner(random, world, baseX + 1 + x * 13, height, baseZ + 6 + y * 8);
                            cont++;
                        }
                    }
                }

                // Guarantees at least one spawner: if all four rolls failed (probability (3/4)^4 ≈
                // 0.32), one goes at the room centre offset (8, 8).
                if (cont == 0)
                {
                    addRandomSpawner(random, world, baseX + 8, height, baseZ + 8);
                }
                // Chests against the z 15 wall: half the time one at x 7 plus an even chance of
                // one more at x 8, otherwise a single one at x 8, so there are one or two chests.
                if (random.nextBoolean())
                {
                    addChest(random, world, baseX + 7, height, baseZ + 14);
                    if (random.nextBoolean())
                        addChest(random, world, baseX + 8, height, baseZ + 14);
                }
                else
                {
                    addChest(random, world, baseX + 8, height, baseZ + 14);
                }

            }

            // Stairs start from the x corridor only when there is no z corridor; generateStairs2's
            // first flight begins at z offset 5, right beside this corridor.
            if (!shaft2 && stairs)
            {
                generateStairs2(world, baseX, height - 1, baseZ);
            }
        }
        // Corridor along z: y is the z offset 0..15 and x runs 0..4. It is built after the x
        // corridor, so it cuts across that corridor when both exist.
        if (shaft2)
        {
            for (int y = 0; y < 16; y++)
            {
                for (int x = 0; x < 5; x++)
                {
                    world.func_72832_d(baseX + x, height - 1, baseZ + y, Block.field_71978_w.field_71990_ca, 0, 0);
                    for (int h = 0; h < 3; h++)
                    {
                        // Edge x 0 always, and edge x 4 only when dungeon is set, become
                        // Block.field_71946_M where the material is field_76244_g. Other cells get
                        // ID 0 unless they already hold Block.field_72056_aG, which keeps the ones
                        // the x corridor placed where the two cross.
                        if ((x == 0 || (x == 4 && dungeon))
                                && world.func_72803_f(baseX + x, height + h, baseZ + y) == Material.field_76244_g)
                            world.func_72832_d(baseX + x, height + h, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);
                        else if (world.func_72798_a(baseX + x, height + h, baseZ + y) != Block.field_72056_aG.field_71990_ca)
                            world.func_72832_d(baseX + x, height + h, baseZ + y, 0, 0, 0);
                    }
                    // Same material-based replacement of the layer above as in the x corridor.
                    if (world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76244_g)
                        world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71946_M.field_71990_ca, 0, 0);

                    else if (world.func_72803_f(baseX + x, height + 3, baseZ + y) == Material.field_76251_o)
                        world.func_72832_d(baseX + x, height + 3, baseZ + y, Block.field_71981_t.field_71990_ca, 0, 0);
                }

                // When the x corridor exists, rows y >= 2 are skipped outright, and because ||
                // short-circuits, no nextInt(4) is drawn for them. Otherwise each row has a 1 in 4
                // chance of a block at x offset 2.
                if ((y >= 2 && shaft) || random.nextInt(4) != 0)
                    continue;
                world.func_72832_d(baseX + 2, height, baseZ + y, Block.field_72056_aG.field_71990_ca, 0, 0);

            }

            // Columns of Block.field_72031_aZ at z offset 7 on both edges, x 0 and x 4.
            for (int y = 0; y < 3; y++)
            {
                world.func_72832_d(baseX, height + y, baseZ + 7, Block.field_72031_aZ.field_71990_ca, 0, 0);
                world.func_72832_d(baseX + 4, height + y, baseZ + 7, Block.field_72031_aZ.field_71990_ca, 0, 0);
            }

            // Room beside the z corridor at x 5..15, z 0..15, built only when the x corridor is
            // absent.
            if (!shaft && dungeon)
            {
                for (int x = 5; x < 16; x++)
                {
                    for (int z = 0; z < 16; z++)
                    {
                        for (int y = -1; y <= 3; y++)
                        {
                            int blockID = Block.field_71978_w.field_71990_ca;
                            if (random.nextInt(3) == 0)
                                blockID = Block.field_72087_ao.field_71990_ca;
                            // Shell is the floor, the ceiling, z 0, z 15 and x 15, leaving x 5
                            // open toward the corridor; as in the other room, one nextInt(3) is
                            // drawn per cell.
                            if (y == -1 || y == 3 || z == 0 || x == 15 || z == 15)
                                world.func_72832_d(baseX + x, height + y, baseZ + z, blockID, 0, 0);
                            else
                                world.func_72832_d(baseX + x, height + y, baseZ + z, 0, 0, 0);
                        }
                    }
                }

                int cont = 0;
                // Here the outer variable picks the z side and the inner one the x side, giving
                // offsets x 6 or 14 and z 1 or 14.
                for (int x = 0; x < 2; x++)
                {
                    for (int y = 0; y < 2; y++)
                    {
                        if (random.nextInt(4) == 0)
                        {
                            cont++;
                            addRandomSpawner(random, world, baseX + 5 + y * 8 + 1, height, baseZ + 1 + x * 13);
                        }
                    }
                }
                // Same fallback: one spawner at the room centre when none of the four rolls hit.
                if (cont == 0)
                {
                    addRandomSpawner(random, world, baseX + 8, height, baseZ + 8);
                }

                // Chests against the x 15 wall: at (14, 7) and possibly (14, 8); the single-chest
                // branch uses (14, 7) one level lower, at height - 1.
                if (random.nextBoolean())
                {
                    addChest(random, world, baseX + 14, height, baseZ + 7);
                    if (random.nextBoolean())
                        addChest(random, world, baseX + 14, height, baseZ + 8);
                }
                else
                {
                    addChest(random, world, baseX + 14, height - 1, baseZ + 7);
                }
            }

            // Unlike the x case, this runs whenever stairs is set, even when both corridors exist;
            // generateStairs' first flight begins at x offset 5, beside this corridor's x 0..4.
            if (stairs)
                generateStairs(world, baseX, height - 1, baseZ);
        }
    }

    /**
     * Ends a stairway: true when func_72825_h at (x2, z2) equals Block.field_71952_K's ID, the
     * cell is ID 0 and func_72801_o is above zero, or when func_72937_j is true; when func_72937_j
     * is false, the result is true only if the cell holds Block.field_71980_u. The stair builders
     * call it for each new step before writing, so a true result leaves that step unbuilt.
     */
    public boolean canBlockSeeTheSky(World world, int x2, int y2, int z2)
    {
        if (world.func_72825_h(x2, z2) == Block.field_71952_K.field_71990_ca
                && world.func_72798_a(x2, y2, z2) == 0
                && world.func_72801_o(x2, y2, z2) > 0)
        {
            return true;
        }
        else if (!world.func_72937_j(x2, y2, z2))
        {
            if (world.func_72798_a(x2, y2, z2) == Block.field_71980_u.field_71990_ca)
            {
                return true;
            }
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Builds from (x, y, z) using local offsets x2, y2, z2. generate passes baseY - 1, so the
     * first step's bottom layer sits at baseY, the corridor's walking level.
     */
    public boolean generateStairs(World world, int x, int y, int z)
    {
        int x2, y2, z2;

        // x2 = 4 makes the first step land at x offset 5, just past the z corridor's x 0..4.
        x2 = 4;
        z2 = 0;
        y2 = y;

        int width = 5;
        // Passage cross-section: width 5 including both side walls, heigth 6 including the bottom
        // step layer and the top layer; stairs is the number of one-level steps per flight.
        int heigth = 6;
        int stairs = 6;

        // each pass climbs one square turn: a flight of steps and a landing per side
        while (y2 < 250)
        {
            // One pass is four flights of 6, climbing 24 levels: flight 1 x2 5..10 over z 0..4,
            // landing x2 11..15, flight 2 z2 5..10 over x 15..11, landing z2 11..15, flight 3 x2
            // 10..5 over z 15..11, landing x2 4..0, flight 4 z2 10..5 over x 0..4, landing z2
            // 4..0. All cells stay within offsets 0..15. The 250 bound is checked only between
            // passes, so starting at y2 = 249 a pass can reach 273.
            for (int f = 0; f < stairs; f++)
            {
                x2++;
                y2++;

                // Checked on the new step position before anything is written there.
                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                // g walks across the passage in +z. Cells g 0 and g 4 are side walls; inner cells
                // get Block.field_71995_bx on the bottom and top layers with metadata 0 and 5 for
                // this flight, and ID 0 in between.
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 + g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                int meta = 5;
                                if (offY == 0)
                                    meta = 0;
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, blockID, meta, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Landing: 5 columns at constant y2 continuing in +x up to x2 15. Only the g 0 side is
            // walled; the g 4 side stays open because the next flight leaves in +z from there. The
            // x2 15 column is solid as the end wall.
            for (int fx = 0; fx < width; fx++)
            {
                x2++;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || x2 == stairs + width * 2 - 1)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 + g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Moves z2 to the passage's far edge (0 + 4), so the next flight starts at z offset 5,
            // just past the landing.
            z2 += width - 1;

            // Flight 2 rises along +z; its cross-section runs in -x from x2 15 to 11, with
            // metadata 2 and 7.
            for (int f = 0; f < stairs; f++)
            {
                z2++;
                y2++;

                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2 - g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, blockID, offY == 0 ? 2 : 7, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Landing in +z up to z2 15, where the column is solid; the g 4 side (x 11) stays open
            // for flight 3.
            for (int fx = 0; fx < width; fx++)
            {
                z2++;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || z2 == stairs + width * 2 - 1)
                        {
                            world.func_72832_d(x + x2 - g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Moves x2 from 15 back to 11, so flight 3 starts at 10.
            x2 -= width - 1;

            // Flight 3 moves in -x (x2 10..5) while rising, with its cross-section in -z from z2
            // 15 and metadata 1 and 4.
            for (int f = 0; f < stairs; f++)
            {
                x2--;
                y2++;

                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 - g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, blockID, offY == 0 ? 1 : 4, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Landing toward x2 0; the x2 0 column is solid.
            for (int fx = 0; fx < width; fx++)
            {
                x2--;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || x2 == 0)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 - g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Moves z2 from 15 to 11, so flight 4 runs z2 10..5 with its cross-section in +x from
            // x2 0 and metadata 3 and 6.
            z2 -= width - 1;
            for (int f = 0; f < stairs; f++)
            {
                z2--;
                y2++;

                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2 + g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, blockID, offY == 0 ? 3 : 6, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Last landing, back to z2 0; this leaves z2 at 0 for the next pass.
            for (int fx = 0; fx < width; fx++)
            {
                z2--;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || z2 == 0)
                        {
                            world.func_72832_d(x + x2 + g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Resets x2 to 4, so the next pass repeats the same footprint 24 levels higher; z2 is
            // already 0.
            x2 = 4;

        }
        // Reached once y2 is at least 250 at the top of a pass; every exit returns true.
        return true;
    }

    /**
     * The same square spiral entered from the x corridor side, bounded at 150 instead of 250, with
     * flights in the order +z, -x, -z, +x.
     */
    public boolean generateStairs2(World world, int x, int y, int z)
    {
        int x2, y2, z2;

        int width = 5;
        int heigth = 6;
        int stairs = 6;

        // x2 starts at 16 (stairs + width*2), so the first flight's cross-section covers x offsets
        // 16 down to 12; z2 = heigth - 2 = 4 puts the first step at z offset 5.
        x2 = stairs + width * 2;
        z2 = heigth - 2;
        y2 = y;
        // same spiral as generateStairs, starting on the z side
        while (y2 < 150)
        {
            // z2 is reset every pass but x2 is not. From the second pass on, x2 starts at 15,
            // where the last landing ended, so flights A and B and landing B sit one column lower
            // in x than in the first pass.
            z2 = heigth - 2;
            for (int f = 0; f < stairs; f++)
            {
                z2++;
                y2++;

                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2 - g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, blockID, offY == 0 ? 2 : 7, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            for (int fx = 0; fx < width; fx++)
            {
                z2++;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || z2 == stairs + width * 2 - 1)
                        {
                            world.func_72832_d(x + x2 - g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 - g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // In the first pass this moves x2 from 16 to 12, so flight B runs x2 11..6 with its
            // cross-section in -z from z2 15 and metadata 1 and 4.
            x2 -= width - 1;

            for (int f = 0; f < stairs; f++)
            {
                x2--;
                y2++;

                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 - g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, blockID, offY == 0 ? 1 : 4, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            for (int fx = 0; fx < width; fx++)
            {
                x2--;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        // In the first pass this landing runs x2 5..1, and the x2 1 column is
                        // solid.
                        if (g == 0 || x2 == 1)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 - g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 - g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // Moves z2 from 15 to 11, so flight C runs z2 10..5 with its cross-section in +x and
            // metadata 3 and 6.
            z2 -= width - 1;
            for (int f = 0; f < stairs; f++)
            {
                z2--;
                y2++;

                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2 + g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, blockID, offY == 0 ? 3 : 6, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            for (int fx = 0; fx < width; fx++)
            {
                z2--;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || z2 == 0)
                        {
                            world.func_72832_d(x + x2 + g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2 + g, y2 + offY, z + z2, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            // heigth - 2 is 4, the same start as in generateStairs; flight D then runs x2 5..10
            // across z 0..4 with metadata 0 and 5.
            x2 = heigth - 2;

            for (int f = 0; f < stairs; f++)
            {
                x2++;
                y2++;

                if (canBlockSeeTheSky(world, x + x2, y2, z + z2))
                    return true;

                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        if (g == 0 || g == width - 1)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 + g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                int blockID = Block.field_71995_bx.field_71990_ca;
                                int meta = 5;
                                if (offY == 0)
                                    meta = 0;
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, blockID, meta, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

            for (int fx = 0; fx < width; fx++)
            {
                x2++;
                for (int g = 0; g < width; g++)
                {
                    for (int offY = 0; offY < heigth; offY++)
                    {
                        // Final landing up to x2 15 with a solid column there; the next pass
                        // begins with z2 reset to 4 and x2 still at 15.
                        if (g == 0 || x2 == stairs + width * 2 - 1)
                        {
                            world.func_72832_d(x + x2, y2 + offY, z + z2 + g, Block.field_71978_w.field_71990_ca, 0, 0);
                        }
                        else
                        {
                            if (offY == 0 || offY == heigth - 1)
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, Block.field_71978_w.field_71990_ca, 0, 0);
                            }
                            else
                            {
                                world.func_72832_d(x + x2, y2 + offY, z + z2 + g, 0, 0, 0);
                            }
                        }

                    }
                }
            }

        }
        // Reached once y2 is at least 150 between passes; every exit returns true.
        return true;
    }

    /**
     * Receives each spawner spot generate picks, with the same Random, so any draw made here
     * shifts every roll generate makes afterwards.
     */
    public void addRandomSpawner(Random random, World world, int x, int y, int z)
    {

    }

    /**
     * Receives chest spots; a draw from random here would change the second-chest roll that
     * follows the first call.
     */
    public void addChest(Random random, World world, int x, int y, int z)
    {

    }

}
