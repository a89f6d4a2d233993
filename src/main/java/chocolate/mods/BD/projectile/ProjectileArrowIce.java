/*
 * A hit adds the Potion.field_76421_d effect for 200 ticks at amplifier 1, and this method makes
 * no func_70097_a call. In flight four "snowballpoof" particles are spaced at 0, 0.25, 0.5 and
 * 0.75 of the arrow's motion vector.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class ProjectileArrowIce extends ArrowBase {

	int particleEffect = 2;
	
	public ProjectileArrowIce(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving target, EntityArrowMagic arrow) {
		target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 1));
	}

	@Override
	public void onUpdateInAir() {
		String particleName = null;
		particleName = "snowballpoof";
			
		for(int i=0; i<4; ++i) {
			float step = 0.25f;
		    /* Spawn the particle */
		     entity.field_70170_p.func_72869_a(particleName,
		     (entity.field_70165_t + (entity.field_70159_w * i / 4)),
		     (entity.field_70163_u + (entity.field_70181_x * i / 4)),
		     (entity.field_70161_v + (entity.field_70179_y * i / 4)),
		     0, 0, 0);
		}
	}
}
