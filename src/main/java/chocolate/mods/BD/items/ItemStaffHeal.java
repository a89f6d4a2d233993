/*
 * Implements a healing staff. Left-clicking a living entity costs one food point, heals that
 * entity by 2 and shows hearts and a magic sound. Calling shoot heals the user by 12 for 8 food
 * and sets the cooldown to 1200 ticks, replacing the 200 set at construction.
 */
package chocolate.mods.BD.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStaffHeal extends ItemStaffBase {

	public ItemStaffHeal(int par1) {
		super(par1);
		cooldown = 200;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,
			Entity entity) {
		if (entity instanceof EntityLivingBase
				&& (player.func_71024_bL().func_75116_a() > 1 || player.field_71075_bZ.field_75098_d)) {
			if (!player.field_71075_bZ.field_75098_d)
				player.func_71024_bL().func_75122_a(-1, 0);

			// Starts item use with this stack for the duration the base class reports.
			player.func_71008_a(stack, func_77626_a(stack));
			((EntityLivingBase) entity).func_70691_i(2);

			if (entity.field_70170_p.field_72995_K) {
				for (int i = 0; i < 5; i++) {
					entity.field_70170_p.func_72869_a("heart", entity.field_70165_t
							+ field_77697_d.nextFloat() - 0.5D, entity.field_70163_u
							+ 1.0D + field_77697_d.nextFloat(), entity.field_70161_v
							+ field_77697_d.nextFloat() - 0.5D,
							(field_77697_d.nextFloat() - 0.5F),
							(field_77697_d.nextFloat() - 0.5F),
							(field_77697_d.nextFloat() - 0.5F));
				}

			}
			entity.field_70170_p.func_72908_a((int) entity.field_70165_t,
					(int) entity.field_70163_u, (int) entity.field_70161_v,
					"betterdungeons:magic",
					1.0F,
					(1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v
							.nextFloat()) * 0.2F) * 0.7F);
			
			// In Forge, returning true cancels the rest of the attack, so a healed target takes no
			// hit; super is never called here.
			return true;
		}

		return false;
	}
	
	@Override
	public boolean shoot(World world, EntityLivingBase entity) {
		// Non-players always heal and return true; players with 8 food or less get false and are
		// not healed.
		boolean flag = true;
		
		// This runs on every call, even when no heal happens, so after the first shot the cooldown
		// stays at 60 seconds.
		cooldown = 20 * 60;
		
		if (entity instanceof EntityPlayer) {
			EntityPlayer entityPlayer = (EntityPlayer) entity;
			// Example: a player with 9 food pays 8 and keeps 1; a player with exactly 8 gets
			// false.
			if (entityPlayer.func_71024_bL().func_75116_a() > 8) {
				if (!entityPlayer.field_71075_bZ.field_75098_d)
					entityPlayer.func_71024_bL().func_75122_a(-8, 0);
			} else {
				flag = false;
			}
		}
		
		if (flag)
			entity.func_70691_i(12);
		
		return flag;
	}

}
