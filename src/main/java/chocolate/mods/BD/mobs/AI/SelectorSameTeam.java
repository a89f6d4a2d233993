package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.IEntityClass;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Passes living entities that are not on the owner's team: not allied to it by func_142014_c
 * (teams, owners) and, when both name a type, not of the owner's type.
 */
public class SelectorSameTeam implements IEntitySelector
{

	EntityCreature taskOwner;

	public SelectorSameTeam(EntityCreature owner)
	{
		this.taskOwner = owner;
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		// Non-living entities and allies are never passed.
		if (!(entity instanceof EntityLivingBase) || taskOwner.func_142014_c((EntityLivingBase)entity))
			return false;
		if (taskOwner instanceof IEntityClass && entity instanceof IEntityClass)
		{
			String type = ((IEntityClass)taskOwner).getType();
			// An owner with no type passes every non-allied entity; a target with a null type
			// passes as well.
			return type == null || !type.equals(((IEntityClass)entity).getType());
		}
		return true;
	}
}
