/*
 * A targeting task that follows the summoner of an EntitySummonedUndead. a() looks up a candidate
 * through getTarget() and keeps it in theTarget; it starts only if the inherited check accepts
 * that candidate. c() then hands the same value to d.b().
 */
package chocolate.mods.BD;

import unnamed.md;
import unnamed.om;

public class AITargetOwner extends om
{
    md theEntity;

    md theTarget;

    public AITargetOwner(md par1EntityTameable)
    {
        super(par1EntityTameable, 32.0F, false);
        this.theEntity = par1EntityTameable;
        this.a(1);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean a()
    {
        this.theTarget = this.getTarget();
        if (this.theTarget != null)
        {
            return a(this.theTarget, false);
        }
        else
        {
            return false;
        }
    }

    public md getTarget()
    {

        // theEntity must be an EntitySummonedUndead or this cast throws. When both values are set,
        // the summoner's aD() is used before its aC().
        md entityliving = ((EntitySummonedUndead)theEntity).summoner;

        if (entityliving == null)
        {
            return null;
        }
        else if (entityliving.aD() != null)
        {
            return entityliving.aD();
        }
        else
        {
            return entityliving.aC();
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void c()
    {
        this.d.b(this.theTarget);
        super.c();
    }
}
