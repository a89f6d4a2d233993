/*
 * Fills a 16 by 16 area column by column, starting at height 120 and going down, with one block
 * type. It replaces air and the blocks listed in canPlaceWall until it reaches any other block.
 * The two z edges get an extra layer at 121, with every even x offset also raised to 122.
 */
package chocolate.mods.BD.builder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BuilderWall {

    /**
     * The mob argument is unused; this overload just delegates.
     */
    public void generate(Random rand, World world, int x, int y, int z, int mob) {
        this.generate(rand, world, x, y, z);
    }

    public void generate(Random rand, World world, int x, int y, int z) {
        // Start height is fixed at 120 whatever y is passed.
        int posY = 120;

        for (int ox = 0; ox < 16; ox++) {
            for (int oz = 0; oz < 16; oz++) {

                if (oz == 0 || oz == 15) {

                    world.func_72832_d(x + ox, posY + 1, z + oz, Block.field_72007_bm.field_71990_ca, 0, 0);
                    // Even x offsets get a second block, so the edge alternates between heights
                    // 121 and 122.
                    if (ox % 2 == 0)
                        world.func_72832_d(x + ox, posY + 2, z + oz, Block.field_72007_bm.field_71990_ca, 0, 0);
                }

                // Each column stops at the first block canPlaceWall rejects.
                for (int oy = 0; canPlaceWall(world.func_72798_a(x + ox, posY - oy, z + oz)); oy++) {
                    world.func_72832_d(x + ox, posY - oy, z + oz, Block.field_72007_bm.field_71990_ca, 0, 0);                
                }
            }
        }
    }

    /**
     * ID 0 is air; the other listed IDs are also overwritten.
     */
    public boolean canPlaceWall(int block) {
        return (block == 0
                || block == Block.field_71943_B.field_71990_ca
                || block == Block.field_72036_aT.field_71990_ca
                || block == Block.field_71952_K.field_71990_ca
                || block == Block.field_71951_J.field_71990_ca
                || block == Block.field_72037_aS.field_71990_ca
                || block == Block.field_71980_u.field_71990_ca
                || block == Block.field_71998_bu.field_71990_ca);
    }
}
