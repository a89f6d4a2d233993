/*
 * Package-private filter that chains an optional inner selector with the check of an
 * AITargetNearestAttackableForDragon task. An entity passes only if the inner selector, when
 * present, accepts it, it is an EntityLivingBase, and the task's func_75296_a accepts it with
 * false.
 */
package chocolate.mods.BD.mobs.AI;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

class SelectorLiving implements IEntitySelector
{

	AITargetNearestAttackableForDragon ownerAI;

	EntityCreature taskOwner;

	IEntitySelector selector;

	public SelectorLiving(EntityCreature par1EntityLiving, AITargetNearestAttackableForDragon ownerAI, IEntitySelector selector)
	{
		taskOwner = par1EntityLiving;
		this.ownerAI = ownerAI;
		this.selector = selector;
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		// A null selector accepts everything, leaving only the task's check.
		boolean val = true;		
		if(selector!=null)
			val = selector.func_82704_a(entity);

		if (entity instanceof EntityLivingBase && val)
		{
			return ownerAI.func_75296_a((EntityLivingBase)entity, false);			
		}
		return false;
	}
}
