/*
 * Implements a small post that holds either a banner or a translocator item in a
 * BlockBannerStandTileEntity, with hasFlag telling the two apart. A click on a stored translocator
 * with no flag runs that item's use action and stops. Otherwise any flag is dropped and cleared
 * first, and then a held banner or translocator is copied onto the stand. Breaking drops the
 * stored item, and the icon is borrowed from one of two vanilla blocks chosen by metadata.
 */
package chocolate.mods.BD.block;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBannerStand extends BlockContainer{

	public BlockBannerStand(int par1) {
		super(par1, Material.field_76245_d);
	}
	
	@Override
	public boolean func_71903_a(World par1World, int par2, int par3,
			int par4, EntityPlayer par5EntityPlayer, int par6, float par7,
			float par8, float par9) {
		ItemStack banner = par5EntityPlayer.func_71045_bC();
		BlockBannerStandTileEntity stand = (BlockBannerStandTileEntity)par1World.func_72796_p(par2, par3, par4);
		// A stored translocator with no flag is used in place through func_77659_a rather than
		// removed, and the click ends there.
		if(!stand.hasFlag){
			if(stand.item != null){
				BetterDungeons.translocator.func_77659_a(stand.item, par1World, par5EntityPlayer);
				return true;
			}
		}else{
			// With a flag present the stand is emptied first. The server spawns the old item at
			// the block corner unless field_75098_d is set, and both fields reset on every side.
			if(!par1World.field_72995_K && !par5EntityPlayer.field_71075_bZ.field_75098_d && stand.item != null){
				EntityItem e = new EntityItem(par1World, par2, par3, par4, stand.item);
				par1World.func_72838_d(e);
			}
			stand.hasFlag = false;
			stand.item = null;
		}
		
		// One copy is stored, and the held stack shrinks by one unless field_75098_d is set.
		// Because the old flag was dropped just above, clicking a flagged stand with a banner
		// swaps banners in one click.
		if(banner != null && banner.func_77973_b() == BetterDungeons.banner){
			
			stand.hasFlag = true;
			stand.item = banner.func_77946_l();
			stand.item.field_77994_a = 1;
			stand.rotation = (int)par5EntityPlayer.field_70177_z - 180;
			if(!par5EntityPlayer.field_71075_bZ.field_75098_d){
				banner.field_77994_a--;
			}
			
		}
		
		// A translocator is stored the same way but leaves hasFlag false, so the next click uses
		// it instead of removing it.
		if(banner != null && banner.func_77973_b() == BetterDungeons.translocator){
			
			stand.item = banner.func_77946_l();
			stand.item.field_77994_a = 1;
			stand.rotation = (int)par5EntityPlayer.field_70177_z - 180;
			if(!par5EntityPlayer.field_71075_bZ.field_75098_d){
				banner.field_77994_a--;
			}
			
		}
		
		// Every click counts as handled, including an empty-handed click on an empty stand.
		return true;
	}
	
	@Override
	public void func_71891_b(World par1World, int par2, int par3,
			int par4, Entity par5Entity) {
		// Only defers to the parent.
		super.func_71891_b(par1World, par2, par3, par4, par5Entity);
	}
	
	@Override
	public void func_71902_a(IBlockAccess par1IBlockAccess,
			int par2, int par3, int par4){
		// A 0.2-wide, 0.2-high base centred in the block.
		func_71905_a(0.4F, 0.0F, 0.4F, 0.6F, 0.2F, 0.6F);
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
		return 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_71886_c() {
		return false;
	}
	
	@Override
	public TileEntity func_72274_a(World world) {
		return new BlockBannerStandTileEntity();
	}

	@Override
	public void func_71852_a(World par1World, int par2, int par3,
			int par4, int par5, int par6) {
		BlockBannerStandTileEntity stand = (BlockBannerStandTileEntity)par1World.func_72796_p(par2, par3, par4);
		// A stand drops its stored item when broken, and the drop sits at the block corner
		// rather than the centre.
		if(stand != null && stand.item != null){
			if(!par1World.field_72995_K){
				EntityItem e = new EntityItem(par1World, par2, par3, par4, stand.item);
				par1World.func_72838_d(e);
			}
		}
		super.func_71852_a(par1World, par2, par3, par4, par5, par6);
	}
	
	@Override
	public Icon func_71858_a(int par1, int par2) {
		// Metadata 1 takes the same side's icon from field_72096_bE, and every other value from
		// field_71988_x.
		if (par2 == 1)
            return Block.field_72096_bE.func_71858_a(par1, par2);
		return Block.field_71988_x.func_71858_a(par1, par2);
	}

}
