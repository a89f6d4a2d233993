/*
 * A bow with one stack per slot, 500 durability and four icons loaded as bow0 to bow3. Its
 * displayed icon comes from a single field that setIconIndex sets and func_77617_a returns for
 * every damage value. Because that field lives on the item and not on the stack, the chosen index
 * applies to every stack of this bow at once.
 */
package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemBowBase extends ItemBow {

	int bowPower;
	
	public ItemBowBase(int id) {
		super(id);
		this.field_77777_bU = 1;
		this.func_77656_e(500);
	}
	
	public Icon renderIcon;
	public Icon[] icon;

	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister) 
	{
		icon = new Icon[4];
		for (int i = 0; i < icon.length; i++) {
			icon[i] = iconRegister.func_94245_a("betterdungeons:bow" + i); 
		}
		// Starts the display on the first icon, so the bow has an image before any index is set.
		renderIcon = this.icon[0];
    }
	
	public void setIconIndex(int index) {
		// The index must be 0 to 3 to fit the four loaded icons.
		renderIcon = icon[index];
	}

    @Override
	public Icon func_77617_a(int damage) {
    	return renderIcon;
    }
    
    @Override
    public boolean func_77616_k(ItemStack itemStack) {
        return true;
    }
    
    @Override
    public int func_77626_a(ItemStack itemStack) {
    	// Gives an 82000-tick use duration, the span over which a draw is counted.
    	return 82000;
    }
    
}
