/*
 * An electric arrow. A hit calls func_70097_a with an indirect magic source. The amount is 6 when
 * func_70660_b returns non-null for Potion.field_76431_k, which the water arrow applies, and 2
 * otherwise. In flight it spawns four "magicCrit" particles at quarter steps along its motion.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.HelperDamageSource;

import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;

public class ProjectileArrowElectric extends ArrowBase {

	int particleEffect = 6;
	
	public ProjectileArrowElectric(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving target, EntityArrowMagic arrow) {
		// The potion lookup is done at hit time, so the order matters: a water arrow must land
		// first for the amount to be 6 rather than 2.
		target.func_70097_a(HelperDamageSource.causeIndirectMagicDamage(arrow, arrow.shootingEntity), (target.func_70660_b(Potion.field_76431_k) == null ? 2 : 6));
	}

	@Override
	public void onUpdateInAir() {
		String particleName = null;
		particleName = "magicCrit";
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
