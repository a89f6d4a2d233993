/*
 * Defines a combat item whose right-click gives its holder a 100-tick potion effect chosen by
 * whether they sneak, costing one durability point either way.
 */
package chocolate.mods.BD.items;

import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.EntityPlayer;
import unnamed.EnumRarity;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemNinjaDagger extends Item {
	public ItemNinjaDagger(int par1) {
		super(par1, CreativeTabs.tabCombat);
		this.setMaxDamage(1000);
		setTextureCoords(8, 3);
	}
	public int getMaxUseDuration() {
		return 1024;
	}
	@Override
	public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer entityPlayer)
	{
		// Sneaking puts poison at amplifier 5 on the player holding the dagger; otherwise it is
		// speed at amplifier 1, and max damage 1000 bounds the total uses.
		if(entityPlayer.isSneaking())
		{
			entityPlayer.addPotionEffect(new PotionEffect(Potion.POISON.id, 100, 5));
			itemStack.damageItem(1, entityPlayer);
		}
		else
		{
			entityPlayer.addPotionEffect(new PotionEffect(Potion.SPEED.id, 100, 1));
			itemStack.damageItem(1, entityPlayer);
		}
		return super.onItemRightClick(itemStack, world, entityPlayer);
	}

	public EnumRarity getRarity() {
		return EnumRarity.EPIC;
	}
	public String getTextureFile() 
	{
		return "/bdimg/items.png";
	}
}
