/*
 * Makes a single-shot gun that uses its stack's damage value as a reload timer. A successful shot
 * sets the damage to cooldown, and each call of func_77663_a lowers it by one until it reaches 0,
 * when right-click can fire again. shoot removes one bullet from the inventory and spawns a
 * BULLETPISTOL projectile that carries the bullet's damage value as its type. Subclasses replace
 * shoot and cooldown but keep this timer.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPistol extends Item 
{
	/**
	 * Reload wait, counted in calls of func_77663_a. func_77612_l returns it too, so a subclass
	 * that changes it changes both.
	 */
	int cooldown = 15;
	
	public ItemPistol(int par1) 
	{
		super(par1);
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) 
	{
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:revolver");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) 
	{
		// Fires only at damage 0. If shoot returns false the timer stays at 0, so the next click
		// tries again.
		if(itemstack.func_77960_j() == 0)
			if(shoot(itemstack, world, entityPlayer))
			{
				itemstack.func_77964_b(cooldown);
			}
		
		return super.func_77659_a(itemstack, world, entityPlayer);
	}
	
	public boolean shoot(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
		// Fails only when no bullet item is in the inventory and field_75098_d is clear. With that
		// flag set, no bullet is needed or removed.
		if(!entityPlayer.field_71071_by.func_70450_e(BetterDungeons.bullet.field_77779_bT) && !entityPlayer.field_71075_bZ.field_75098_d)
			return false;
		
		// Type used when no bullet is taken, which is the field_75098_d case.
		int bulletType = 1;
		ItemStack is;
		if(!entityPlayer.field_71075_bZ.field_75098_d)
			for(int i = 0; i < entityPlayer.field_71071_by.func_70302_i_(); i++)
			{
				is = entityPlayer.field_71071_by.func_70301_a(i);
				if(is != null)
					if(is.func_77973_b() == BetterDungeons.bullet)
					{
						bulletType = is.func_77960_j();
						
						// Takes one bullet from the first slot that holds one. Setting i and
						// breaking both stop the search there.
						entityPlayer.field_71071_by.func_70298_a(i, 1);
						i = entityPlayer.field_71071_by.func_70302_i_();
						
						break;
					}
			}
		
		// The projectile is spawned only when field_72995_K is false, but the bullet is removed on
		// both sides.
		if(!world.field_72995_K) 
			world.func_72838_d(new EntityBaseBall(world, entityPlayer, EnumProjectile.BULLETPISTOL.id, bulletType));

		return true;
	}
	
	public EnumRarity func_77613_e(ItemStack itemstack)
    {
        return EnumRarity.rare;
    }
	
	public int getEntityLifespan(ItemStack itemStack, World world)
    {
        return 24000;
    }
	
	public boolean func_77645_m()
    {
        return true;
    }
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected)
    {
        // Counts down to 0. For example, after a shot at 15, fifteen calls later the gun can fire
        // again.
        if (itemStack.func_77960_j() > 0)
        {
        	itemStack.func_77964_b(itemStack.func_77960_j() - 1);
        }
        
        super.func_77663_a(itemStack, world, entity, slot, selected);
    }
	
	public int func_77612_l()
    {
        return cooldown;
    }
}
