package chocolate.mods.BD.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

/**
 * Poison ball, as the poison staff casts it: the living entity it hits takes 1 magic damage and is
 * poisoned for 5 seconds per level (at least one); it bursts on anything but its thrower.
 */
public class ProjectilePoisonBall extends ProjectileBase {

	int particleEffect = 4;

	public ProjectilePoisonBall(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 225;
	}

	@Override
	public void onImpact(MovingObjectPosition mop) {
		if (entity.field_70170_p.field_72995_K || mop.field_72308_g != null && mop.field_72308_g == entity.func_85052_h()) {
			return;
		}
		// A non-living entity or a block gets no effect, but the ball still bursts.
		if (mop.field_72308_g instanceof EntityLivingBase) {
			EntityLivingBase e = (EntityLivingBase) mop.field_72308_g;
			// 100 ticks per level, floor 1: levels 0 and 1 give 100, level 3 gives 300.
			e.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100 * Math.max(1, entity.getlvl()), 0));
			e.func_70097_a(DamageSource.func_76354_b(entity, entity.func_85052_h()), 1);
		}
		entity.field_70170_p.func_72926_e(2002, (int) Math.round(entity.field_70165_t), (int) Math.round(entity.field_70163_u), (int) Math.round(entity.field_70161_v), particleEffect);
		entity.func_70106_y();
	}

	@Override
	public float getGravityVelocity() {
		// A third of the base ball's 0.03, so it drops slowly.
		return 0.01F;
	}
}
