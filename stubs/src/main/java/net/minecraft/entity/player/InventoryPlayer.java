// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** The player's 36 main slots (0-8 the hot bar) and 4 armour slots (0 boots .. 3 helmet). */
public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack heldByMouse;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	/** The stack carried on the mouse pointer in an open container screen. */
	public ItemStack func_70445_o() {
		return heldByMouse;
	}

	public ItemStack func_70448_g() {
		return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
	}

	/** Puts the stack into the first slot that holds the same item or is empty; false if full. */
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			ItemStack s = field_70462_a[i];
			// This merges on item and damage alone, whereas Minecraft also compares tags and puts
			// a damaged item only into an empty slot.
			if (s != null && s.func_77969_a(stack) && s.field_77994_a < s.func_77976_d()) {
				int moved = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
				s.field_77994_a += moved;
				stack.field_77994_a -= moved;
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
		return stack.field_77994_a == 0;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.length + 4;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < field_70462_a.length)
			field_70462_a[slot] = stack;
		else
			field_70460_b[slot - field_70462_a.length] = stack;
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack s = func_70301_a(slot);
		if (s == null)
			return null;
		if (s.field_77994_a <= count) {
			func_70299_a(slot, null);
			return s;
		}
		return s.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack s = func_70301_a(slot);
		func_70299_a(slot, null);
		return s;
	}

	@Override
	public String func_70303_b() {
		return "container.inventory";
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
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	/** A main slot holds the item. */
	public boolean func_70450_e(int id) {
		for (ItemStack s : field_70462_a)
			if (s != null && s.field_77993_c == id)
				return true;
		return false;
	}

	/** Takes one of the item from the first main slot holding it; false if none. */
	public boolean func_70435_d(int id) {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] != null && field_70462_a[i].field_77993_c == id) {
				if (--field_70462_a[i].field_77994_a <= 0)
					field_70462_a[i] = null;
				return true;
			}
		return false;
	}
}
