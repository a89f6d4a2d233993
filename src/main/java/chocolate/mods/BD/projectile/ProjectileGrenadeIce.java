/*
 * Grenade behaviour for an EntityBaseBall. On impact, unless the world's field_72995_K flag is
 * set, each EntityLiving within 4 blocks other than the thrower gets a 200-tick potion effect at
 * amplifier 1 and 8 damage credited to the thrower. The projectile then ends with event 2002
 * unless the hit block has one of five excluded materials.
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

public class ProjectileGrenadeIce extends ProjectileBase {

	int particleEffect = 2;
	
	public ProjectileGrenadeIce(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 226;
	}
	
	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
		if (!entity.field_70170_p.field_72995_K){

			AxisAlignedBB aaBB = entity.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D);
			List list = this.entity.field_70170_p.func_72872_a(EntityLiving.class, aaBB);
			if (list != null && !list.isEmpty()){
				Iterator iterator = list.iterator();
				while (iterator.hasNext()){
					EntityLiving e = (EntityLiving) iterator.next();
					if (e != this.entity.func_85052_h()){
						double dist = entity.func_70068_e(e);
						// dist is a squared distance: a target 3 blocks away gives 9 and is hit,
						// while one 5 away gives 25 and is skipped.
						if (dist < 4.0D * 4.0D) {
							e.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 1));
							e.func_70097_a(new EntityDamageSourceIndirect("generic", entity, this.entity.func_85052_h()), 8.0F);
						}
					}
				}
			}
			
			Material mat = this.entity.field_70170_p.func_72803_f(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d);
			// On any of these five materials this method leaves the projectile alive, though its
			// targets were already hit.
			if (mat != Material.field_76249_a && mat != Material.field_76250_n &&
					mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D){

				entity.field_70170_p.func_72926_e(2002, (int)Math.round(entity.field_70165_t), (int)Math.round(entity.field_70163_u), (int)Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}

		}

	}
	

	@Override
	public void onUpdateInAir() {
		// Applied on every in-air update, as a constant downward pull.
		entity.field_70181_x -= 0.1F;
	}

}
