/*
 * Follows the same impact flow as the ice grenade, but each EntityLiving within 4 blocks gets a
 * 100-tick potion effect at amplifier 1 and takes no damage. Unlike the ice grenade, the thrower
 * is not filtered out here. The projectile then ends with event 2002 and data 1 unless the hit
 * block has one of five excluded materials.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeLife extends ProjectileBase {

	int particleEffect = 1;

	
	public ProjectileGrenadeLife(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 231;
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
					double dist = entity.func_70068_e(e);
					// dist is a squared distance, so 16 stands for 4 blocks; a target 2 blocks
					// away gives 4 and is affected.
					if (dist < 4.0D*4.0D){
						double strength = 1.0D - Math.sqrt(dist) / 4.0D;

						if (e == movingObjectPosition.field_72308_g){
							strength = 1;
						}
						
						e.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100, 1));
					}
				}
			}
			
			// As in the other grenades, on any of these five materials the projectile is left
			// alive after its targets were affected.
			Material mat = this.entity.field_70170_p.func_72803_f(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d);
			if (mat != Material.field_76249_a && mat != Material.field_76250_n &&
					mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D){

				entity.field_70170_p.func_72926_e(2002, (int)Math.round(entity.field_70165_t), (int)Math.round(entity.field_70163_u), (int)Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}

		}

	}
	

	@Override
	public void onUpdateInAir() {
		// Takes the same constant 0.1 off field_70181_x per in-air update as the other grenades.
		entity.field_70181_x -= 0.1F;
	}

}
