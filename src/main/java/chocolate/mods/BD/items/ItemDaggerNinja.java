/*
 * A dagger item whose use applies a 200-tick potion effect every time and, in the func_70093_af
 * branch, also spawns an EntityBaiter at the player; durability is fixed at 2048 and the damage
 * cost differs by branch.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.mobs.EntityBaiter;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemDaggerNinja extends ItemDagger{

	/**
	 * The 2048 passed here matches what func_77612_l returns, so both report the same durability
	 * cap.
	 */
	public ItemDaggerNinja(int id) {
		super(id, EnumToolMaterial.EMERALD, 3);
		func_77656_e(2048);
	}
    
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister) {
		field_77791_bV = par1IconRegister.func_94245_a("betterdungeons:daggerPirate");
	}

    public int func_77612_l()//Max damage
	{
		return 2048;
	}    
	
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer par3EntityPlayer){
    	if (par3EntityPlayer.func_70093_af()){
			// The baiter is created only where field_72995_K is false, so it is not spawned a
			// second time on the other side.
			if (!world.field_72995_K)
			{
				EntityBaiter baiter = new EntityBaiter(world,par3EntityPlayer);
				baiter.func_70107_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v);
				world.func_72838_d(baiter);					
			}
			par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H,200,5));
			// At 2048 durability this branch allows about 102 uses (2048 / 20), against 2048 uses
			// in the else branch.
			itemstack.func_77972_a(20, par3EntityPlayer);
    	}else{
    		par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H,200,5));
    		itemstack.func_77972_a(1, par3EntityPlayer);
    	}
		
    	// ItemDagger's use handling still runs after the effect and damage, and its result is
    	// returned.
    	return super.func_77659_a(itemstack, world, par3EntityPlayer);
    }
    
    @Override
    public boolean func_82789_a(ItemStack par1ItemStack, ItemStack par2ItemStack){
        return super.func_82789_a(par1ItemStack, par2ItemStack);
    }
	
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	
	/**
     * Returns the time that the item is alive
     */
    public int getEntityLifespan(ItemStack ItemStack, World world)
    {
        return 24000;
    }
}
