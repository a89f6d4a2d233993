/*
 * Item form of a block with subtypes, whose display name is taken from a five-entry list by the
 * stack's damage value.
 */
package chocolate.mods.BD.block;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemEditorBlockBoss  extends ItemBlock {

	public ItemEditorBlockBoss(int par1) {
		super(par1);
		func_77627_a(true);
	}
	
	public int func_77647_b(int par1)
    {
        return par1;
    }

	public String [] names = {"Spider", "Slime", "Monking", "Turtle", "Bull"};
	@Override
	public String func_77628_j(ItemStack par1ItemStack) {
		int id = par1ItemStack.func_77960_j();
		if (id < names.length)
			return names[id];
		// Damage values of five or above fall back to the inherited name.
		return super.func_77628_j(par1ItemStack);
	}
	
	public String getTextureFile()
    {
        return "/bdimg/items.png";
    }
}
