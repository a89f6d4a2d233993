/*
 * Poison grenade behaviour for an EntityBaseBall. On impact, when the world's field_72995_K flag
 * is false, each nearby EntityLiving except the shooter gets a PotionEffect. Then, unless the
 * struck block has one of five listed materials, effect 2002 plays and func_70106_y is called. In
 * flight, each update lowers field_70181_x by 0.1.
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

public class ProjectileGrenadePoison extends ProjectileBase{

	/**
	 * Data value passed with effect 2002 at impact.
	 */
	int particleEffect=4;
	
	public ProjectileGrenadePoison(EntityBaseBall entity) {
		super(entity);
	}
	
	@Override
	public int getTextureIndex() {
		return 225;
	}

	@Override
	public void onImpact(MovingObjectPosition objectPosition) {

		if (!entity.field_70170_p.field_72995_K) {
			AxisAlignedBB bb = entity.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D);
		    List res = entity.field_70170_p.func_72872_a(EntityLiving.class, bb);

		    if ((res != null) && (!res.isEmpty())) {
		    	Iterator it = res.iterator();
		    	while (it.hasNext())
		    	{
		    		EntityLiving ed = (EntityLiving)it.next();
		    		// The shooter is skipped, so its own grenade never gives it the effect.
		    		if (ed != entity.shootingEntity) {
		    			double distance = entity.func_70068_e(ed);
		    			// The 16.0 limit pairs with the square root below: distance 16 gives sqrt
		    			// 4 and dist 0, so dist runs from 1 down to 0. For example, distance 4
		    			// gives 1 - 2/4 = 0.5, and the entity struck directly is set to 1.
		    			if (distance < 16.0D) {
		    				double dist = 1.0D - Math.sqrt(distance) / 4.0D;

		    				if (ed == objectPosition.field_72308_g) {
		    					dist = 1.0D;
		    				}

		    				// Potion.field_76436_u for 400 ticks at amplifier 0.
		    				ed.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 400, 0));
		    			}
		    		}
		    	}
		    }

			Material mat = entity.field_70170_p.func_72803_f(objectPosition.field_72311_b, objectPosition.field_72312_c, objectPosition.field_72309_d);

			// For a block of any of these five materials, neither the effect nor func_70106_y
			// runs, though the potion above was already applied.
			if ((mat != Material.field_76249_a) && (mat != Material.field_76250_n) && (mat != Material.field_76254_j) && (mat != Material.field_76255_k) && (mat != Material.field_76232_D))
			{
				entity.field_70170_p.func_72926_e(2002, (int) Math.round(entity.field_70165_t), (int) Math.round(entity.field_70163_u), (int) Math.round(entity.field_70161_v), particleEffect);
				entity.func_70106_y();
			}
		}
	
	}

	@Override
	public void onUpdateInAir() {
		entity.field_70181_x -= 0.1f;
	}

}
