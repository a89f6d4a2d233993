// Stand-in for the host's (Minecraft 1.6.4) inventory tile entities: the slots they share, holding only what this mod uses.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A tile entity with a row of slots, saved as the host saves them (an "Items" list with "Slot" bytes). */
abstract class TileEntityInventory extends TileEntity implements IInventory {
	protected final ItemStack[] slots;
	private final String name;

	TileEntityInventory(int size, String name) {
		slots = new ItemStack[size];
		this.name = name;
	}

	@Override
	public int func_70302_i_() {
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		if (slots[slot] == null)
			return null;
		if (slots[slot].field_77994_a <= count) {
			ItemStack s = slots[slot];
			slots[slot] = null;
			return s;
		}
		return slots[slot].func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack s = slots[slot];
		slots[slot] = null;
		return s;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
	}

	@Override
	public String func_70303_b() {
		return name;
	}

	@Override
	public boolean func_94042_c() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this
				&& player.func_70092_e(field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D) <= 64.0D;
	}

	/**
	 * Opening and closing do nothing here. The host's chest counts the players using it in order
	 * to move its lid.
	 */
	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Every slot takes any stack here. The host's furnace refuses its output slot and accepts
		// only fuel in slot 1.
		return true;
	}

	@Override
	public void func_70307_a(NBTTagCompound tag) {
		super.func_70307_a(tag);
		NBTTagList list = tag.func_74761_m("Items");
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound item = (NBTTagCompound) list.func_74743_b(i);
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < slots.length)
				slots[slot] = ItemStack.func_77949_a(item);
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound tag) {
		super.func_70310_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < slots.length; i++)
			if (slots[i] != null) {
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				slots[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		tag.func_74782_a("Items", list);
	}
}
