// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A creature: a home area, and the old action state that finds something to attack, walks
 * straight at it and attacks it when seen.
 */
public abstract class EntityCreature extends EntityLiving {
	public Entity field_70789_a;
	protected boolean field_70787_b;
	private PathEntity pathToEntity;
	private final ChunkCoordinates home = new ChunkCoordinates(0, 0, 0);
	private float maxHomeDistance = -1.0F;

	public EntityCreature(World world) {
		super(world);
	}

	protected Entity func_70782_k() {
		return null;
	}

	protected void func_70785_a(Entity target, float distance) {
	}

	public void func_70784_b(Entity target) {
		field_70789_a = target;
	}

	public float func_70783_a(int x, int y, int z) {
		return 0.0F;
	}

	/** Finds and attacks a target, walking straight at it or at a random spot nearby. */
	@Override
	protected void func_70626_be() {
		field_70787_b = false;
		if (field_70789_a == null) {
			field_70789_a = func_70782_k();
			if (field_70789_a != null)
				pathToEntity = straightPath(field_70789_a.field_70165_t, field_70789_a.field_70121_D.field_72338_b, field_70789_a.field_70161_v);
		} else if (field_70789_a.func_70089_S()) {
			if (func_70685_l(field_70789_a))
				func_70785_a(field_70789_a, field_70789_a.func_70032_d(this));
		} else {
			field_70789_a = null;
		}
		// Wandering aims at one random spot up to 6 blocks away across and 3 up or down, unlike
		// Minecraft, which tries ten spots and keeps the one of highest path weight, inside the
		// home area when one is set.
		if (!field_70787_b && field_70789_a != null && (pathToEntity == null || field_70146_Z.nextInt(20) == 0))
			pathToEntity = straightPath(field_70789_a.field_70165_t, field_70789_a.field_70121_D.field_72338_b, field_70789_a.field_70161_v);
		else if (!field_70787_b && (pathToEntity == null && field_70146_Z.nextInt(180) == 0 || field_70146_Z.nextInt(120) == 0))
			pathToEntity = straightPath(field_70165_t + field_70146_Z.nextInt(13) - 6, field_70163_u + field_70146_Z.nextInt(7) - 3,
					field_70161_v + field_70146_Z.nextInt(13) - 6);
		Vec3 next = pathToEntity == null ? null : pathToEntity.func_75878_a(this);
		if (next != null && (next.field_72450_a - field_70165_t) * (next.field_72450_a - field_70165_t)
				+ (next.field_72449_c - field_70161_v) * (next.field_72449_c - field_70161_v) < field_70130_N * field_70130_N * 4.0F) {
			pathToEntity = null;
			next = null;
		}
		if (next == null || field_70787_b) {
			super.func_70626_be();
			pathToEntity = null;
		} else {
			double dx = next.field_72450_a - field_70165_t, dz = next.field_72449_c - field_70161_v;
			double dy = next.field_72448_b - MathHelper.func_76128_c(field_70121_D.field_72338_b + 0.5D);
			field_70177_z = net.minecraft.entity.ai.EntityLookHelper.turn(field_70177_z, (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F, 30.0F);
			field_70701_bs = (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
			field_70702_br = 0.0F;
			field_70703_bu = dy > 0.0D || field_70123_F || func_70090_H() && field_70146_Z.nextFloat() < 0.8F;
			if (field_70789_a != null)
				func_70625_a(field_70789_a, 30.0F, 30.0F);
		}
	}

	private PathEntity straightPath(double x, double y, double z) {
		return func_70661_as().func_75488_a(x, y, z);
	}

	// ---- home area

	public boolean func_110173_bK() {
		return func_110176_b(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v));
	}

	public boolean func_110176_b(int x, int y, int z) {
		return maxHomeDistance == -1.0F || home.func_71569_e(x, y, z) < maxHomeDistance * maxHomeDistance;
	}

	public void func_110171_b(int x, int y, int z, int distance) {
		home.func_71571_b(x, y, z);
		maxHomeDistance = distance;
	}

	public ChunkCoordinates func_110172_bL() {
		return home;
	}

	public float func_110174_bM() {
		return maxHomeDistance;
	}

	public boolean func_110175_bO() {
		return maxHomeDistance != -1.0F;
	}
}
