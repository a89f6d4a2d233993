/*
 * A level 3 hookshot with its own icons and epic rarity that remembers its holder. It stores the
 * holding player's name in the stack's tag under OriginalOwner. A dropped stack carrying that tag
 * is moved back to the named player before it can expire, and is pulled out of fire.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemHookShootSpider extends ItemHookShoot
{

	public ItemHookShootSpider(int id)
	{
		// The empty texture path never reaches the icon register, because the icon method here
		// registers both icons by name.
		super(id,3,"");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		this.hook = iconRegister.func_94245_a("betterdungeons:hookWeb");
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:hookSpider");
	}

	@Override
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
		return EnumRarity.epic;
    }

	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean held)
	{
		// Runs only when the entity's tick counter is a multiple of 400, e.g. at 0, 400 and 800,
		// so the owner name is rewritten periodically.
		if (entity.field_70173_aa % 400 == 0)
		{
			
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer ep = (EntityPlayer)entity;
				if (itemStack.field_77990_d == null)
				{
					itemStack.field_77990_d = new NBTTagCompound();
				}
				itemStack.field_77990_d.func_74778_a("OriginalOwner", ep.func_70023_ak());
			}
			
		}
	}

	@Override
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
		if(entityItem.func_92059_d().field_77990_d!=null)
		if (entityItem.field_70292_b > entityItem.lifespan - 100)
		{
			entityItem.field_70292_b = 0;
			EntityPlayer player = entityItem.field_70170_p.func_72924_a(entityItem.func_92059_d().field_77990_d.func_74779_i("OriginalOwner"));
			if(player!=null)
			entityItem.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		}

		// A burning drop is extinguished and given an upward velocity of 0.5.
		if (entityItem.func_70027_ad())
		{
			entityItem.func_70066_B();
			entityItem.field_70181_x = 0.5;
		}

		return super.onEntityItemUpdate(entityItem);
	}

}
