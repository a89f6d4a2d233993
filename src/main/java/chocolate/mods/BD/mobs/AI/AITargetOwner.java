/*
 * Targeting task for a tamed creature whose owner comes from IEntityTameable. It picks whoever
 * last hurt the owner, or else whoever the owner last attacked, and sets that as its own target.
 * The entity in the creature's field_70154_o is never picked, and the parent's suitability check
 * decides the rest.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.IEntityTameable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class AITargetOwner extends EntityAITarget
{
	EntityLiving theEntity;
	EntityLivingBase theTarget;

	public AITargetOwner(EntityCreature tameable)
	{
		super(tameable, false);
		theEntity = tameable;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a()
	{
		// The chosen target is cached so the start step sets the same entity.
		theTarget = getTarget();
		if (theTarget != null)
		{
			if(theTarget==this.theEntity.field_70154_o)
			{
				return false;
			}
			return this.func_75296_a(theTarget, false);
		}

		return false;
	}

	public EntityLivingBase getTarget()
	{
		// The cast requires the host to implement IEntityTameable, or it throws
		// ClassCastException.
		EntityLivingBase ref = ((IEntityTameable)this.theEntity).getOwner();
		if (ref == null)
		{
			return null;
		}
		boolean flag = false;

		// Prefer whoever is attacking the owner, then whoever the owner last attacked
		if (ref.func_70643_av() != null)
		{
			return ref.func_70643_av();
		}
		if (ref.func_110144_aD() != null)
		{	
			return ref.func_110144_aD();
		}
		return null;
	}

	@Override
	public void func_75249_e()
	{
		this.field_75299_d.func_70624_b(theTarget);
		super.func_75249_e();
	}
}
