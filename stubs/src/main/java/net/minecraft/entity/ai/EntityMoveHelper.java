// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;

/** Walks its mob towards the point it was last given, turning and jumping up steps. */
public class EntityMoveHelper {
	private final EntityLiving entity;
	private double x, y, z, speed;
	private boolean update;

	public EntityMoveHelper(EntityLiving entity) {
		this.entity = entity;
		x = entity.field_70165_t;
		y = entity.field_70163_u;
		z = entity.field_70161_v;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		update = true;
	}

	public void func_75641_c() {
		entity.field_70701_bs = 0.0F;
		if (!update)
			return;
		update = false;
		double dx = x - entity.field_70165_t, dz = z - entity.field_70161_v;
		double dy = y - MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + 0.5D);
		if (dx * dx + dy * dy + dz * dz < 2.5E-7D)
			return;
		entity.field_70177_z = EntityLookHelper.turn(entity.field_70177_z, (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F, 30.0F);
		entity.func_70659_e((float) (speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
		if (dy > 0.0D && dx * dx + dz * dz < 1.0D)
			entity.func_70683_ar().func_75660_a();
	}
}
