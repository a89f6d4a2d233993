/*
 * A targeting task that starts only when the inherited a(md, boolean) check accepts d.aC(), and on
 * start passes that value to d.b(). With field_48395_a set, it also passes the value to nearby
 * entities of exactly d's runtime class, and only then runs the inherited start logic.
 */
package chocolate.mods.BD;

import java.util.Iterator;
import java.util.List;

import unnamed.aoe;
import unnamed.lq;
import unnamed.md;
import unnamed.om;

public class AITargetHurtBy extends om
{
    boolean field_48395_a;

    public AITargetHurtBy(md par1EntityLiving, boolean par2)
    {
        super(par1EntityLiving, 16.0F, false);
        this.field_48395_a = par2;
        this.a(1);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean a()
    {
        return this.a(this.d.aC(), true);
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void c()
    {
        this.d.b(this.d.aC());

        if (this.field_48395_a)
        {
            List list = this.d.p.a(((Object)this.d).getClass(), aoe.a(this.d.t, this.d.u, this.d.v, this.d.t + 1.0D, this.d.u + 1.0D, this.d.v + 1.0D).b((double)this.e, 4.0D, (double)this.e));
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                lq entity = (lq)iterator.next();
                md entityliving = (md)entity;

                // The loop leaves d itself, and any entity whose aG() is already non-null,
                // unchanged.
                if (this.d != entityliving && entityliving.aG() == null)
                {
                    entityliving.b(this.d.aC());
                }
            }
        }

        super.c();
    }
}
