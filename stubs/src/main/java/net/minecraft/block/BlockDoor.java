// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A two-high door. The lower half keeps the facing (bits 0-1) and the open bit (4); the upper half
 * has bit 8 and the hinge side (bit 1). A right click swings a wooden door; iron doors ignore it.
 */
public class BlockDoor extends Block {
	/** Bounds by facing, closed then open with the hinge on the left, then open with it on the right. */
	private static final int[][] SIDE = { { 4, 2, 3 }, { 2, 5, 4 }, { 5, 3, 2 }, { 3, 4, 5 } };

	protected BlockDoor(int id, Material material) {
		super(id, material);
	}

	@Override
	public boolean func_71926_d() {
		return false;
	}

	@Override
	public boolean func_71886_c() {
		return false;
	}

	@Override
	public int func_71857_b() {
		return 7;
	}

	/** Both halves' bits in one: facing and open from the lower half, 8 for the upper, 16 for the hinge. */
	private int fullMeta(IBlockAccess world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z);
		boolean top = (meta & 8) != 0;
		int lower = top ? world.func_72805_g(x, y - 1, z) : meta, upper = top ? meta : world.func_72805_g(x, y + 1, z);
		return lower & 7 | (top ? 8 : 0) | ((upper & 1) != 0 ? 16 : 0);
	}

	/** A thin slab on the side of the block the door stands on, by facing, open and hinge. */
	@Override
	public void func_71902_a(IBlockAccess world, int x, int y, int z) {
		int full = fullMeta(world, x, y, z);
		int side = SIDE[full & 3][(full & 4) == 0 ? 0 : (full & 16) == 0 ? 1 : 2];
		float t = 0.1875F;
		func_71905_a(side == 5 ? 1 - t : 0, 0, side == 3 ? 1 - t : 0, side == 4 ? t : 1, 1, side == 2 ? t : 1);
	}

	@Override
	public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
		func_71902_a(world, x, y, z);
		return super.func_71872_e(world, x, y, z);
	}

	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
		if (field_72018_cp == Material.field_76243_f)
			return true;
		int full = fullMeta(world, x, y, z);
		// The host also plays the door sound and marks the blocks for re-render, while this stub
		// only flips the open bit.
		world.func_72921_c(x, (full & 8) == 0 ? y : y - 1, z, (full & 7) ^ 4, 2);
		return true;
	}
}
