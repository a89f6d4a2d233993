/*
 * Gives an EntityArrowMagic its arcane behaviour. A hit applies the Potion.field_76440_q effect
 * for 80 ticks at amplifier 1, then calls func_70097_a with an indirect magic source from
 * HelperDamageSource, crediting arrow.shootingEntity, and an amount of 1. Each in-air update
 * spawns four "portal" particles.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class ProjectileArrowArcane extends ArrowBase {

	int particleEffect = 12;
	
	public ProjectileArrowArcane(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving target, EntityArrowMagic arrow) {
		target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 80, 1));
		target.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(arrow, arrow.shootingEntity), 1);
	}

	@Override
	public void onUpdateInAir() {
		String particleName = null;
		particleName = "portal";
		// For i from 0 to 3, each particle sits at the arrow's position plus i/4 of field_70159_w,
		// field_70181_x and field_70179_y. That gives offsets of 0, 0.25, 0.5 and 0.75 of that
		// vector.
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
