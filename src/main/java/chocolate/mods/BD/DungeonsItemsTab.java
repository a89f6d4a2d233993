/*
 * A creative inventory tab with the given label, showing a new BetterDungeons.monkingSword stack
 * as its icon.
 */
package chocolate.mods.BD;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class DungeonsItemsTab extends CreativeTabs{

	public DungeonsItemsTab(String label) {
		super(label);
	}

	@Override
	public ItemStack getIconItemStack() {
		return new ItemStack(BetterDungeons.monkingSword);
	}

}
