/*
 * Narrows the inherited hurt-by target check: an EntityHuman never accepts another EntityHuman
 * whose getType() equals its own, and every other candidate goes to the superclass check.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;

public class AITargetHumanHurtBy extends EntityAIHurtByTarget {

	/**
	 * This keeps the owner typed as EntityHuman so that getType() can be called on it without a
	 * cast.
	 */
	EntityHuman entity;
	
	public AITargetHumanHurtBy(EntityHuman par1EntityLiving, boolean par2) {
		super(par1EntityLiving, par2);
		entity = par1EntityLiving;
	}
	
	@Override
	protected boolean func_75296_a(EntityLivingBase target, boolean flag) {
		if ((target instanceof EntityHuman)
				&& ((EntityHuman)target).getType() == entity.getType())
			return false;
		return super.func_75296_a(target, flag);
	}
	
}
