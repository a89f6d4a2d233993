/*
 * Narrows the bag inventory to a fixed nine-slot quiver. When it closes, any slot item that is
 * neither Item.field_77704_l nor an ItemArrowMagic is handed back, so only arrows stay stored.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.items.ItemArrowMagic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryQuiver extends InventoryBag
{
	public InventoryQuiver(ItemStack items, EntityPlayer player)
	{
		super(items,player);
	}
	
	@Override
    public int func_70302_i_()
    {
        // Fixed size that ignores damage; the InventoryBag constructor uses it too.
        return 9;
    }
	
	@Override
    public String func_70303_b()
    {
        return "Quiver";
    }
	
	@Override
    public ItemStack func_70304_b(int i){
		if(cargoItems[i]!=null&&cargoItems[i].func_77973_b()!=Item.field_77704_l&&!(cargoItems[i].func_77973_b() instanceof ItemArrowMagic))
		{
			ItemStack temp = cargoItems[i];
			cargoItems[i]=null;
			return temp;
		}
		return null;
    }
}
