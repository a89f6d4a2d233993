/*
 * Filter for an EntityHuman's target search. Allies are always rejected. Entities with a
 * field_70154_o, or for which func_70051_ag is false, must also fall inside the human's view cone,
 * which narrows in the dark and with distance. Others pass with no angle check.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

public class HumanSelector implements IEntitySelector
{

	EntityHuman taskOwner;

	public HumanSelector(EntityHuman par1EntityLiving)
	{
		this.taskOwner = par1EntityLiving;
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		// The cast means only EntityLivingBase instances may be passed in.
		EntityLivingBase living = (EntityLivingBase)entity;
		boolean val = true;

		if(val)
		{
			if(taskOwner.isSuitableTargetAlly(living))
			{
				return false;
			}

			if (living.field_70154_o!=null || !living.func_70051_ag())
			{
				// Checks whether the entity is within the owner's view cone, narrowed by darkness and distance
				double rotDiff = Math.abs(BDHelper.getAngleBetweenEntities(taskOwner, living));
				// rot is how far the angle to the entity is from the human's head yaw wrapped to
				// ±180 degrees.
				double rot = rotDiff - Math.abs(MathHelper.func_76138_g(taskOwner.field_70759_as));
				rot = Math.abs(rot);
				
				float f1 = living.field_70170_p.func_72801_o(MathHelper.func_76128_c(living.field_70165_t), MathHelper.func_76128_c(living.field_70163_u), MathHelper.func_76128_c(living.field_70161_v));				
				double dist = living.func_70068_e(taskOwner) / 3;
				// Brightness 1 gives f1 = 0 and brightness 0 gives 40, so darkness narrows the
				// cone by up to 40 degrees.
				f1 = 40-(f1*40);
				
				// Example: in full light at squared distance 30 (dist 10), angles over 40 fail for
				// entities where func_70093_af is true, and angles over 80 fail for the rest.
				if (rot > 50-f1-dist)
				{
					if (living.func_70093_af())
					{
						return false;
					}else if (rot > 90-f1-dist)
					{
						return false;
					}
				}
			}
		}
		return val;
	}
}
