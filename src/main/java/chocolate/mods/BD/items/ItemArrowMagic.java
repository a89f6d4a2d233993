/*
 * A single magic-arrow item with eight variants chosen by the stack's damage value. The names
 * array sets the variant count, and both the icon array and the tooltip name are indexed by
 * damage. Damage values past the end fall back to a placeholder name and the first icon.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemArrowMagic extends Item {

	public ItemArrowMagic(int id) {
		super(id);
	}
	
	/**
	 * Returning true marks the item as having subtypes, so each damage value acts as a separate
	 * arrow.
	 */
	public boolean func_77614_k() {
	    return true;
	}
	
	public String[] names = {"Water arrow","Poison arrow","Ice arrow","Fire arrow","Darkness arrow","Electric arrow","Wind arrow","Life arrow"};
	public Icon[] icon; 

	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister) 
	{
		// Icons load as "a0" through "a7", one for each entry in names.
		icon = new Icon[names.length];
		for (int i=0;i< icon.length; i++)
			icon[i] = iconRegister.func_94245_a("betterdungeons:a" + i);
    }
	
	@Override
	public String func_77628_j (ItemStack itemstack)
    {
		int i = itemstack.func_77960_j();
		// Damage values at or past the number of names show "????" instead of a name.
		if (i < names.length)
			return names[i];
		return "????";
    }
	
	@Override
	public Icon func_77617_a(int damage) {
		if (damage < icon.length)
			return icon[damage];
		return icon[0];
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_77633_a(int i, CreativeTabs tab, List list) {
		// The loop bound of 8 matches the eight names, so the creative tab lists one stack per
		// variant.
		for (int j = 0; j < 8; j++)
			list.add(new ItemStack(i, 1, j));
		 
    }
	
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.uncommon;
    }

}
