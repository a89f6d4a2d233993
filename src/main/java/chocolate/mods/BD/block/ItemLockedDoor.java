/*
 * Item that places a two-block door made of the block registered at the mod's configured base ID
 * plus six. It acts only when the top face of a block is clicked, checks that the player may edit
 * both target cells and that the door block can stand there, then picks a facing from the player's
 * yaw. placeDoorBlock writes the lower half with that facing and the upper half with a top bit and
 * hinge bit, then notifies neighbours of both.
 */
package chocolate.mods.BD.block;

import chocolate.mods.BD.BetterDungeons;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemLockedDoor extends Item
{
	public ItemLockedDoor(int par1) {
		super(par1);
	}

	/**
	 * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
	 * True if something happen and false if it don't. This is for ITEMS, not BLOCKS !
	 */
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10) {
		// Side 1 is the top face; clicks on any other face do nothing.
		if (par7 != 1)
		{
			return false;
		}
		else
		{
			// The lower half goes one above the clicked block and the upper half at j1 + 1.
			int j1 = par5 + 1;
			Block block = Block.field_71973_m[BetterDungeons.config.blockID + 6];

			if (!par2EntityPlayer.func_82247_a(par4, j1, par6, par7, par1ItemStack) || !par2EntityPlayer.func_82247_a(par4, j1 + 1, par6, par7, par1ItemStack))
			{
				return false;
			}
			else if (!block.func_71930_b(par3World, par4, j1, par6))
			{
				return false;
			}
			else
			{
				// Yaw becomes a quarter turn: yaw 90 gives (270 * 4 / 360) - 0.5 = 2.5, floored to
				// 2, masked to 2.
				int i1 = MathHelper.func_76128_c((double)((par2EntityPlayer.field_70177_z + 180.0F) * 4.0F / 360.0F) - 0.5D) & 3;
				placeDoorBlock(par3World, par4, j1, par6, i1, block);
				--par1ItemStack.field_77994_a;
				return true;
			}
		}
	}


	/**
	 * Places the specified door block in the world at the given location.
	 */
	public static void placeDoorBlock(World par0World, int par1, int par2, int par3, int par4, Block par5Block)
	{
		byte b0 = 0;
		byte b1 = 0;

		// b0 and b1 are the x and z steps to the two side cells checked when choosing the hinge.
		if (par4 == 0)
		{
			b1 = 1;
		}

		if (par4 == 1)
		{
			b0 = -1;
		}

		if (par4 == 2)
		{
			b1 = -1;
		}

		if (par4 == 3)
		{
			b0 = 1;
		}

		// j1 and k1 count normal cubes at both door heights on the minus and plus sides.
		int j1 = (par0World.func_72809_s(par1 - b0, par2, par3 - b1) ? 1 : 0) + (par0World.func_72809_s(par1 - b0, par2 + 1, par3 - b1) ? 1 : 0);
		int k1 = (par0World.func_72809_s(par1 + b0, par2, par3 + b1) ? 1 : 0) + (par0World.func_72809_s(par1 + b0, par2 + 1, par3 + b1) ? 1 : 0);
		boolean flag = par0World.func_72798_a(par1 - b0, par2, par3 - b1) == par5Block.field_71990_ca || par0World.func_72798_a(par1 - b0, par2 + 1, par3 - b1) == par5Block.field_71990_ca;
		boolean flag1 = par0World.func_72798_a(par1 + b0, par2, par3 + b1) == par5Block.field_71990_ca || par0World.func_72798_a(par1 + b0, par2 + 1, par3 + b1) == par5Block.field_71990_ca;
		boolean flag2 = false;

		// The hinge flips when a door of this block stands only on the minus side, or when the
		// plus side has more solid cubes.
		if (flag && !flag1)
		{
			flag2 = true;
		}
		else if (k1 > j1)
		{
			flag2 = true;
		}

		par0World.func_72832_d(par1, par2, par3, par5Block.field_71990_ca, par4, 2);
		// Upper-half metadata keeps only bit 8 for the top and bit 1 for the hinge.
		par0World.func_72832_d(par1, par2 + 1, par3, par5Block.field_71990_ca, 8 | (flag2 ? 1 : 0), 2);
		// Neighbours are notified only after both halves have been set.
		par0World.func_72898_h(par1, par2, par3, par5Block.field_71990_ca);
		par0World.func_72898_h(par1, par2 + 1, par3, par5Block.field_71990_ca);
	}

}
