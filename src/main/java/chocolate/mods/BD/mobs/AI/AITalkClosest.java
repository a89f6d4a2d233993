/*
 * Watch-closest behaviour for an EntityHuman that starts only when the human is idle, with no path
 * and no target, and the watched entity is an ally within 5 blocks; the human is flagged as
 * speaking for as long as the task runs.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIWatchClosest;

public class AITalkClosest extends EntityAIWatchClosest
{
	EntityHuman owner;

	public AITalkClosest(EntityHuman par1EntityLiving, Class par2Class, float par3)
	{
		super(par1EntityLiving, par2Class, par3);
		owner = par1EntityLiving;
		// Mutex 2 replaces whatever the parent constructor set.
		func_75248_a(2);
	}

	@Override
	public boolean func_75250_a()
	{

		boolean val = super.func_75250_a();

		if (owner.func_70661_as().func_75505_d() == null && owner.func_70638_az() == null && val)
		{
			// The cast requires the watched entity to be an EntityLiving.
			if (owner.isSuitableTargetAlly((EntityLiving)this.field_75334_a) && owner.func_70032_d(field_75334_a)<5F)
				return true;
		}
		return false;
	}

	@Override
	public void func_75249_e()
	{
		super.func_75249_e();
		owner.setSpeaking(true);		
	}

	@Override
    public void func_75251_c()
    {
		super.func_75251_c();
		owner.setSpeaking(false);
    }
}
