/*
 * Implements a 1.8-high stand that holds a four-slot armour set in a BlockArmorStandTileEntity. A
 * sneaking click drops every stored piece above the block. A click with armour in hand swaps that
 * piece into its slot. Any other click trades all four slots with the player's worn armour.
 * Placement installs a tile entity whose rotation comes from the placer's yaw, and breaking drops
 * any pieces left.
 */
package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockArmorStand extends BlockContainer{

	public BlockArmorStand(int par1) {
		super(par1, Material.field_76245_d);
	}

	@Override
	public boolean func_71903_a(World par1World, int par2, int par3,
			int par4, EntityPlayer par5EntityPlayer, int par6, float par7,
			float par8, float par9) {
		ItemStack currentItem = par5EntityPlayer.func_71045_bC();
		BlockArmorStandTileEntity stand = (BlockArmorStandTileEntity)par1World.func_72796_p(par2, par3, par4);
		// Sneaking empties the stand. Drops are spawned and slots cleared only on the server.
		if(par5EntityPlayer.func_70093_af()){
			for(int i = 0; i < stand.item.length; i++){
				if(stand.item[i] != null){
					//remove item
					if(!par1World.field_72995_K){
						EntityItem e = new EntityItem(par1World, par2 + 0.5, par3 + 1D, par4 + 0.5, stand.item[i]);
						par1World.func_72838_d(e);
						stand.item[i] = null;
					}
				}
			}
			return true;
		}else if(currentItem != null && currentItem.func_77973_b() instanceof ItemArmor){
			// The slot is 3 minus field_77881_a, so type 0 lands in slot 3 and type 3 in slot 0.
			// This is the same index order used against field_70460_b in the swap below.
			int i =  3 - ((ItemArmor)currentItem.func_77973_b()).field_77881_a;
			ItemStack stack = stand.item[i];
			// The whole held stack moves onto the stand. The held slot receives the piece that was
			// there, or null if that slot was empty.
			stand.item[i] = currentItem;
			par5EntityPlayer.field_71071_by.func_70299_a(par5EntityPlayer.field_71071_by.field_70461_c, stack);
			return true;
		}else if(stand.item != null){
			for(int i = 0; i < stand.item.length; i++){
				ItemStack stack = stand.item[i];
				stand.item[i] = par5EntityPlayer.field_71071_by.field_70460_b[i];
				par5EntityPlayer.field_71071_by.field_70460_b[i] = stack;
			}
			
			return true;
		}
		return super.func_71903_a(par1World, par2, par3 + 1, par4, par5EntityPlayer, par6, par7, par8, par9);
	}

	@Override
	public void func_71860_a(World par1World, int par2, int par3, int par4,
			EntityLivingBase par5EntityLiving, ItemStack par6ItemStack) {
		super.func_71860_a(par1World, par2, par3, par4, par5EntityLiving, par6ItemStack);
		// A fresh tile entity is built and set at the position, replacing the one the block
		// already has, so the rotation is present from the start. For example, yaw 90 gives
		// rotation -90.
		BlockArmorStandTileEntity te = (BlockArmorStandTileEntity)func_72274_a(par1World);
		te.rotation = (int)(par5EntityLiving.field_70177_z - 180F);
		par1World.func_72837_a(par2, par3, par4, te);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister) {
		field_94336_cN = par1IconRegister.func_94245_a("betterdungeons:armorStand");
	}

	@Override
	public void func_71902_a(IBlockAccess par1IBlockAccess,
			int par2, int par3, int par4) {
		// Bounds are a fixed 0.6-wide column 1.8 high, which reaches above the block space.
		func_71905_a(0.2F, 0.0F, 0.2F, 0.8F, 1.8F, 0.8F);
	}
	
	@Override
	public boolean func_71926_d(){
		return false;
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
		return new BlockArmorStandTileEntity();
	}

	@Override
	public void func_71852_a(World par1World, int par2, int par3, int par4, int par5, int par6) {
		// Each stored piece drops at the block centre one block up before super removes the tile
		// entity.
		BlockArmorStandTileEntity stand = (BlockArmorStandTileEntity)par1World.func_72796_p(par2, par3, par4);
		if(stand != null){
			for(int i = 0; i < stand.item.length; i++){
				if(stand.item[i] != null){
					//remove item
					if(!par1World.field_72995_K){
						EntityItem e = new EntityItem(par1World, par2 + 0.5, par3 + 1D, par4 + 0.5, stand.item[i]);
						par1World.func_72838_d(e);
					}
				}
			}
		}
		super.func_71852_a(par1World, par2, par3, par4, par5, par6);
	}
	
}
