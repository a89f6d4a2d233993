package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.EnumToolMaterial;

/**
 * A spear: a melee weapon of the given material, the spearman's weapon, drawn long in the hand.
 */
public class ItemSpear extends ItemBDSword {

	String texture;

	public ItemSpear(int id, EnumToolMaterial mat, String texture) {
		super(id, mat);
		this.texture = texture;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		// The icon is texture under the betterdungeons domain, so each spear can have its own.
		field_77791_bV = iconRegister.func_94245_a("betterdungeons:" + texture);
	}
}
