/*
 * Accepts only living entities whose current health is below their maximum and that count as
 * allies of the owning EntityHuman.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class SelectorHurtFriend implements IEntitySelector
{

	EntityHuman taskOwner;

	public SelectorHurtFriend(EntityHuman par1EntityLiving)
	{
		this.taskOwner = par1EntityLiving;
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		// Non-living entities are always rejected.
		if (entity instanceof EntityLivingBase)
		{
			EntityLivingBase entityLiving = (EntityLivingBase)entity;
			return entityLiving.func_110143_aJ()<entityLiving.func_110138_aP() && taskOwner.isSuitableTargetAlly(entityLiving);
		}
		return false;
	}
}
