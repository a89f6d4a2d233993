/*
 * Drives an EntityBaseBall as a flaming orb that keeps no motion of its own and is placed each
 * update on a circle of radius 2 around the entity from func_85052_h, one unit above it. lifeTime
 * counts down toward deathTime, and onImpact raises deathTime, so each living target the orb
 * damages shortens its remaining life. Damage runs only when field_72995_K is false, and flame
 * particles only when it is true.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;
import chocolate.mods.BD.mobs.EntitySummonedUndead;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileFireShied extends ProjectileBase {

	/**
	 * Decremented once per onUpdateInAir call, and the orb is removed when it falls to deathTime
	 * or below, so with no hits it lasts 1000 calls.
	 */
	int lifeTime = 1000;
	/**
	 * Grows by 100 for each damaging hit; after two hits the orb ends when lifeTime reaches 200
	 * instead of 0.
	 */
	int deathTime = 0;
	Random rand;
	int mountTime = 0;

	public ProjectileFireShied(EntityBaseBall entity) {
		super(entity);
		rand = new Random();
	}

	@Override
	public int getTextureIndex() {
		// A value of 0 gives 0 % 2 == 0 and index 226, while a value of 1 gives 0.33 and index
		// 227.
		return entity.field_70173_aa * .33 % 2 == 0 ? 226 : 227;
	}

	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
		if (!entity.field_70170_p.field_72995_K && movingObjectPosition.field_72308_g instanceof EntityLivingBase) {
			EntityLivingBase e = (EntityLivingBase) movingObjectPosition.field_72308_g;
			// The getClass comparison excludes only EntitySummonedUndead itself, not subclasses of
			// it.
			if (e != entity.func_85052_h() && e.getClass() != EntitySummonedUndead.class) {
				e.func_70097_a(HelperDamageSource.causeFireProjectileDamage(entity, entity.func_85052_h()), 2);
				e.func_70015_d(4);
				deathTime += 100;
				// Pitch is (1 + (a - b) * 0.2) * 0.7 for two random floats in [0, 1), so it lies
				// between 0.56 and 0.84.
				entity.field_70170_p.func_72908_a((int) e.field_70165_t, (int) e.field_70163_u, (int) e.field_70161_v, "fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			}
		}
	}

	@Override
	public void onUpdateInAir() {

		lifeTime--;
		// These three fields are zeroed on every call so that only the placement below moves the
		// orb.
		entity.field_70181_x = entity.field_70179_y = entity.field_70159_w = 0;
		if (lifeTime <= deathTime) {
			entity.func_70106_y();
		}

		if (entity.func_85052_h() != null) {
			// The angle is lifeTime / 30 radians and shrinks as lifeTime counts down, so one full
			// circle takes about 188 calls (2π × 30).
			double x = entity.func_85052_h().field_70165_t + Math.cos(lifeTime / 30f) * 2;
			double z = entity.func_85052_h().field_70161_v + Math.sin(lifeTime / 30f) * 2;
			entity.func_70107_b(x, entity.func_85052_h().field_70163_u + 1, z);
		}

		if (entity.field_70170_p.field_72995_K) {
			entity.field_70170_p.func_72869_a("flame", entity.field_70165_t + rand.nextFloat() - .5, entity.field_70163_u + rand.nextFloat() - .5, entity.field_70161_v + rand.nextFloat() - .5, 0, 0, 0);
		}
	}

	@Override
	public float getSize() {
		return .5f;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public void onSpawn() {
		entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0;
		entity.field_70170_p.func_72908_a((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v, "fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	}

	@Override
	public boolean longRange() {
		return false;
	}

}
