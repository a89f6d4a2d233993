// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/**
 * Sand and gravel: a block with nothing under it falls. Falling is not animated here; the block
 * lands at once on what stops it, whether or not {@link #field_72192_a} is set.
 */
public class BlockSand extends Block {
	/** Set while chunks are populated, when the host drops falling blocks at once. */
	public static boolean field_72192_a;

	public BlockSand(int id, Material material) {
		super(id, material);
	}

	@Override
	public void func_71861_g(World world, int x, int y, int z) {
		world.func_72836_a(x, y, z, field_71990_ca, func_71859_p_(world));
	}

	@Override
	public void func_71847_b(World world, int x, int y, int z, Random random) {
		if (world.field_72995_K || !func_72191_e_(world, x, y - 1, z) || y < 0)
			return;
		int meta = world.func_72805_g(x, y, z);
		world.func_94571_i(x, y, z);
		while (y > 0 && func_72191_e_(world, x, y - 1, z))
			--y;
		if (y > 0)
			world.func_72832_d(x, y, z, field_71990_ca, meta, 3);
	}

	@Override
	public int func_71859_p_(World world) {
		return 2;
	}

	/** Whether a falling block passes through what is at (x, y, z): air, fire or a liquid. */
	public static boolean func_72191_e_(World world, int x, int y, int z) {
		int id = world.func_72798_a(x, y, z);
		Material m = world.func_72803_f(x, y, z);
		return id == 0 || id == Block.field_72067_ar.field_71990_ca || m == Material.field_76244_g || m == Material.field_76256_h;
	}
}
