/*
 * A creative inventory tab whose icon is one BetterDungeons.egg with damage value 22.
 */
package chocolate.mods.BD;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class DungeonsTab extends CreativeTabs{

	public DungeonsTab(String label) {
		super(label);
	}

	@Override
	public ItemStack getIconItemStack() {
		return new ItemStack(BetterDungeons.egg, 1, 22);
	}

}
