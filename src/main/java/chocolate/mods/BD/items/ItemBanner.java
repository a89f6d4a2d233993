package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;

/**
 * A team's banner. Its damage value is the flag id (a mob's shiedID, or its mob type's getFlagId)
 * that picks the cloth drawn on it; bannermen carry it and banner stands show it.
 */
public class ItemBanner extends Item {

	public ItemBanner(int id) {
		super(id);
		// Has subtypes, so each flag id stacks apart; each stack holds only one banner.
		func_77627_a(true);
		func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		// One icon for every flag id.
		field_77791_bV = iconRegister.func_94245_a("betterdungeons:banner");
	}
}
