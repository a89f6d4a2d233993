/*
 * A hit calls func_70097_a with DamageSource.field_76372_a and 4, then func_70015_d with 2 on the
 * target. In flight four "flame" particles are laid at quarter steps of field_70159_w,
 * field_70181_x and field_70179_y ahead of the arrow.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;

public class ProjectileArrowFire extends ArrowBase {

	int particleEffect = 3;
	
	public ProjectileArrowFire(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving target, EntityArrowMagic arrow) {
		target.func_70097_a(DamageSource.field_76372_a, 4);
		target.func_70015_d(2);
	}

	@Override
	public void onUpdateInAir() {
		String particleName = null;
		for(int i=0; i<4; ++i) {
			float step = 0.25f;
		    /* Spawn the particle */
		     entity.field_70170_p.func_72869_a("flame",
		     (entity.field_70165_t + (entity.field_70159_w * i / 4)),
		     (entity.field_70163_u + (entity.field_70181_x * i / 4)),
		     (entity.field_70161_v + (entity.field_70179_y * i / 4)),
		     0, 0, 0);
		}
	}
}
