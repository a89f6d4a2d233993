/*
 * Steers a heal ball at its thrower every tick and heals the thrower when it gets there.
 * onUpdateInAir recomputes the direction from the ball to the middle of the thrower's bounding box
 * and sets a speed of 0.3 along it. It calls heal once the gap is under one block, and onImpact
 * also calls heal when a collision is with the thrower. heal acts only on the server and only
 * while the ball is alive, so the two routes cannot both heal.
 */
package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * A heal ball that a summon sends to its summoner, the ball's thrower: it homes in on the
 * thrower's chest through blocks and heals it by 1 plus the level when it arrives.
 */
public class ProjectileHealBall extends ProjectileBase {

	public ProjectileHealBall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 231;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		// Only a hit on the thrower heals; blocks and other entities are ignored and the ball
		// keeps flying.
		if (mop.field_72308_g != null && mop.field_72308_g == entity.func_85052_h()) {
			heal();
		}
	}

	@Override
	public void onUpdateInAir() {
		EntityLivingBase thrower = entity.func_85052_h();
		if (thrower == null) {
			entity.func_70106_y();
			return;
		}
		// The target is mid-body: the box bottom plus half the height, e.g. bottom 64 and height
		// 1.8 gives 64.9.
		Vec3 v = Vec3.func_72443_a(thrower.field_70165_t - entity.field_70165_t, thrower.field_70121_D.field_72338_b + thrower.field_70131_O / 2 - entity.field_70163_u, thrower.field_70161_v - entity.field_70161_v);
		// Inside one block the ball heals instead of moving, so it need not touch the thrower.
		if (v.func_72433_c() < 1) {
			heal();
			return;
		}
		// The velocity is rebuilt every tick from the normalized direction, so the path bends as
		// the thrower moves.
		v = v.func_72432_b();
		entity.field_70159_w = v.field_72450_a * 0.3D;
		entity.field_70181_x = v.field_72448_b * 0.3D;
		entity.field_70179_y = v.field_72449_c * 0.3D;
		if (entity.field_70170_p.field_72995_K) {
			entity.field_70170_p.func_72869_a("heart", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, 0, 0);
		}
	}

	void heal() {
		// The dead check stops a second call from healing again; level 0 heals 1 and level 2 heals
		// 3.
		if (!entity.field_70170_p.field_72995_K && !entity.field_70128_L) {
			entity.func_85052_h().func_70691_i(1 + entity.getlvl());
			entity.func_70106_y();
		}
	}

	@Override
	public void onSpawn() {
	}

	@Override
	public float getGravityVelocity() {
		// With no gravity, the steering alone sets the path.
		return 0.0F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public boolean longRange() {
		return false;
	}
}
