/*
 * Makes an EntityBaseBall act as a grenade whose field_70181_x drops each update. On impact it
 * hits every EntityLiving within 4 blocks, except the entity from func_85052_h, with a potion
 * effect and 8 damage. All of onImpact runs only when field_72995_K is false. The burst and
 * removal happen only when the hit block's material is none of the five excluded ones; otherwise
 * the grenade still exists after the hit.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeArcane extends ProjectileBase {

	int particleEffect = 12;

	public ProjectileGrenadeArcane(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 228;
	}

	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
		if (!entity.field_70170_p.field_72995_K) {
			// The box reaches 4 sideways and 2 up and down, and the distance check below trims it
			// to a sphere of radius 4.
			AxisAlignedBB box = entity.field_70121_D.func_72314_b(4, 2, 4);
			List targets = entity.field_70170_p.func_72872_a(EntityLiving.class, box);
			if (targets != null && !targets.isEmpty()) {
				for (Iterator iterator = targets.iterator(); iterator.hasNext();) {
					EntityLiving e = (EntityLiving) iterator.next();
					if (e != entity.func_85052_h()) {
						double distSq = entity.func_70068_e(e);
						// Comparing squared distance against 16 is a radius-4 test that needs no
						// square root; an entity 3 away has distSq 9 and is affected.
						if (distSq < 16) {
							double strength = 1 - Math.sqrt(distSq) / 4;
							if (e == movingObjectPosition.field_72308_g) {
								strength = 1;
							}
							// The PotionEffect lasts 200 ticks at amplifier 1, which is the
							// effect's second level.
							e.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 1));
							e.func_70097_a(new EntityDamageSourceIndirect("generic", entity, entity.func_85052_h()), 8);
						}
					}
				}
			}

			// burst unless the hit block is one of the excluded materials
			Material mat = entity.field_70170_p.func_72803_f(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d);
			if (mat != Material.field_76249_a && mat != Material.field_76250_n && mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D) {
				// World event 2002 at the rounded position takes particleEffect as its data, so
				// each grenade class passes its own value (12 here).
				entity.field_70170_p.func_72926_e(2002, (int) Math.round(entity.field_70165_t), (int) Math.round(entity.field_70163_u), (int) Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}
		}
	}

	@Override
	public void onUpdateInAir() {
		// Lowers field_70181_x by 0.1 on every in-air update, so it keeps decreasing for as long
		// as the grenade flies.
		entity.field_70181_x -= 0.1F;
	}
}
