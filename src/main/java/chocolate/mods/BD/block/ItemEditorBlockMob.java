/*
 * Item form of a block with sixteen subtypes, whose display names and client-side icons are both
 * indexed by the stack's damage value. Icons are registered in the order of the names list, so
 * icon i matches names[i]. The display-name switch repeats those same strings instead of reading
 * the array, so both must change together.
 */
package chocolate.mods.BD.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemEditorBlockMob extends ItemBlock {

	public ItemEditorBlockMob(int par1) {
		super(par1);
		func_77627_a(true);
	}
	
	/**
	 * Damage value passes straight through as placement metadata.
	 */
	public int func_77647_b(int par1)
    {
        return par1;
    }

	public String [] names = {"Leather warrior block", "Chain warrior block", "Iron warrior block",
					   "Gold warrior block", "Diamond warrior block", 
					   "Leather archer", "Chain archer", "Iron archer", "Gold archer", "Diamond archer", 
					   "Leather", "Chain", "Iron", "Gold", "Diamond", "Boss"};
	public Icon [] icon;
	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IconRegister iconRegister) {
     
         // The icon array is sized from names, so each name gets a texture path of m plus its
         // index, e.g. m15 for Boss.
         icon = new Icon[names.length];
         for(int i = 0; i < icon.length; i++){
        	 icon[i] = iconRegister.func_94245_a("betterdungeons:m" + i);
         }
    }
	
	@Override
	public String func_77628_j(ItemStack itemstack) {
		int id = itemstack.func_77960_j();
		switch (id){
		case 0: 
			return "Leather warrior block";
		case 1: 
			return "Chain warrior block";
		case 2: 
			return "Iron warrior block";
		case 3: 
			return "Gold warrior block";
		case 4: 
			return "Diamond warrior block";
		case 5: 
			return "Leather archer";
		case 6: 
			return "Chain archer";
		case 7: 
			return "Iron archer";
		case 8: 
			return "Gold archer";
		case 9: 
			return "Diamond archer";
		case 10:
			return "Leather";
		case 11: 
			return "Chain";
		case 12: 
			return "Iron";
		case 13: 
			return "Gold";
		case 14: 
			return "Diamond";
		case 15: 
			return "Boss";
		}
		// Damage values outside 0 to 15 fall back to the inherited name.
		return super.func_77628_j(itemstack);
	}
	
	public String getTextureFile()
    {
        return "/bdimg/items.png";
    }

}
