/*
 * Accepts a target only when three things hold: the inherited nearest-attackable check passes, the
 * target is an IEntityClass, and its type (cut at the first dot) matches an entry in entityType.
 * Only the first constructor stores that list. The other two leave it null, in which case flag
 * stays false and every target is refused. Non-IEntityClass targets are refused the same way. A
 * later view-angle test can only turn an accepted rival into a refusal.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.IEntityClass;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.util.MathHelper;

public class AITargetNearestRival extends EntityAINearestAttackableTarget {

	String[] entityType = null;
	
	public AITargetNearestRival(EntityCreature entity, Class targetClass,
			int interval, boolean shouldCheckSight, String[] typeList) {
		this(entity, targetClass, interval, shouldCheckSight, false);
		entityType = typeList;
	}
	
	public AITargetNearestRival(EntityCreature entity, Class targetClass,
			int interval, boolean shouldCheckSight,
			boolean nearbyOnly) {
		this(entity, targetClass, interval, shouldCheckSight, nearbyOnly, (IEntitySelector)null);
	}
	
	public AITargetNearestRival(EntityCreature entity, Class targetClass,
			int interval, boolean shouldCheckSight,
			boolean nearbyOnly, IEntitySelector entitySelector) {
		super(entity, targetClass, interval, shouldCheckSight,
				nearbyOnly, entitySelector);
	}

	@Override
	protected boolean func_75296_a(EntityLivingBase target, boolean par2)
    {
		if (!super.func_75296_a(target, par2))
			return false;
		String enemyType = null;
		boolean flag = false;
		if (target instanceof IEntityClass)
		{
			// Check if new enemy is rival
			enemyType = ((IEntityClass)target).getType();
			// A null type is refused here before contains is called on it.
			if (enemyType == "" || enemyType == null)
				return false;
			if (enemyType.contains("."))
			{
				// Only the part before the first dot is compared with the list, so a type of
				// "orc.red" is matched as "orc".
				String name = enemyType.substring(0, enemyType.indexOf("."));
				if (name != null)
					enemyType = name.trim();
			}
			if (entityType != null)
				for (int i = 0; i < entityType.length; i++)
				{
					if (enemyType.equals(entityType[i]))
						flag = true;
				}
		}
        // The angle test runs only when field_75297_f is set or the target has field_70154_o.
        // Beyond 40, a target with func_70093_af true is refused, and beyond 90 every target is
        // refused.
        if (field_75297_f || target.field_70154_o != null)
        {
            double rotDiff = Math.abs(BDHelper.getAngleBetweenEntities(field_75299_d, target));
            double rot = (rotDiff - Math.abs((double) MathHelper.func_76138_g(field_75299_d.field_70759_as)));
            rot = Math.abs(rot);
            
            if (rot > 40)
            {
                if (target.func_70093_af())
                {
                	return false;
                }

                if (rot > 90)
                {
                	return false;
                }

                if (target.field_70154_o != null)
                	return flag;
            }            
        }
        return flag;
    }
	
}
