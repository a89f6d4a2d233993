/*
 * Turns an EntityBaseBall into a stationary ring of fire that spreads outward from where it
 * spawned. Each onUpdateInAir call raises lifeTime, and lifeTime / 10 sets the ring radius. That
 * radius decides both which living entities are hit and where flame particles appear. The entity
 * is removed once lifeTime reaches deathTime. onSpawn plays the fire sound, drops the entity one
 * unit and sets it immune to fire, and impacts do nothing.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.HelperDamageSource;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileFireWall extends ProjectileBase {

	/**
	 * Starts at 10 so the ring begins at radius 1; with deathTime 100 it grows to about radius 10
	 * over 90 calls.
	 */
	int lifeTime = 10;
	int deathTime = 100;
	Random rand = new Random();

	public ProjectileFireWall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
	}

	@Override
	public void onUpdateInAir() {
		lifeTime++;
		if (lifeTime >= deathTime) {
			entity.func_70106_y();
		}
		entity.field_70181_x = entity.field_70179_y = entity.field_70159_w = 0;
			
		int id = entity.field_70170_p.func_72798_a((int) entity.field_70165_t, (int) entity.field_70163_u - 1, (int) entity.field_70161_v);
		if (id == 0) {
			id = Block.field_71946_M.field_71990_ca;
		}
		
		double dist = lifeTime / 10f;
		// The search box is widened horizontally by the current radius and not at all vertically.
		AxisAlignedBB box = entity.field_70121_D.func_72314_b(dist, 0, dist);
		List<Entity> list = entity.field_70170_p.func_72872_a(EntityLivingBase.class, box);
		for (Entity e : list) {
			if (e instanceof EntityLivingBase) {
				if (e != entity.func_85052_h()) {
					// Hits only entities in the one-block band at the current integer radius. At
					// lifeTime 35 that radius is 3, so an entity 3.7 away is hit and one 2.9 away
					// is not. An entity that stays in the band is hit on each of the ten calls
					// that share that radius.
					if ((int) e.func_70032_d(entity) == lifeTime / 10) {
						if (!entity.field_70170_p.field_72995_K) {
							e.func_70097_a(HelperDamageSource.causeFireProjectileDamage(entity, entity.func_85052_h()), 1);
						}
						// Fire is applied whatever field_72995_K is, while the damage above is
						// limited to when it is false.
						e.func_70015_d(4);
					}
				}
			}
		}
		
		double x = Math.sin(lifeTime / 10f);
		double z = Math.cos(lifeTime / 10f);
		if (entity.field_70170_p.field_72995_K) {
			double step = Math.PI / 4;
			// Eight spokes π/4 apart, rotated by lifeTime / 10 radians and placed at radius
			// lifeTime / 10, each get two flames with up to half a unit of vertical jitter and 0.5
			// upward speed.
			for (int i = 0; i < 8; i++) {
				x = Math.sin(lifeTime / 10f + step * i) * (lifeTime / 10f);
				z = Math.cos(lifeTime / 10f + step * i) * (lifeTime / 10f);
				for (int particle = 0; particle < 2; particle++) {
					entity.field_70170_p.func_72869_a("flame", entity.field_70165_t + x, entity.field_70163_u + rand.nextFloat() - .5, entity.field_70161_v + z, 0, 0.5, 0);
				}
			}
		} else {
			// Plays the fire sound only on every tenth call rather than on each one.
			if (lifeTime % 10 == 0) {
				entity.field_70170_p.func_72908_a((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v, "fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			}
		}
	}

	@Override
	public float getSize() {
		return 1.5f;
	}

	@Override
	public boolean canBounce() {
		return false;
	}

	@Override
	public void onSpawn() {
		entity.field_70170_p.func_72908_a((int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v, "fire.fire", 4.0F, (1.0F + (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		entity.field_70163_u -= 1;
		entity.setInmuneToFire(true);		
	}

}
