package chocolate.mods.BD.items;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The dark mage's staff: it casts the mage's vampiric ball, which heals its caster by the harm it
 * does.
 */
public class ItemStaffDark extends ItemStaffBase {

	public ItemStaffDark(int par1) {
		super(par1);
	}

	@Override
	public boolean shoot(World world, EntityLivingBase entity) {
		boolean flag = true;

		if (entity instanceof EntityPlayer) {
			EntityPlayer entityPlayer = (EntityPlayer) entity;
			// Costs 1 food, as the poison staff does.
			if (entityPlayer.func_71024_bL().func_75116_a() > 0) {
				// Creative players cast without losing food; with an empty food bar the cast fails
				// and no cooldown starts.
				if (!entityPlayer.field_71075_bZ.field_75098_d)
					entityPlayer.func_71024_bL().func_75122_a(-1, 0);
			} else {
				flag = false;
			}
		}

		// The ball is spawned only on the server; the result is returned on both sides.
		if (!world.field_72995_K && flag)
			world.func_72838_d(new EntityBaseBall(world, entity, EnumProjectile.VAMPIRE.id, 1));

		return flag;
	}
}
