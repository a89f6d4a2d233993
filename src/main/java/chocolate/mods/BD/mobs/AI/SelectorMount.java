/*
 * Filter for choosing something for an EntityHuman to mount. It rejects everything while the owner
 * has a field_70154_o or the candidate has a field_70153_n. When the owner has a target, it also
 * rejects anything farther away than that target. The rest is passed to the human's
 * isSuitableMount.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class SelectorMount implements IEntitySelector
{

	EntityLiving taskOwner;

	public SelectorMount(EntityLiving par1EntityLiving)
	{
		this.taskOwner = par1EntityLiving;
	}

	@Override
	public boolean func_82704_a(Entity entity)
	{
		if(taskOwner.field_70154_o != null || entity.field_70153_n != null)
		{
			return false;
		}else if(taskOwner.func_70638_az()!=null)
		{
			// Both sides are squared distances, so they compare the same way as plain distances.
			if(taskOwner.func_70068_e(entity)>taskOwner.func_70068_e(taskOwner.func_70638_az()))
			{
				return false;
			}
		}
		
		// The constructor takes any EntityLiving, but this cast requires the owner to be an
		// EntityHuman, or it throws ClassCastException.
		EntityHuman human = (EntityHuman)taskOwner;
		
		return human.isSuitableMount(entity);
	}
}
