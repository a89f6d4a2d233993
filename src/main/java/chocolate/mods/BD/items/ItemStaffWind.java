/*
 * Implements a wind staff with a 20-tick cooldown. Calling shoot charges a player 2 food points
 * and spawns a wind projectile on the server; non-players always shoot.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemStaffWind extends ItemStaffBase {

	public ItemStaffWind(int par1) {
		super(par1);
		cooldown = 20;
	}

	@Override
	public boolean shoot(World world, EntityLivingBase entity) {
		boolean flag = true;
		
		if (entity instanceof EntityPlayer) {
			EntityPlayer entityPlayer = (EntityPlayer) entity;
			// Only food above zero is checked, so a player with 1 food can still fire and pay the
			// 2-point cost.
			if (entityPlayer.func_71024_bL().func_75116_a() > 0) {
				if (!entityPlayer.field_71075_bZ.field_75098_d)
					entityPlayer.func_71024_bL().func_75122_a(-2, 0);
			} else {
				flag = false;
			}
		}
		
		if (!world.field_72995_K && flag)
			world.func_72838_d(new EntityBaseBall(world, entity, EnumProjectile.WINDBALL.id));
		
		return flag;
	}
}
