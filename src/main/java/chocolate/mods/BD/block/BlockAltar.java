/*
 * Runs a display block that holds one item in a BlockAltarTileEntity, which func_72274_a creates
 * for each block. A click with an empty altar moves one item from the held stack onto it. A click
 * on a loaded altar pops its item out above the block instead. Breaking the block drops the stored
 * item before the parent handling runs. The collision box is a 0.2–0.8 column that widens to the
 * block edge on each side touching another altar, so neighbouring altars join up.
 */
package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAltar extends BlockContainer{

	public BlockAltar(int par1) {
		super(par1, Material.field_76245_d);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister) {
		field_94336_cN = par1IconRegister.func_94245_a("betterdungeons:table");
	}

	@Override
	public boolean func_71903_a(World par1World, int par2, int par3,
			int par4, EntityPlayer par5EntityPlayer, int par6, float par7,
			float par8, float par9) {
		// The held stack is null for an empty hand. The cast assumes the tile entity made by
		// func_72274_a is present.
		ItemStack item = par5EntityPlayer.func_71045_bC();
		BlockAltarTileEntity stand = (BlockAltarTileEntity)par1World.func_72796_p(par2, par3, par4);
		if(stand.item != null){
			// Only the server spawns the drop, and a player with field_75098_d set gets no copy.
			// The slot is still cleared on both sides.
			if(!par1World.field_72995_K && !par5EntityPlayer.field_71075_bZ.field_75098_d){
				EntityItem e = new EntityItem(par1World, par2, par3 + 1, par4, stand.item);
				par1World.func_72838_d(e);
			}
			stand.item = null;
			return true;
		}else if(item != null){
			//place item
			stand.item = item.func_77979_a(1);
			// Yaw is cast to int before the 180 offset, e.g. yaw 45.7 gives 45 - 180 = -135.
			stand.rotation = (int)par5EntityPlayer.field_70177_z - 180;
			return true;
		}
		return super.func_71903_a(par1World, par2, par3 + 1, par4, par5EntityPlayer, par6, par7, par8, par9);
	}

	@Override
	public void func_71902_a(IBlockAccess par1IBlockAccess,
			int par2, int par3, int par4){
		// With no world to look at neighbours, a full cube is used.
		if(par1IBlockAccess == null){
			func_71905_a(0, 0, 0, 1, 1, 1);
			return;
		}
		float x1 = 0.2F;
		// Each side starts at 0.2 or 0.8 and moves out to the block edge when the neighbour on
		// that side has this block's id. For example, an altar with another at x-1 gets x 0..0.8
		// and z 0.2..0.8.
		if(par1IBlockAccess.func_72798_a(par2 - 1, par3, par4) == field_71990_ca){
			x1 = 0;
		}
		float x2 = 0.8F;
		if(par1IBlockAccess.func_72798_a(par2 + 1, par3, par4) == field_71990_ca){
			x2 = 1F;
		}

		float z1 = 0.2F;
		if(par1IBlockAccess.func_72798_a(par2, par3, par4 - 1) == field_71990_ca){
			z1 = 0F;
		}
		
		float z2 = 0.8F;
		if(par1IBlockAccess.func_72798_a(par2, par3, par4 + 1) == field_71990_ca){
			z2 = 1F;
		}
		
		func_71905_a(x1, 0, z1, x2, 1, z2);
	}

	@Override
	public boolean func_71926_d(){
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_71856_s_(){
		return 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_71857_b() {
		return -1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_71886_c() {
		return false;
	}

	@Override
	public TileEntity func_72274_a(World world) {
		return new BlockAltarTileEntity();
	}

	@Override
	public void func_71852_a(World par1World, int par2, int par3, int par4, int par5, int par6) {
		// The tile entity is read before super, which removes it for a container block. The drop
		// is centred one block up.
		BlockAltarTileEntity stand = (BlockAltarTileEntity)par1World.func_72796_p(par2, par3, par4);
		if(stand != null && stand.item != null){
			if(!par1World.field_72995_K){
				EntityItem e = new EntityItem(par1World, par2 + 0.5, par3 + 1D, par4 + 0.5, stand.item);
				par1World.func_72838_d(e);
			}
		}
		super.func_71852_a(par1World, par2, par3, par4, par5, par6);
	}
}
