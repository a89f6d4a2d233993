/*
 * Makes an EntityBaseBall act as a grenade whose field_70181_x drops each update. On impact it
 * deals electric-style damage through DamageSource.func_76354_b to each EntityLiving within 4
 * blocks, other than the entity from func_85052_h. Targets marked by Potion.field_76431_k or by
 * func_70026_G take double damage. All of onImpact runs only when field_72995_K is false, and the
 * burst and removal follow the same material rule as the other grenades.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeElectric extends ProjectileBase {

	int particleEffect = 6;

	public ProjectileGrenadeElectric(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 229;
	}

	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
		if (!entity.field_70170_p.field_72995_K) {
			// The box extends 4 horizontally and 2 vertically; the squared-distance test then
			// keeps only targets within 4 blocks.
			AxisAlignedBB box = entity.field_70121_D.func_72314_b(4, 2, 4);
			List targets = entity.field_70170_p.func_72872_a(EntityLiving.class, box);
			if (targets != null && !targets.isEmpty()) {
				for (Iterator iterator = targets.iterator(); iterator.hasNext();) {
					EntityLiving e = (EntityLiving) iterator.next();
					if (e != entity.func_85052_h()) {
						double distSq = entity.func_70068_e(e);
						// distSq below 16 means closer than 4 blocks; at 4.5 away distSq is 20.25
						// and the target is skipped.
						if (distSq < 16) {
							double strength = 1 - Math.sqrt(distSq) / 4;
							if (e == movingObjectPosition.field_72308_g) {
								strength = 1;
							}
							int damage = 4;
							// A target with the Potion.field_76431_k effect, or for which
							// func_70026_G returns true, takes 8 instead of 4 and loses that
							// effect; a target with neither takes 4.
							if (e.func_70660_b(Potion.field_76431_k) != null || e.func_70026_G()) {
								damage = 8;
								e.func_82170_o(Potion.field_76431_k.field_76415_H);
							}
							e.func_70097_a(DamageSource.func_76354_b(entity, entity.func_85052_h()), damage);
						}
					}
				}
			}

			// burst unless the hit block is one of the excluded materials
			Material mat = entity.field_70170_p.func_72803_f(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d);
			if (mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D) {
				// Passes particleEffect 6 as the data of world event 2002 at the rounded position.
				entity.field_70170_p.func_72926_e(2002, (int) Math.round(entity.field_70165_t), (int) Math.round(entity.field_70163_u), (int) Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}
		}
	}

	@Override
	public void onUpdateInAir() {
		// Lowers field_70181_x by 0.1 on each in-air update.
		entity.field_70181_x -= 0.1F;
	}
}
