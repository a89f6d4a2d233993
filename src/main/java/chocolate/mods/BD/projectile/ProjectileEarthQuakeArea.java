package chocolate.mods.BD.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

/**
 * A shock wave on the ground where it is placed, drawn with smoke only: like the fire wall, a ring
 * that grows one block a tick, up to 3 blocks plus 2 per level. Each living entity standing on the
 * ground where the ring passes, other than the thrower, is thrown up and takes 2 damage plus the
 * level.
 */
public class ProjectileEarthQuakeArea extends ProjectileBase {

	int radius = 0;

	public ProjectileEarthQuakeArea(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
	}

	@Override
	public void onUpdateInAir() {
		// The radius grows before the check: level 0 rings at 1, 2, 3 and ends on the fourth tick;
		// level 2 goes up to 7.
		if (++radius > 3 + 2 * entity.getlvl()) {
			entity.func_70106_y();
			return;
		}
		List<Entity> list = entity.field_70170_p.func_72872_a(EntityLivingBase.class, entity.field_70121_D.func_72314_b(radius, 2, radius));
		for (Entity e : list) {
			// only the band at the ring's edge is hit, as with the fire wall
			if (e != entity.func_85052_h() && e.field_70122_E && (int) e.func_70032_d(entity) == radius) {
				// Truncating the distance makes each band one block wide: an entity 2.0 to 2.99
				// blocks away is hit when the radius is 2.
				e.field_70181_x += 0.5D;
				if (!entity.field_70170_p.field_72995_K) {
					e.func_70097_a(entity.func_85052_h() != null ? DamageSource.func_76358_a(entity.func_85052_h()) : DamageSource.field_76377_j, 2 + entity.getlvl());
				}
			}
		}
		if (entity.field_70170_p.field_72995_K) {
			for (int i = 0; i < 8; i++) {
				// Eight puffs, 45 degrees apart, on the ring's current radius.
				double angle = Math.PI / 4 * i;
				entity.field_70170_p.func_72869_a("largesmoke", entity.field_70165_t + Math.sin(angle) * radius, entity.field_70163_u, entity.field_70161_v + Math.cos(angle) * radius, 0, 0.1, 0);
			}
		}
	}

	@Override
	public float getGravityVelocity() {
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

	@Override
	public void onSpawn() {
		// All motion is cleared so the ring stays where it was placed.
		entity.field_70181_x = entity.field_70179_y = entity.field_70159_w = 0;
	}
}
