// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The item form of a block: using it places the block against the clicked face. */
public class ItemBlock extends Item {
	private final int blockID;

	public ItemBlock(int id) {
		super(id);
		blockID = id + 256;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx,
			float hy, float hz) {
		int[][] off = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		int id = world.func_72798_a(x, y, z);
		// snow, tall grass, vines, dead bushes and other replaceable blocks (water) are placed into
		if (id != Block.field_72037_aS.field_71990_ca && id != Block.field_71962_X.field_71990_ca && id != Block.field_71998_bu.field_71990_ca
				&& id != Block.field_71961_Y.field_71990_ca && (Block.field_71973_m[id] == null || !Block.field_71973_m[id].isBlockReplaceable(world, x, y, z))) {
			x += off[side][0];
			y += off[side][1];
			z += off[side][2];
		}
		// There is no edit-permission or height check here, unlike the host.
		if (stack.field_77994_a == 0 || !Block.field_71973_m[blockID].func_71930_b(world, x, y, z))
			return false;
		if (world.func_72832_d(x, y, z, blockID, func_77647_b(stack.func_77960_j()), 3)) {
			Block.field_71973_m[blockID].func_71860_a(world, x, y, z, player, stack);
			--stack.field_77994_a;
		}
		return true;
	}
}
