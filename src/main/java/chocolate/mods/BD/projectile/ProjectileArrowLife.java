/*
 * A hit passes the arrow's getDamage() to func_70691_i on the target. The cast to int truncates,
 * so 2.9 gives 2 and anything below 1 gives 0. In flight four "reddust" particles mark the path at
 * quarter steps.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

import net.minecraft.entity.EntityLiving;

public class ProjectileArrowLife extends ArrowBase {

	int particleEffect = 1;
	
	public ProjectileArrowLife(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving target, EntityArrowMagic arrow) {
		target.func_70691_i((int)arrow.getDamage());
	}

	@Override
	public void onUpdateInAir() {		
		for(int i=0; i<4; ++i) {
			float step = 0.25f;
		    /* Spawn the particle */
		     entity.field_70170_p.func_72869_a("reddust",
		     (entity.field_70165_t + (entity.field_70159_w * i / 4)),
		     (entity.field_70163_u + (entity.field_70181_x * i / 4)),
		     (entity.field_70161_v + (entity.field_70179_y * i / 4)),
		     0, 0, 0);
		}
	}
}
