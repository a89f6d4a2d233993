// Stand-in for the host's (Minecraft 1.6.4) interface, holding only what this mod uses.
package net.minecraft.world;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;

public interface IBlockAccess {
	int func_72798_a(int x, int y, int z);

	int func_72805_g(int x, int y, int z);

	TileEntity func_72796_p(int x, int y, int z);

	Material func_72803_f(int x, int y, int z);

	boolean func_72799_c(int x, int y, int z);

	BiomeGenBase func_72807_a(int x, int z);
}
