/*
 * A hookshot whose damage value holds the entity id of the hook it fired, with 0 meaning no hook
 * is out. Right-click either spawns an EntityHookShoot on the server and stores its id, or removes
 * the hook that is out and resets the value to 0. Each inventory tick clears the value once that
 * entity is missing or dead. Two render passes let the idle item draw the separate hook icon.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityHookShoot;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemHookShoot extends Item
{
	Icon hook;
	/**
	 * Level passed to every hook this item fires.
	 */
	int lvl;
	/**
	 * Texture path for the base icon, registered on the client.
	 */
	String iconTexture;
	
	public ItemHookShoot(int id, int lvl, String iconTexture)
	{
		super(id);
		this.lvl=lvl;
		this.iconTexture=iconTexture;
		this.func_77625_d(1);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
    	this.hook = iconRegister.func_94245_a("betterdungeons:hook");
    	this.field_77791_bV = iconRegister.func_94245_a(iconTexture);
    }
	
	@Override
    public Icon func_77618_c(int damage, int pass)
    {
        // Damage 0 means the hook is in hand, so pass 0 draws it; while a hook is out, only the
        // base icon is returned.
        if (pass == 0 && damage == 0)
        {
            return hook;
        }
        
        return field_77791_bV;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
        return true;
    }
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean flag)
	{
		// Resetting to 0 when the entity is gone or dead means the next right-click fires a new
		// hook instead of trying to recall a missing one.
		if(itemstack.func_77960_j() != 0)
		{
			
			if(world.func_73045_a(itemstack.func_77960_j())!=null)
			{
				if(world.func_73045_a(itemstack.func_77960_j()).field_70128_L)
				itemstack.func_77964_b(0);
			}
			else
			itemstack.func_77964_b(0);
		}
		super.func_77663_a(itemstack, world, entity, slot, flag);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
		
		if(itemstack.func_77960_j() == 0)
		{
			if(!world.field_72995_K)
			{
				EntityHookShoot ball = new EntityHookShoot(world, entityPlayer, lvl, itemstack);
				world.func_72838_d(ball);
				// Only the server spawns the hook and stores its id; on the client this branch
				// does nothing.
				itemstack.func_77964_b(ball.field_70157_k);
			}
		}
		else
		{
			// A second use while a hook is out recalls it: the entity, if still found, is marked
			// dead, and the item returns to idle.
			Entity e = world.func_73045_a(itemstack.func_77960_j());
			if(e!=null)
			e.func_70106_y();
			itemstack.func_77964_b(0);
		}
		
		return super.func_77659_a(itemstack, world, entityPlayer);
	}
	
	@Override
	public boolean func_77629_n_()
	{
		return true;
	}
	
	@Override
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
		return EnumRarity.rare;
    }
}
