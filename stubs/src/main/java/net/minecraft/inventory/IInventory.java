// Stand-in for the host's (Minecraft 1.6.4) interface, holding only what this mod uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	void func_70299_a(int slot, ItemStack stack);
}
