/*
 * A hit adds the Potion.field_76436_u effect for 200 ticks at amplifier 0. In flight it spawns
 * four "mobSpell" particles at quarter steps along its motion. They pass 0, 1, 0 as the last three
 * arguments, where the other arrows pass zeros.
 */
package chocolate.mods.BD.projectile;

import chocolate.mods.BD.EntityArrowMagic;

import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class ProjectileArrowPoison extends ArrowBase {

	int particleEffect = 4;
	
	public ProjectileArrowPoison(EntityArrowMagic entity) {
		super(entity);
	}

	@Override
	public void applyDamage(EntityLiving target, EntityArrowMagic arrow) {
		target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
	}

	@Override
	public void onUpdateInAir() {
		for(int i=0; i<4; ++i) {
			float step = 0.25f;
		    /* Spawn the particle */
		     entity.field_70170_p.func_72869_a("mobSpell",
		     (entity.field_70165_t + (entity.field_70159_w * i / 4)),
		     (entity.field_70163_u + (entity.field_70181_x * i / 4)),
		     (entity.field_70161_v + (entity.field_70179_y * i / 4)),
		     0, 1, 0);
		}
	}
}
