/*
 * Works like the plain rival check but adds teams. A target that passes the inherited check counts
 * as a rival in either of two cases. In the first, both its type and the owner's type contain a
 * dot and the parts from the first dot onward differ. In the second, its type before the first dot
 * appears in entityType. The owner is cast to IEntityClass whenever the target's type contains a
 * dot, so it must implement that interface then. The same view-angle test as the plain rival task
 * may then refuse the rival.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.IEntityClass;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.util.MathHelper;

public class AITargetNearestTeamRival extends EntityAINearestAttackableTarget {

	String[] entityType = null;
	
	public AITargetNearestTeamRival(EntityCreature entity, Class targetClass,
			int interval, boolean shouldCheckSight, String[] typeList) {
		this(entity, targetClass, interval, shouldCheckSight, false);
		entityType = typeList;
	}
	
	public AITargetNearestTeamRival(EntityCreature entity, Class targetClass,
			int interval, boolean shouldCheckSight,
			boolean nearbyOnly) {
		this(entity, targetClass, interval, shouldCheckSight, nearbyOnly, (IEntitySelector)null);
	}
	
	public AITargetNearestTeamRival(EntityCreature entity, Class targetClass,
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
			IEntityClass entityClass = ((IEntityClass)target);
			
			// Check if new enemy is rival
			enemyType = entityClass.getType();
			// A null type is refused here, before any string method is called on it.
			if (enemyType == "" || enemyType == null)
				return false;
			if (enemyType.contains("."))
			{
				// If owner has type, check if rival is part of that team
				if (((IEntityClass)field_75299_d).getType().contains("."))
				{
					// The substring starts at the dot, so the dot is kept. An owner "orc.red" and
					// a target "elf.blue" compare ".red" with ".blue" and are rivals, while
					// "elf.red" shares the team ".red".
					String ownerTeam = ((IEntityClass)field_75299_d).getType().substring(((IEntityClass)field_75299_d).getType().indexOf(".")); 
					String targetTeam = enemyType.substring(enemyType.indexOf("."));
					if (!ownerTeam.equals(targetTeam))
						flag = true;
				}
				// Check if its in rival list anyways
				String name = enemyType.substring(0, enemyType.indexOf("."));
				if (name != null)
					enemyType = name.trim();
			}
			// Check if rival is in rival list(if the entity is by itself)
			if (entityType != null)
				for (int i = 0; i < entityType.length; i++)
				{
					if (enemyType.equals(entityType[i]))
						flag = true;
				}
		}
        // Only field_75297_f or a non-null field_70154_o enables this test. Past 40, a target with
        // func_70093_af true is refused, and past 90 every target is refused.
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
