/*
 * Right-clicking spawns an EntitySummonedUndead linked to the player with setlvl 2, then calls
 * func_77972_a(1) on the stack. Both steps run only when world.field_72995_K is clear, and the
 * same stack is returned either way.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.mobs.EntitySummonedUndead;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemCursedBone extends Item {

	
	public ItemCursedBone(int id) {
		super(id);
		func_77625_d(1);
		func_77656_e(8);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("betterdungeons:cursedBone");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
    {
		if (!world.field_72995_K)
		{
			EntitySummonedUndead e = new EntitySummonedUndead(world, entityPlayer, 0);
			e.setlvl((byte)2);
			// The spawn point is the player's position plus three times the func_70040_Z vector,
			// raised one block. At (0, 64, 0) with vector (1, 0, 0), the undead appears at (3, 65,
			// 0).
			double dist = 3;
			Vec3 dest = Vec3.func_72443_a(entityPlayer.field_70165_t,
					entityPlayer.field_70163_u, entityPlayer.field_70161_v);

			Vec3 look = entityPlayer.func_70040_Z();

			dest = dest.func_72441_c(look.field_72450_a * dist,
					look.field_72448_b * dist, look.field_72449_c * dist);

			e.func_70107_b(dest.field_72450_a, dest.field_72448_b + 1, dest.field_72449_c);
			world.func_72838_d(e);
			itemstack.func_77972_a(1, entityPlayer);
		}
		return itemstack;
    }
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.uncommon;
	}
}
