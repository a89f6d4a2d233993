/*
 * Makes a carried container whose contents live in the stack's field_77990_d compound as an
 * "Items" list of stacks, each tagged with a "Slot" byte. The damage value sets capacity at damage
 * × 9 + 9 slots. Right-click opens GUI id 1. The static helpers read the list into an array of
 * that size, change it, and write it back through saveInventory. Each helper returns null or false
 * when field_77990_d is null, so the compound must exist before anything can be stored.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.BetterDungeons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class ItemQuiver extends Item
{

	public ItemQuiver(int id) 
	{
		super(id);
		this.func_77625_d(1);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) 
	{
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:quiver");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) 
	{
		// 1 is the quiver GUI id
		player.openGui(BetterDungeons.bd, 1, world, 0, 0, 0);
		// The GUI is opened on whichever side runs this, and the stack goes back through the
		// parent unchanged.
		return super.func_77659_a(stack, world, player);
	}
	
	@Override
	public boolean func_77645_m()
    {
        return false;
    }
	
	/**
	 * Takes one item from the first occupied slot of any kind and returns it as a new one-item
	 * stack. Returns null when the quiver is empty or has no compound.
	 */
	public static ItemStack decreaseArrow(ItemStack is)
    {
		if(is.field_77990_d == null)
			return null;
		
		ItemStack result = null; 
        boolean flag = false;

        // The damage value sets the quiver size in rows of nine slots
        ItemStack cargoItems[] = new ItemStack[is.func_77960_j() * 9 + 9];

        NBTTagList nbttaglist = is.field_77990_d.func_74761_m("Items");
        if(nbttaglist != null)
        {
        	NBTTagCompound slotnbttagcompound;
            for(int i = 0; i < nbttaglist.func_74745_c(); i++)
            {
                slotnbttagcompound = (NBTTagCompound)nbttaglist.func_74743_b(i);
                // Each entry goes back to the slot its Slot byte names.
                cargoItems[slotnbttagcompound.func_74771_c("Slot") & 255] = ItemStack.func_77949_a(slotnbttagcompound);
            }
        }
        
        for(int i = 0; i < cargoItems.length && !flag; i++)
        	if(cargoItems[i] != null)
        	{
        		// For example, if slot 0 holds 3, the result is one item with the same id and
        		// damage, and slot 0 keeps 2. If slot 0 held 1, it becomes empty.
        		result = new ItemStack(cargoItems[i].field_77993_c, 1, cargoItems[i].func_77960_j()); 
        		
        		cargoItems[i].field_77994_a--;
        		if(cargoItems[i].field_77994_a == 0)
        			cargoItems[i] = null;
        		// Setting i and setting flag both end the loop after the first take.
        		i = cargoItems.length;
        		flag = true;
            }
        
        // Writes back only when something was taken, so an empty quiver keeps its tag unchanged.
        if(flag)
        	saveInventory(cargoItems, is);
        
		return result;
    }
	
	/**
	 * Stores arrow in quiver by first merging it into a matching stack, then by placing it in the
	 * first empty slot. Returns false, with the quiver unchanged, when neither works.
	 */
	public static boolean addArrow(ItemStack quiver, ItemStack arrow)
    {
		if(quiver.field_77990_d == null)
			return false;
		
        boolean flag = false;

        ItemStack cargoItems[] = new ItemStack[quiver.func_77960_j() * 9 + 9];

        NBTTagList nbttaglist = quiver.field_77990_d.func_74761_m("Items");
        if(nbttaglist != null)
        {
        	NBTTagCompound slotnbttagcompound;
            for(int i = 0; i < nbttaglist.func_74745_c(); i++)
            {
                slotnbttagcompound = (NBTTagCompound)nbttaglist.func_74743_b(i);
                cargoItems[slotnbttagcompound.func_74771_c("Slot") & 255] = ItemStack.func_77949_a(slotnbttagcompound);
            }
        }
        
        for(int i = 0; i < cargoItems.length && !flag; i++)
        	if(cargoItems[i] != null)
        	{
        		// A merge needs the same item id and damage, and the current count must be
        		// strictly below the max minus the incoming count. With a max of 64 and 10
        		// incoming, a stack of 53 merges to 63, but a stack of 54 does not.
        		if(cargoItems[i].func_77973_b().field_77779_bT == arrow.func_77973_b().field_77779_bT && cargoItems[i].func_77960_j() == arrow.func_77960_j() && 
        		cargoItems[i].field_77994_a < cargoItems[i].func_77976_d() - arrow.field_77994_a)
        		{
        			cargoItems[i].field_77994_a += arrow.field_77994_a;
        			flag = true;
        		}
            }
        
        if(!flag)
        	for(int i = 0; i < cargoItems.length && !flag; i++)
        		if(cargoItems[i] == null)
        		{
        			// The passed arrow object itself goes into the array before it is written out.
        			cargoItems[i] = arrow; 
        			
        			flag = true;
        		}
        
        if(flag)
        	saveInventory(cargoItems, quiver);
        
		return flag;
    }
	
	/**
	 * Rebuilds the "Items" list from scratch and skips null slots, so emptied slots disappear from
	 * the tag. Each index is stored as a byte, and field_77990_d must not be null.
	 */
	public static void saveInventory(ItemStack cargoItems[], ItemStack is)
	{
        NBTTagList nbttaglist = new NBTTagList();
        NBTTagCompound slotnbttagcompound;
        for(int i = 0; i < cargoItems.length; i++)
        {
            if(cargoItems[i] == null)
            	continue;
            slotnbttagcompound = new NBTTagCompound();
            slotnbttagcompound.func_74774_a("Slot", (byte)i);
            cargoItems[i].func_77955_b(slotnbttagcompound);
            nbttaglist.func_74742_a(slotnbttagcompound);
        }


        is.field_77990_d.func_74782_a("Items", nbttaglist);
    }
	
	/**
	 * Returns true as soon as any stored entry reads back as a non-null stack. It does not check
	 * what kind of item that stack holds.
	 */
	public static boolean haveArrows(ItemStack is)
    {
		if(is.field_77990_d == null)
			return false;
		
		ItemStack result = null; 
        boolean flag = false;

        ItemStack cargoItems[] = new ItemStack[is.func_77960_j() * 9 + 9];

        NBTTagList nbttaglist = is.field_77990_d.func_74761_m("Items");
        if(nbttaglist != null)
        {
        	NBTTagCompound slotnbttagcompound;
            for(int i = 0; i < nbttaglist.func_74745_c(); i++)
            {
                slotnbttagcompound = (NBTTagCompound)nbttaglist.func_74743_b(i);
                result = ItemStack.func_77949_a(slotnbttagcompound);
                
                if(result != null)
                	return true;
            }
        }
        
		return false;
    }

}
