/*
 * Defines a block with five metadata variants, each backed by a BlockCapsuleTileEntity. A click
 * opens the mod's GUI 4, but only for metadata 0 and only when the player is not holding the
 * capsule item. Other clicks fall through to the parent. The variant survives breaking because the
 * drop's damage equals the metadata, and textures vary only by side.
 */
package chocolate.mods.BD.block;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockCapsule extends BlockContainer{

	public Icon icon1;
	public Icon icon2;
	
	public BlockCapsule(int par1) {
		super(par1, Material.field_76238_C);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister) {
		// Side 0 uses e2, side 1 uses e3 and all other sides use e4, as chosen in func_71858_a.
		field_94336_cN = par1IconRegister.func_94245_a("betterdungeons:e2");
		
		icon1 = par1IconRegister.func_94245_a("betterdungeons:e3");
		icon2 = par1IconRegister.func_94245_a("betterdungeons:e4");
	}

	/**
	 * Left-clicks do nothing.
	 */
	@Override
	public void func_71921_a(World par1World, int par2, int par3, int par4, EntityPlayer entityplayer) {
		
		
	}

	@Override
	public boolean func_71903_a(World par1World, int par2, int par3,
			int par4, EntityPlayer par5EntityPlayer, int par6, float par7,
			float par8, float par9) {
		BlockCapsuleTileEntity block = (BlockCapsuleTileEntity)par1World.func_72796_p(par2, par3, par4);
		
		ItemStack is = par5EntityPlayer.func_71045_bC();
		boolean flag = true;
		// Items are compared by id, so a capsule item of any damage value suppresses the GUI.
		if(is != null && is.func_77973_b().field_77779_bT == BetterDungeons.capsule.field_77779_bT){
			flag = false;
		}
		
		
		// The metadata is read through the tile entity, so variants 1 to 4 never open the GUI.
		if(block.func_70322_n() == 0 && flag){
			par5EntityPlayer.openGui(BetterDungeons.bd, 4, par1World, par2, par3, par4);
			return true;
		}
		return super.func_71903_a(par1World, par2, par3, par4, par5EntityPlayer, par6, par7, par8,
				par9);
	}

	@Override
	public Icon func_71858_a(int par1, int par2) {
		// The metadata argument is ignored, so all five variants look alike.
		switch (par1) {
		case 0:
			return field_94336_cN;
		case 1:
			return icon1;
		}
		return icon2;
	}
	
	@Override
	public boolean func_71886_c(){
		return false;
	}

	@Override
	public int func_71857_b(){
		return 0;
	}

	@Override
	public TileEntity func_72274_a(World world) {
		return new BlockCapsuleTileEntity();
	}

    @SideOnly(Side.CLIENT)
    @Override
    /**
     * returns a list of blocks with the same ID, but different meta (eg: dye returns 16 items)
     */
    public void func_71879_a(int blockId, CreativeTabs par2CreativeTabs, List par3List)
    {
        // Lists metadata 0 to 4, one stack each.
        for (int i = 0; i < 5; ++i)
        {
            par3List.add(new ItemStack(blockId, 1, i));
        }
    }
    
    /**
     * Determines the damage on the item the block drops. Used in cloth and wood.
     */
    public int func_71899_b(int par1)
    {
        // Returns the metadata unchanged, so breaking a variant-3 block drops a stack with damage
        // 3.
        return par1;
    }
	
}
