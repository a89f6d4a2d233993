/*
 * Narrows the nearest-attackable-target check for an EntityHuman owner. The inherited check must
 * pass first. After that, any target that isSuitableTargetAlly reports is refused. When
 * field_75297_f is set, the target has field_70154_o, or func_70051_ag is false, the target may
 * also be refused depending on how far it lies off the owner's facing, with light level and
 * distance tightening the limit.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.util.MathHelper;

public class AITargetNearestAttackable extends EntityAINearestAttackableTarget {

	EntityHuman field_75299_d;
	
	public AITargetNearestAttackable(EntityHuman entity, Class targetClass,
			int interval, boolean shouldCheckSight) {
		super(entity, targetClass, interval, shouldCheckSight);
		field_75299_d = entity;
	}
	
	@Override
	public boolean func_75296_a(EntityLivingBase target, boolean shouldCheckSight)
    {
        boolean flag = super.func_75296_a(target, shouldCheckSight);
        if (flag)
        {
        	if (field_75299_d.isSuitableTargetAlly(target))
        		return false;
            if (field_75297_f || (target.field_70154_o != null || !target.func_70051_ag()))
            {
                // rot is the absolute gap between the owner-to-target angle and the owner's
                // field_70759_as after func_76138_g has been applied to it.
                double rotDiff = Math.abs(BDHelper.getAngleBetweenEntities(field_75299_d, target));
                double rot = (rotDiff - Math.abs((double) MathHelper.func_76138_g(field_75299_d.field_70759_as)));
                rot = Math.abs(rot);
               
                float lightLevel = target.field_70170_p.func_72801_o(MathHelper.func_76128_c(target.field_70165_t), MathHelper.func_76128_c(target.field_70163_u), MathHelper.func_76128_c(target.field_70161_v));
                double dist = (target.func_70068_e(this.field_75299_d)) / 3D;
                // This turns light into a penalty: a level of 1 gives 0 and a level of 0 gives 40.
                // Both thresholds are lowered by it, and dist (func_70068_e divided by 3) lowers
                // them further.
                lightLevel = 40 - (lightLevel * 40);
                // Example: a light level of 0.5 gives 20 and a dist of 10 gives a first threshold
                // of 50-20-10 = 20, so at rot 25 a target with func_70093_af true is refused. The
                // second threshold is 90-20-10 = 60, and any target is refused once rot passes it.
                if (rot > (50 - lightLevel) - dist)
                {
                    if (target.func_70093_af())
                    {
                    	return false;
                    }

                    if (rot > (90 - lightLevel) - dist)
                    {
                    	return false;
                    }
                }
            }
        }
        return flag;
    }

}
