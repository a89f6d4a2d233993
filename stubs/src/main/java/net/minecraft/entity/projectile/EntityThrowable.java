// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Something thrown: it flies by its motion under gravity and drag, and calls its impact on the
 * first block or collidable entity (not its thrower during the first 5 ticks) in its way.
 */
public abstract class EntityThrowable extends Entity {
	private EntityLivingBase thrower;
	private int ticksInAir;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		super(world);
		this.thrower = thrower;
		func_70105_a(0.25F, 0.25F);
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z,
				thrower.field_70125_A);
		double yaw = field_70177_z / 180.0F * Math.PI, pitch = field_70125_A / 180.0F * Math.PI;
		field_70165_t -= Math.cos(yaw) * 0.16D;
		field_70163_u -= 0.1D;
		field_70161_v -= Math.sin(yaw) * 0.16D;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0F;
		field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 0.4D;
		field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 0.4D;
		field_70181_x = -Math.sin((field_70125_A + func_70183_g()) / 180.0F * Math.PI) * 0.4D;
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, func_70182_d(), 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
		field_70129_M = 0.0F;
	}

	@Override
	protected void func_70088_a() {
	}

	protected float func_70182_d() {
		return 1.5F;
	}

	protected float func_70183_g() {
		return 0.0F;
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	public EntityLivingBase func_85052_h() {
		return thrower;
	}

	/** Sends it along (x, y, z) at {@code velocity}, spread a little by {@code inaccuracy}. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		x = x / len + field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		y = y / len + field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		z = z / len + field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		field_70159_w = x * velocity;
		field_70181_x = y * velocity;
		field_70179_y = z * velocity;
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		field_70127_C = field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
	}

	/**
	 * Yaw and pitch stay as thrown here; the host's throwable turns them toward its motion each
	 * tick.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		++ticksInAir;
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72901_a(from, to, false);
		if (hit != null)
			to = hit.field_72307_f;
		if (!field_70170_p.field_72995_K) {
			Entity best = null;
			double bestD = 0.0D;
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72325_c(0, 0, 0).func_72321_a(field_70159_w, field_70181_x, field_70179_y)
					.func_72314_b(1.0D, 1.0D, 1.0D));
			for (Object o : list) {
				Entity e = (Entity) o;
				if (!e.func_70067_L() || e == func_85052_h() && ticksInAir < 5)
					continue;
				MovingObjectPosition m = e.field_70121_D.func_72325_c(0, 0, 0).func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
				if (m != null) {
					double d = from.func_72438_d(m.field_72307_f);
					if (d < bestD || bestD == 0.0D) {
						best = e;
						bestD = d;
					}
				}
			}
			if (best != null)
				hit = new MovingObjectPosition(best);
		}
		if (hit != null)
			func_70184_a(hit);
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		double drag = func_70090_H() ? 0.8D : 0.99D;
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - func_70185_h();
		field_70179_y *= drag;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Saves nothing, so a reloaded throwable has no thrower; the host's throwable stores its stuck
	 * block, shake, ground flag and thrower's name.
	 */
	@Override
	public void func_70014_b(NBTTagCompound tag) {
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
	}
}
