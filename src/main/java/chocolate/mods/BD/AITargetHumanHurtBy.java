package chocolate.mods.BD;

import unnamed.md;
import unnamed.og;

/**
 * Hurt-by targeting for humans that refuses to retaliate against another human of the same type.
 */
public class AITargetHumanHurtBy extends og
{
    EntityHuman entity;

    public AITargetHumanHurtBy(EntityHuman par1EntityLiving, boolean par2)
    {
        super(par1EntityLiving, par2);
    	entity = par1EntityLiving;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean a()
    {
        return super.a();
    }

    /**
     * Extra target check: a human whose getType equals this one's is rejected before the inherited
     * check runs.
     */
    protected boolean a(md par1EntityLiving, boolean par2)
    {
       // Humans of the same type never retaliate against each other
       if(par1EntityLiving instanceof EntityHuman && ((EntityHuman)par1EntityLiving).getType() == entity.getType())
    	{
    		return false;
    	}
       
      return super.a(par1EntityLiving, par2);
    }
}
