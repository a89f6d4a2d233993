package chocolate.mods.BD.block;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemCapsuleStation extends ItemBlock {

	/**
	 * Each damage value from 0 to 4 is a different station kind, so the item keeps its damage as
	 * the placed block's metadata.
	 */
	public ItemCapsuleStation(int par1) {
		super(par1);
		func_77627_a(true);
	}

	public int func_77647_b(int par1) {
		return par1;
	}
	
	@Override
	public String func_77628_j(ItemStack itemstack) {
		int id = itemstack.func_77960_j();
		switch (id){
		case 0:
			return "Editable capsule station";
		case 1:
			return "Storage capsule station";
		case 2:
			return "Small capsule station";
		case 3:
			return "Medium capsule station";
		case 4:
			return "Big capsule station";
		}
		return "Capsule station";
	}

	public String getTextureFile() {
		return "/bdimg/items.png";
	}

	@Override
	public boolean func_77648_a(ItemStack itemStack,
			EntityPlayer entityPlayer, World world, int x, int y, int z,
			int side, float hitX, float hitY, float hitZ) {
		// The clicked block is read before placing, so after a successful place the station's
		// position is worked out again the same way placement did, and the tile entity found is
		// the new block.
		int blockID = world.func_72798_a(x, y, z);
		boolean ret =  super.func_77648_a(itemStack, entityPlayer, world, x, y, z, side, hitX, hitY,
				hitZ);
		if (ret) {
			// A click on this block places into it, and side 1 below means the position moves up
			// by one.
			if (blockID == Block.field_72037_aS.field_71990_ca) {
				side = 1;
			} else if (blockID == Block.field_71998_bu.field_71990_ca
					|| blockID == Block.field_71962_X.field_71990_ca
					|| blockID == Block.field_71961_Y.field_71990_ca
					|| (Block.field_71973_m[blockID] != null && Block.field_71973_m[blockID]
							.isBlockReplaceable(world, x, y, z))) {
				// the station replaced the clicked block, so the position stays as it is
			} else {
				if (side == 0)
					y--;

				if (side == 1)
					y++;

				if (side == 2)
					z--;

				if (side == 3)
					z++;

				if (side == 4)
					x--;

				if (side == 5)
					x++;
			}
			// The placed block's metadata, the stack's damage, becomes the capsule size.
			TileEntity cs = world.func_72796_p(x, y, z);
			if (cs instanceof BlockCapsuleTileEntity) {
				((BlockCapsuleTileEntity) cs).setCapsuleSize(world.func_72805_g(x,
								y, z));
			}
		}
		return ret;
	}

}
