/*
 * Grenade behaviour for an EntityBaseBall that acts on impact unless the world's field_72995_K
 * flag is set. Each EntityLivingBase within 4 blocks, the thrower included, gets a 200-tick potion
 * effect at amplifier 0 and a call to func_70066_B. Every target other than the thrower also takes
 * 8 damage, or 16 when func_70045_F is true. The projectile then ends with event 2002 and data 0
 * unless the hit block has one of five excluded materials.
 */
package chocolate.mods.BD.projectile;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;

public class ProjectileGrenadeWater extends ProjectileBase {

	int particleEffect = 0;
	

	public ProjectileGrenadeWater(EntityBaseBall entity) {
		super(entity);
	}

	@Override
	public int getTextureIndex() {
		return 224;
	}


	@Override
	public void onImpact(MovingObjectPosition movingObjectPosition) {
		if (!entity.field_70170_p.field_72995_K){

			AxisAlignedBB aaBB = entity.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D);
			List list = this.entity.field_70170_p.func_72872_a(EntityLivingBase.class, aaBB);
			if (list != null && !list.isEmpty()){
				Iterator iterator = list.iterator();
				while (iterator.hasNext()){
					EntityLivingBase e = (EntityLivingBase) iterator.next();
					double dist = entity.func_70068_e(e);
					// This is a squared-distance test with a 4-block radius: a target 3.5 blocks
					// away gives 12.25 and is affected.
					if (dist < 4.0D*4.0D){
						double strength = 1.0D - Math.sqrt(dist) / 4.0D;

						if (e == movingObjectPosition.field_72308_g){
							strength = 1;
						}
						
						e.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 0));
						e.func_70066_B();
						// The thrower has already received the effect and func_70066_B above; only
						// the damage skips it.
						if (e != entity.func_85052_h()){
							
							// fire-immune targets take double damage
							int damage = 8;
							if (e.func_70045_F()){
								damage = 16;
							}
							e.func_70097_a(new EntityDamageSourceIndirect("generic", entity, this.entity.func_85052_h()), damage);
						}
					}
				}
			}
			
			Material mat = this.entity.field_70170_p.func_72803_f(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d);
			// On any of these five materials the projectile stays alive even though its targets
			// were already affected.
			if (mat != Material.field_76249_a && mat != Material.field_76250_n &&
					mat != Material.field_76254_j && mat != Material.field_76255_k && mat != Material.field_76232_D){

				entity.field_70170_p.func_72926_e(2002, (int)Math.round(entity.field_70165_t), (int)Math.round(entity.field_70163_u), (int)Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}

		}

	}
	

	@Override
	public void onUpdateInAir() {
		entity.field_70181_x -= 0.1F;
	}

}
