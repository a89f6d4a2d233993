// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/** A small mushroom; bone meal grows it into a huge one (brown: a flat cap, red: a dome). */
public class BlockMushroom extends Block {
	public BlockMushroom(int id) {
		super(id, Material.field_76254_j);
		func_71905_a(0.3F, 0, 0.3F, 0.7F, 0.4F, 0.7F);
	}

	/** Replaces the mushroom by a huge one when there is room and soil; puts it back and answers false otherwise. */
	public boolean func_72271_c(World world, int x, int y, int z, Random random) {
		int meta = world.func_72805_g(x, y, z);
		world.func_94571_i(x, y, z);
		if (growHuge(world, random, x, y, z, field_71990_ca == Block.field_72109_af.field_71990_ca))
			return true;
		world.func_72832_d(x, y, z, field_71990_ca, meta, 3);
		return false;
	}

	private static boolean growHuge(World world, Random random, int x, int y, int z, boolean brown) {
		int height = random.nextInt(3) + 4;
		if (y < 1 || y + height + 1 >= 256)
			return false;
		for (int yy = y; yy <= y + 1 + height; yy++) {
			int r = yy <= y + 3 ? 0 : 3;
			for (int xx = x - r; xx <= x + r; xx++)
				for (int zz = z - r; zz <= z + r; zz++) {
					int id = world.func_72798_a(xx, yy, zz);
					if (id != 0 && id != Block.field_71952_K.field_71990_ca)
						return false;
				}
		}
		int soil = world.func_72798_a(x, y - 1, z);
		if (soil != Block.field_71979_v.field_71990_ca && soil != Block.field_71980_u.field_71990_ca && soil != Block.field_71994_by.field_71990_ca)
			return false;
		world.func_72832_d(x, y - 1, z, Block.field_71979_v.field_71990_ca, 0, 2);
		int cap = brown ? Block.field_72000_bn.field_71990_ca : Block.field_72001_bo.field_71990_ca;
		for (int yy = brown ? y + height : y + height - 3; yy <= y + height; yy++) {
			int r = brown || yy == y + height ? (brown ? 3 : 1) : 2;
			for (int xx = x - r; xx <= x + r; xx++)
				for (int zz = z - r; zz <= z + r; zz++) {
					boolean edgeX = xx == x - r || xx == x + r, edgeZ = zz == z - r || zz == z + r;
					if (edgeX && edgeZ && (brown || yy < y + height) || !brown && yy < y + height && !edgeX && !edgeZ)
						continue;
					// Cap metadata 1-9: the block's place in a 3 x 3 grid, west to east and north to south.
					int col = xx == x - r ? 0 : xx == x + r ? 2 : 1, row = zz == z - r ? 0 : zz == z + r ? 2 : 1;
					if (world.func_72798_a(xx, yy, zz) == 0)
						world.func_72832_d(xx, yy, zz, cap, 1 + row * 3 + col, 2);
				}
		}
		for (int yy = y; yy < y + height; yy++)
			if (world.func_72798_a(x, yy, z) == 0)
				world.func_72832_d(x, yy, z, cap, 10, 2);
		return true;
	}
}
