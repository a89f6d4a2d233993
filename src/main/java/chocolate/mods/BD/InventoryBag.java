/*
 * Presents an item stack as an inventory whose slots are kept in the stack's NBT "Items" list. The
 * constructor loads the slots and tags the stack with a random "tempid". Saves go through
 * saveToNBT, which writes only to a stack carrying that same tempid. getBag uses the tag to find
 * the live stack in the player's slots or cursor.
 */
package chocolate.mods.BD;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryBag implements IInventory
{

	ItemStack[] cargoItems;
	ItemStack container;
	EntityPlayer player;
	/**
	 * Random per opening, so only the stack opened most recently matches this inventory.
	 */
	int tempid;

	public InventoryBag(ItemStack items, EntityPlayer player)
	{
		this.player = player;
		container = items;
		// The size comes from func_70302_i_, so a subclass override also sets the array length
		// here.
		cargoItems = new ItemStack[this.func_70302_i_()];
		//Load all items from the nbt tag.
		if (items.field_77990_d == null)
			items.field_77990_d = new NBTTagCompound();

		NBTTagList itemList = items.field_77990_d
				.func_74761_m("Items");
		if (itemList != null)
		{
			for (int i = 0; i < itemList.func_74745_c(); i++)
			{
				NBTTagCompound itemTag = (NBTTagCompound) itemList
						.func_74743_b(i);
				// "& 255" reads the signed byte as 0 to 255, and saved slots beyond the current
				// size are dropped.
				int slot = itemTag.func_74771_c("Slot") & 255;
				if (slot >= 0 && slot < this.cargoItems.length)
				{
					cargoItems[slot] = ItemStack.func_77949_a(itemTag);
				}
			}
		}
		else
		{
			cargoItems = new ItemStack[func_70302_i_()];
			func_70296_d();
		}
		// Marks the stack so the bag can be found again in the player's inventory
		tempid = new Random().nextInt();
		container.field_77990_d.func_74768_a("tempid", tempid);
	}

	@Override
	public int func_70302_i_()
	{
		// Nine slots per damage step plus nine, e.g. damage 2 gives 27.
		return container.func_77960_j() * 9 + 9;
	}

	@Override
	public ItemStack func_70301_a(int i)
	{
		return cargoItems[i];
	}

	@Override
	public ItemStack func_70298_a(int i, int j)
	{
		if (cargoItems[i] != null)
		{
			// If the slot holds no more than j items, the whole stack is taken; otherwise it is
			// split, e.g. 10 items with j = 3 returns 3 and leaves 7.
			if (cargoItems[i].field_77994_a <= j)
			{
				ItemStack itemstack = cargoItems[i];
				cargoItems[i] = null;
				return itemstack;
			}
			ItemStack itemstack1 = cargoItems[i].func_77979_a(j);
			if (cargoItems[i].field_77994_a == 0)
			{
				cargoItems[i] = null;
			}
			func_70296_d();
			return itemstack1;
		}
		else
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int i)
	{
		// Only a slot holding the same item as the bag itself is emptied and returned here, and
		// the bag's tag is then rewritten.
		if (cargoItems[i] != null
				&& cargoItems[i].func_77973_b() == container.func_77973_b())
		{
			ItemStack temp = cargoItems[i];
			cargoItems[i] = null;
			saveToNBT(container);
			return temp;
		}
		return null;
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack)
	{
		cargoItems[i] = itemstack;
	}

	@Override
	public String func_70303_b()
	{
		return "Bag";
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
		// Here send the data to save using NBT.
		this.func_70305_f();
		saveToNBT(container);
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer)
	{
		// Usable only while the held stack matches the bag through func_77969_a, and not while
		// this exact stack is on the cursor.
		if(entityplayer.field_71071_by.func_70448_g()==null){
			return false;
		}
		if(entityplayer.field_71071_by.func_70445_o()!=null&&
				entityplayer.field_71071_by.func_70445_o()==container){
			return false;
		}
		boolean flag = 
				container.func_77969_a(entityplayer.field_71071_by.func_70448_g())
				;
		return flag;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
		// Saves to whichever stack currently carries the tempid, found afresh by getBag.
		ItemStack bag = getBag();
		saveToNBT(bag);
	}

	public void saveToNBT(ItemStack container)
	{
		if(container==null)return;
		// A null stack or one with a different tempid is left untouched; empty slots are not
		// written.
		if (container.field_77990_d != null
				&& container.field_77990_d.func_74762_e("tempid") == tempid)
		{

			NBTTagList itemList = new NBTTagList();
			for (int i = 0; i < this.cargoItems.length; i++)
			{
				if (cargoItems[i] != null)
				{
					NBTTagCompound itemTag = new NBTTagCompound();
					itemTag.func_74774_a("Slot", (byte) i);
					cargoItems[i].func_77955_b(itemTag);
					itemList.func_74742_a(itemTag);
				}
			}
			// Add the TagList to the ItemStack's Tag compound with the name
			// "Items"
			container.field_77990_d.func_74782_a("Items", itemList);
		}
	}

	public ItemStack getBag()
	{
		ItemStack container = null;
		// Search in player inventory slots
		for (int i = 0; i < 
				player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack currentItemStack = player.field_71071_by.func_70301_a(i);
			if (currentItemStack != null
					&& currentItemStack.field_77990_d != null
					&& currentItemStack.field_77990_d.func_74762_e("tempid") == tempid)
			{
				container = currentItemStack;
				break;
			}
		}
		// Search in cursor
		if (container == null)
		{
			// The cursor is checked only after every inventory slot fails to match.
			ItemStack currentItemStack = player.field_71071_by.func_70445_o();
			if (currentItemStack != null
					&& currentItemStack.field_77990_d != null
					&& currentItemStack.field_77990_d.func_74762_e("tempid") == tempid)
			{
				container = currentItemStack;
			}
		}
		return container;
	}

	@Override
	public boolean func_94042_c()
	{
		return false;
	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack)
	{
		return true;
	}
}
