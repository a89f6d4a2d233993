/*
 * Makes a drinkable healing item whose strength rises with its damage value. Right-click starts a
 * drink action lasting 40 through func_71008_a. When the action finishes, func_77654_b heals the
 * player, but only if func_110138_aP is above func_110143_aJ and field_75098_d is clear. In that
 * case it also removes one item from the inventory slot at field_70461_c.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPotionHeal extends Item 
{

	public ItemPotionHeal(int itemId)
	{
		super(itemId); 
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) 
	{
		// Passes the fixed 40 from func_77626_a as the use duration. The stack itself is returned
		// unchanged.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:potion");
    }
	
	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		String num = " ";
		int i = itemstack.func_77960_j();
		switch(i)
		{
		case 1:
			num = " I";
			break;
		case 2:
			num = " II";
			break;
		case 3:
			num = " III";
			break;
		case 4:
			num = " IV";
			break;
		case 5:
			num = " V";
			break;
		}
		
		return super.func_77628_j(itemstack);
	}
	
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
    {
        int duration = func_77626_a(itemstack)-i;
    }
	
	@Override
	public int func_77626_a(ItemStack stack)
    {
        return 40;
    }
	
	public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.drink;
    }
	
	public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
		// When the first value is not above the second, or field_75098_d is set, nothing is healed
		// or used up.
		if(entityplayer.func_110138_aP() > entityplayer.func_110143_aJ() && !entityplayer.field_71075_bZ.field_75098_d)
		{
			// Heals 4 plus 4 for each damage level. For example, damage 2 heals 12.
			entityplayer.func_70691_i(4+itemstack.func_77960_j()*4); //Heal
			// Removes the item from the slot at field_70461_c, not from the itemstack passed in.
			entityplayer.field_71071_by.func_70298_a(entityplayer.field_71071_by.field_70461_c, 1); //Use item
		}
		
        return itemstack;
    }
	
	
}
