/*
 * A single-stack item that, used on a T of Block.field_72083_ai blocks, removes the T and spawns
 * an EntityGolemMecha with the user set as owner. The T is the clicked block and the one below it,
 * plus a pair of arms along X or along Z.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.mobs.EntityGolemMecha;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGolem extends Item
{

	public ItemGolem(int id)
	{
		super(id);
		this.func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("betterdungeons:mechaGolem");
	}

	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// The clicked block and the one beneath it form the body; both must match before either
		// arm pair is checked.
		if (world.func_72798_a(x, y, z) == Block.field_72083_ai.field_71990_ca && world.func_72798_a(x, y - 1, z) == Block.field_72083_ai.field_71990_ca)
		{
			boolean spawnGolem = false;

			// The X arms are tried first and the Z pair only when the X pair is incomplete, so a
			// full cross loses only its X arms and keeps the Z pair.
			if (world.func_72798_a(x + 1, y, z) == Block.field_72083_ai.field_71990_ca && world.func_72798_a(x - 1, y, z) == Block.field_72083_ai.field_71990_ca)
			{
				world.func_94571_i(x + 1, y, z);
				world.func_94571_i(x - 1, y, z);
				spawnGolem = true;
			} else if (world.func_72798_a(x, y, z + 1) == Block.field_72083_ai.field_71990_ca && world.func_72798_a(x, y, z - 1) == Block.field_72083_ai.field_71990_ca)
			{
				world.func_94571_i(x, y, z + 1);
				world.func_94571_i(x, y, z - 1);
				spawnGolem = true;
			}

			if (spawnGolem)
			{
				// The stack shrinks and the blocks are cleared on both sides, but the golem is
				// created only on the server, one block above the clicked position.
				itemStack.field_77994_a--;
				world.func_94571_i(x, y, z);
				world.func_94571_i(x, y - 1, z);
				
				if (!world.field_72995_K)
				{
					EntityGolemMecha golem = new EntityGolemMecha(world, 1);
					golem.func_70107_b( x, y + 1, z);
					golem.setOwner(entityPlayer);
					world.func_72838_d(( golem));
				}
			}
			System.out.println(world.func_72798_a(x, y, z));
		}

		return false;
	}

}
