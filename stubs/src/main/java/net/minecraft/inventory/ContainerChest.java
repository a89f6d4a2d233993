// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** An inventory's rows of nine slots above the player's 27 slots and hot bar. */
public class ContainerChest extends Container {
	private final IInventory lowerChestInventory;

	/**
	 * Shift-clicking moves nothing here, unlike the host's chest container.
	 */
	public ContainerChest(IInventory playerInventory, IInventory chest) {
		lowerChestInventory = chest;
		int rows = chest.func_70302_i_() / 9, shift = (rows - 4) * 18;
		chest.func_70295_k_();
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < 9; c++)
				func_75146_a(new Slot(chest, c + r * 9, 8 + c * 18, 18 + r * 18));
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 9; c++)
				func_75146_a(new Slot(playerInventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + shift));
		for (int c = 0; c < 9; c++)
			func_75146_a(new Slot(playerInventory, c, 8 + c * 18, 161 + shift));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return lowerChestInventory.func_70300_a(player);
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		lowerChestInventory.func_70305_f();
	}
}
