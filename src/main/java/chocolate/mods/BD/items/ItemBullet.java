/*
 * Supplies one item with two looks chosen by damage value. func_94581_a registers the bullets icon
 * into field_77791_bV and bulletsGold into goldBullet. func_77617_a returns goldBullet for value 1
 * and defers to the base class for every other value. func_77633_a lists one stack each of values
 * 0 and 1.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemBullet extends Item {

	Icon goldBullet;

	public ItemBullet(int id) {
		super(id);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("betterdungeons:bullets");
		goldBullet = iconRegister.func_94245_a("betterdungeons:bulletsGold");
	}

	@Override
	public Icon func_77617_a(int meta) {
		if (meta == 1) {
			return goldBullet;
		}
		return super.func_77617_a(meta);
	}

	@Override
	public boolean func_77614_k() {
		return true;
	}
	
	  @SideOnly(Side.CLIENT)
	  @SuppressWarnings({ "unchecked" })
	  public void func_77633_a(int itemId, CreativeTabs tab, List list){
	    for (int i = 0; i < 2; i++) {
	        list.add(new ItemStack(itemId, 1, i));
	    }

	  }

}
