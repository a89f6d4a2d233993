package chocolate.mods.BD.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A shield. Its damage value is the flag id painted on it (a mob's shiedID, or its mob type's
 * getFlagId). Defenders hold it in the left hand; a player blocks with it as with a sword.
 */
public class ItemShied extends Item {

	public ItemShied(int id) {
		super(id);
		// Has subtypes, so each flag id is kept apart; one shield per stack.
		func_77627_a(true);
		func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("betterdungeons:shied");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		// Use is held for up to 72000 ticks, so blocking lasts until the button is let go.
		entityPlayer.func_71008_a(itemstack, func_77626_a(itemstack));
		return itemstack;
	}

	@Override
	public int func_77626_a(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {
		// The block action gives the sword's guarding pose.
		return EnumAction.block;
	}
}
