package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

/**
 * Vampiric ball: it flies straight and deals its level (at least 1) as magic damage to the living
 * entity it hits; a hit that lands heals the thrower by as much. It ignores its thrower.
 */
public class ProjectileVapiricBall extends ProjectileBase {

	public ProjectileVapiricBall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 228;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		EntityLivingBase thrower = entity.func_85052_h();
		if (entity.field_70170_p.field_72995_K || mop.field_72308_g != null && mop.field_72308_g == thrower) {
			return;
		}
		if (mop.field_72308_g instanceof EntityLivingBase) {
			// Level 0 still deals 1; level 4 deals 4.
			float damage = Math.max(1, entity.getlvl());
			// Healing needs the hit to return true and a thrower to exist; a ball with no thrower
			// only deals damage.
			if (mop.field_72308_g.func_70097_a(DamageSource.func_76354_b(entity, thrower), damage) && thrower != null) {
				thrower.func_70691_i(damage);
			}
		}
		// Any hit on something other than the thrower, living or not, ends the ball.
		entity.func_70106_y();
	}

	@Override
	public void onUpdateInAir() {
		if (entity.field_70170_p.field_72995_K) {
			entity.field_70170_p.func_72869_a("spell", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, 0, 0);
		}
	}

	@Override
	public float getGravityVelocity() {
		return 0.0F;
	}
}
