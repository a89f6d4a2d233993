/*
 * A crafting-material item with three subtypes chosen by damage value, whose indexes are named by
 * the constants staff, turtleScale and handle. Each subtype gets the icon
 * betterdungeons:mat<index> and a localized name from item.<name>.name. All subtypes are listed in
 * the creative tab.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemMaterial extends Item
{
	/**
	 * These indexes must match the order of names, which also sets how many icons are registered.
	 */
	public static final int staff=0, turtleScale=1, handle=2;
	
	public ItemMaterial(int par1)
	{
		super(par1);
	}
	
	public String[] names = {"staff","turtleScale","handle"};
	public Icon[] icon;
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
		icon = new Icon[names.length];
		
		for(int i=0; i<icon.length; i++)
		{
			// Icons are keyed by index, so mat0, mat1 and mat2 follow the order of names.
			icon[i] = iconRegister.func_94245_a("betterdungeons:mat"+i);
		}
    }
	
	@Override
	public String func_77628_j(ItemStack itemstack)
    {
    	int i = itemstack.func_77960_j();
        // Unknown damage values get the fixed name ????.
        if(i<names.length)
        {
        	return ("" + StatCollector.func_74838_a((new StringBuilder()).append("item.").append(names[i]).append(".name").toString())).trim();
        }
        return "????";
    }	
	
    @Override
    public Icon func_77617_a(int damage)
    {
        // Out-of-range damage falls back to icon 0; damage 7, for example, shows the staff icon.
        if(damage<icon.length)
        	return icon[damage];
        return icon[0];
    }
	
	@Override
    public boolean func_77614_k()
    {
        return true;
    }
	
	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Adds no behaviour of its own and returns whatever the base class returns.
		return super.func_77648_a(itemStack, entityPlayer, world, x, y, z, side, hitX, hitY, hitZ);
	}
	
	
    
    @SideOnly(Side.CLIENT)
    public void func_77633_a(int itemId, CreativeTabs tab, List list)
    {
            for(int i=0; i<names.length; i++)
            {
                    list.add(new ItemStack(itemId, 1, i));
            }        
    }
}
