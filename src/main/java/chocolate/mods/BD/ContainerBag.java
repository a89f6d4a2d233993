package chocolate.mods.BD;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;

/**
 * The bag's (GUI 0) or the quiver's (GUI 1) slots laid out as a chest, one row per nine slots,
 * above the player's inventory. On closing, whatever the inventory refuses to keep (a bag put in
 * the bag, anything but arrows in the quiver) is dropped before the rest is saved into the item.
 */
public class ContainerBag extends ContainerChest {

	InventoryBag bag;

	public ContainerBag(InventoryPlayer playerInventory, InventoryBag bag) {
		super(playerInventory, bag);
		this.bag = bag;
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		// Drops are spawned on the server only; the client's copy of the world does not add items.
		if (!player.field_70170_p.field_72995_K) {
			for (int i = 0; i < bag.func_70302_i_(); i++) {
				// InventoryBag decides what this hands back; each stack it returns is thrown from
				// the player.
				ItemStack stack = bag.func_70304_b(i);
				if (stack != null) {
					player.func_71021_b(stack);
				}
			}
		}
		// Runs after the drops, so the inventory is closed holding only what it keeps.
		super.func_75134_a(player);
	}
}
