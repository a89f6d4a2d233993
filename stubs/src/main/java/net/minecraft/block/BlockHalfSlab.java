// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/** A slab: the lower half of the block, or the upper half with metadata bit 8; a double slab is full. */
public class BlockHalfSlab extends Block {
	protected final boolean field_72242_a;

	public BlockHalfSlab(int id, boolean isDouble, Material material) {
		super(id, material);
		field_72242_a = isDouble;
		if (!isDouble)
			func_71905_a(0, 0, 0, 1, 0.5F, 1);
	}

	@Override
	public void func_71902_a(IBlockAccess world, int x, int y, int z) {
		if (!field_72242_a)
			func_71905_a(0, (world.func_72805_g(x, y, z) & 8) != 0 ? 0.5F : 0, 0, 1, (world.func_72805_g(x, y, z) & 8) != 0 ? 1 : 0.5F, 1);
	}

	@Override
	public boolean func_71926_d() {
		return field_72242_a;
	}

	@Override
	public boolean func_71886_c() {
		return field_72242_a;
	}
}
