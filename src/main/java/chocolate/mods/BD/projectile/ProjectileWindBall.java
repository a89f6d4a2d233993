package chocolate.mods.BD.projectile;

import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

/**
 * A gust, as the wind staff casts it: an unseen ball trailing clouds that flies straight, blows the
 * entity it hits away along its flight and up, for 2 damage, and ends on anything but its thrower.
 */
public class ProjectileWindBall extends ProjectileBase {

	public ProjectileWindBall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return -1;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		// The null test keeps a block hit from matching a null thrower; the thrower is passed
		// through.
		if (entity.field_70170_p.field_72995_K || mop.field_72308_g != null && mop.field_72308_g == entity.func_85052_h()) {
			return;
		}
		if (mop.field_72308_g != null) {
			// The push is twice the ball's own x and z motion plus 0.5 upward; at 0.8 a tick
			// forward it adds 1.6.
			mop.field_72308_g.func_70024_g(entity.field_70159_w * 2, 0.5D, entity.field_70179_y * 2);
			mop.field_72308_g.func_70097_a(DamageSource.func_76354_b(entity, entity.func_85052_h()), 2);
		}
		entity.func_70106_y();
	}

	@Override
	public void onUpdateInAir() {
		if (entity.field_70170_p.field_72995_K) {
			entity.field_70170_p.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, 0, 0);
		}
	}

	@Override
	public void onSpawn() {
		entity.field_70170_p.func_72956_a(entity, "betterdungeons:wind", 1.0F, 1.0F);
	}

	@Override
	public float getGravityVelocity() {
		return 0.0F;
	}

	@Override
	public boolean canBounce() {
		return false;
	}
}
