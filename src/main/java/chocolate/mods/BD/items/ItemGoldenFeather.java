/*
 * A single-stack, damageable feather with max damage 384+1 that, while carried, stops a fall once
 * the entity's fall distance reaches 3. Each stop costs one durability point and puffs three cloud
 * particles below the holder.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGoldenFeather extends Item
{
	public ItemGoldenFeather(int id) 
	{
		super(id);
		this.func_77625_d(1);
		this.func_77656_e(384+1);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
    	this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:goldenFeather");
    }	
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean held) 
	{
		// Runs each inventory tick; resetting the fall distance to 0 right after taking damage
		// means the same fall is charged only once.
		if(entity.field_70143_R>=3)
		{
			itemstack.func_77972_a(1, (EntityLivingBase)entity);
			entity.field_70143_R = 0.0F;
			// Each cloud appears 2 below the entity with a random horizontal drift in [-0.25,
			// 0.25) on x and z and a downward speed of 0.5.
			for(int i=0; i<3; i++)
			entity.field_70170_p.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u-2, entity.field_70161_v, (field_77697_d.nextFloat()-0.5F)/2, -0.5, (field_77697_d.nextFloat()-0.5F)/2);
		}
		super.func_77663_a(itemstack, world, entity, slot, held);
	}
	
	@Override
	public boolean func_77645_m() 
	{
		return true;
	}
	
	public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
	
	@Override
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
		return EnumRarity.uncommon;
    }
}
