// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

/** Turns its mob's head (and pitch) towards a point, by limited steps each tick. */
public class EntityLookHelper {
	private final EntityLiving entity;
	private float deltaYaw, deltaPitch;
	private boolean looking;
	private double x, y, z;

	public EntityLookHelper(EntityLiving entity) {
		this.entity = entity;
	}

	public void func_75651_a(Entity e, float yawStep, float pitchStep) {
		func_75650_a(e.field_70165_t, e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e()
				: (e.field_70121_D.field_72338_b + e.field_70121_D.field_72337_e) / 2.0D, e.field_70161_v, yawStep, pitchStep);
	}

	public void func_75650_a(double x, double y, double z, float yawStep, float pitchStep) {
		this.x = x;
		this.y = y;
		this.z = z;
		deltaYaw = yawStep;
		deltaPitch = pitchStep;
		looking = true;
	}

	/**
	 * Minecraft's also holds the head within 75 degrees of the body while pathing; this stub does
	 * not.
	 */
	public void func_75649_a() {
		entity.field_70125_A = 0.0F;
		if (looking) {
			looking = false;
			double dx = x - entity.field_70165_t, dy = y - (entity.field_70163_u + entity.func_70047_e()), dz = z - entity.field_70161_v;
			double h = Math.sqrt(dx * dx + dz * dz);
			entity.field_70125_A = turn(entity.field_70125_A, (float) -(Math.atan2(dy, h) * 180.0D / Math.PI), deltaPitch);
			entity.field_70759_as = turn(entity.field_70759_as, (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F, deltaYaw);
		} else {
			entity.field_70759_as = turn(entity.field_70759_as, entity.field_70761_aq, 10.0F);
		}
	}

	/** {@code from} turned towards {@code to} by at most {@code step} degrees. */
	public static float turn(float from, float to, float step) {
		float d = MathHelper.func_76142_g(to - from);
		return from + Math.max(-step, Math.min(step, d));
	}
}
