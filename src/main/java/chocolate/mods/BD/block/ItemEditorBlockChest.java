/*
 * Item form of a block with subtypes that names damage values 0 and 1 from a two-entry list.
 */
package chocolate.mods.BD.block;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemEditorBlockChest extends ItemBlock {

	public ItemEditorBlockChest(int par1) {
		super(par1);
		this.func_77627_a(true);
	}
	
	public String [] names = {"End Dungeon Brick", "Brick"};
	
	/**
	 * Placed metadata equals the item damage, so each subtype places its own block variant.
	 */
	public int func_77647_b(int par1)
    {
        return par1;
    }
	
	@Override
	public String func_77628_j(ItemStack par1ItemStack) {
		int id = par1ItemStack.func_77960_j();
		if (id < names.length)
			return names[id];
		return super.func_77628_j(par1ItemStack);
	}

}
