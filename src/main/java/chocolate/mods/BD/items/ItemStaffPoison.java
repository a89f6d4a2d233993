/*
 * Implements a poison staff. A left-click poisons living targets and then defers to the base
 * class. Calling shoot charges a player one food point and spawns a poison projectile on the
 * server. Creative players pay nothing but still need food above zero, and non-players always
 * shoot.
 */
package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemStaffPoison extends ItemStaffBase {

	public ItemStaffPoison(int par1) {
		super(par1);
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,
			Entity entity) {

		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 1));
		
		return super.onLeftClickEntity(stack, player, entity);
	}

	@Override
	public boolean shoot(World world, EntityLivingBase entity) {
		boolean flag = true;
		
		if (entity instanceof EntityPlayer) {
			EntityPlayer entityPlayer = (EntityPlayer) entity;
			if (entityPlayer.func_71024_bL().func_75116_a() > 0) {
				if (!entityPlayer.field_71075_bZ.field_75098_d)
					entityPlayer.func_71024_bL().func_75122_a(-1, 0);
			} else {
				flag = false;
			}
		}
		
		// The projectile is spawned only on the server; the returned flag still tells the caller
		// whether the shot was allowed.
		if (!world.field_72995_K && flag)
			world.func_72838_d(new EntityBaseBall(world, entity, EnumProjectile.POISONBALL.id, 1));
		
		return flag;
	}
}
