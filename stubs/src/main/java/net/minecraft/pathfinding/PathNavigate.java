// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A mob's navigator. It does no path finding: a path is the goal alone, and the mob walks straight
 * at it through its move helper, jumping when it runs into a block. A goal beyond the mob's follow
 * range gives no path; a mob stuck for 100 ticks drops its path.
 */
public class PathNavigate {
	private final EntityLiving entity;
	private PathEntity path;
	private double speed;
	private boolean avoidsWater, breakDoors, enterDoors, canSwim;
	private int ticks, lastCheckTick;
	private double lastX, lastY, lastZ;

	public PathNavigate(EntityLiving entity, World world) {
		this.entity = entity;
	}

	public void func_75491_a(boolean b) {
		avoidsWater = b;
	}

	public boolean func_75486_a() {
		return avoidsWater;
	}

	/**
	 * The door flags are stored but never read in this stub. The host passes them to its path
	 * search.
	 */
	public void func_75498_b(boolean b) {
		breakDoors = b;
	}

	public void func_75490_c(boolean b) {
		enterDoors = b;
	}

	public void func_75495_e(boolean b) {
		canSwim = b;
	}

	private boolean canNavigate() {
		return entity.field_70122_E || canSwim && (entity.func_70090_H() || entity.func_70058_J()) || entity.field_70154_o != null;
	}

	public PathEntity func_75488_a(double x, double y, double z) {
		if (!canNavigate())
			return null;
		double range = entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		if (entity.func_70092_e(x, y, z) > range * range)
			return null;
		return new PathEntity(new PathPoint[] { new PathPoint(MathHelper.func_76128_c(x), (int) y, MathHelper.func_76128_c(z)) });
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		return func_75484_a(func_75488_a(MathHelper.func_76128_c(x), (int) y, MathHelper.func_76128_c(z)), speed);
	}

	public PathEntity func_75494_a(Entity e) {
		return func_75488_a(e.field_70165_t, e.field_70121_D.field_72338_b, e.field_70161_v);
	}

	public boolean func_75497_a(Entity e, double speed) {
		PathEntity p = func_75494_a(e);
		return p != null && func_75484_a(p, speed);
	}

	public boolean func_75484_a(PathEntity p, double speed) {
		path = p;
		if (p == null || p.func_75874_d() == 0) {
			path = null;
			return false;
		}
		this.speed = speed;
		lastCheckTick = ticks;
		lastX = entity.field_70165_t;
		lastY = entity.field_70163_u;
		lastZ = entity.field_70161_v;
		return true;
	}

	public PathEntity func_75505_d() {
		return path;
	}

	/** One tick: passes reached points, gives up when stuck, and steers to the next point. */
	public void func_75501_e() {
		++ticks;
		if (func_75500_f())
			return;
		Vec3 next = path.func_75878_a(entity);
		double dx = next.field_72450_a - entity.field_70165_t, dz = next.field_72449_c - entity.field_70161_v;
		double reach = Math.max(0.5D, entity.field_70130_N / 2.0D);
		if (dx * dx + dz * dz < reach * reach && Math.abs(next.field_72448_b - entity.field_70121_D.field_72338_b) < 1.5D)
			path.func_75875_a();
		if (ticks - lastCheckTick > 100) {
			if (entity.func_70092_e(lastX, lastY, lastZ) < 2.25D)
				func_75499_g();
			lastCheckTick = ticks;
			lastX = entity.field_70165_t;
			lastY = entity.field_70163_u;
			lastZ = entity.field_70161_v;
		}
		if (func_75500_f())
			return;
		next = path.func_75878_a(entity);
		entity.func_70605_aq().func_75642_a(next.field_72450_a, next.field_72448_b, next.field_72449_c, speed);
		if (entity.field_70123_F && entity.field_70122_E)
			entity.func_70683_ar().func_75660_a();
	}

	public boolean func_75500_f() {
		return path == null || path.func_75879_b();
	}

	public void func_75499_g() {
		path = null;
	}
}
