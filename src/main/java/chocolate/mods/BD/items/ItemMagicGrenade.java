/*
 * A grenade with three subtypes chosen by damage value, each with its own icon and localized name;
 * all three are listed in the creative tab. Right-click starts a 72000-tick use. On release the
 * server spawns a GRENADE-type EntityBaseBall carrying the damage value, and one item leaves the
 * selected slot unless the player's field_75098_d capability is set.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.mobs.EntitySummonedGoblin;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemMagicGrenade extends Item
{

	public ItemMagicGrenade(int par1)
	{
		super(par1);
	}

	/**
	 * The index is the damage value, and each name gives both the icon path betterdungeons:<name>
	 * and the translation key item.<name>.name.
	 */
	public String[] names =
	{ "grenadeSmall", "grenadeSticky", "grenade" };
	public Icon[] icon;

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		icon = new Icon[names.length];

		for (int i = 0; i < icon.length; i++)
		{
			icon[i] = iconRegister.func_94245_a("betterdungeons:" + names[i]);
		}
	}

	@Override
	public String func_77628_j(ItemStack itemstack)
	{
		int i = itemstack.func_77960_j();
		// Damage values beyond the table get the fixed name ???? instead of an array error.
		if (i < names.length)
		{
			return ("" + StatCollector.func_74838_a("item." + names[i] + ".name")).trim();
		}
		return "????";
	}

	@Override
	public Icon func_77617_a(int damage)
	{
		// Out-of-range damage values fall back to the first icon.
		if (damage < icon.length)
			return icon[damage];
		return icon[0];
	}

	@Override
	public boolean func_77614_k()
	{
		return true;
	}

	@SuppressWarnings(
	{ "unchecked", "rawtypes" })
	public void func_77633_a(int itemId, CreativeTabs tab, List list)
	{
		for (int i = 0; i < names.length; i++)
		{
			list.add(new ItemStack(itemId, 1, i));
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Use only starts here; the throw happens when the use is released.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft)
	{
		// The ticks the use lasted; releasing with 71980 ticks left gives 20.
		int duration = this.func_77626_a(itemstack) - timeLeft;

		if (!world.field_72995_K)
		{
			// Damage value 3 spawns an EntitySummonedGoblin built with the player instead of a
			// projectile.
			if (itemstack.func_77960_j() == 3)
			{
				EntitySummonedGoblin e = new EntitySummonedGoblin(world, entityplayer, 0);
				world.func_72838_d(e);
			} else
			{
				world.func_72838_d(new EntityBaseBall(world, entityplayer, EnumProjectile.GRENADE.id, itemstack.func_77960_j()));
			}

		}

		if (!entityplayer.field_71075_bZ.field_75098_d)
		{
			// Takes one item from the player's currently selected slot, not from the passed stack.
			entityplayer.field_71071_by.func_70298_a(entityplayer.field_71071_by.field_70461_c, 1);
		}

	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

}
