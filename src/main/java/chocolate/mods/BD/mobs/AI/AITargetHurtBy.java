/*
 * Makes a creature target whoever last hurt it. When the flag is set, it also calls for help:
 * every nearby creature of exactly the same class that has no target gets the same attacker.
 * Whether the task starts is decided by the parent's suitability check on that attacker.
 */
package chocolate.mods.BD.mobs.AI;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.util.AxisAlignedBB;

public class AITargetHurtBy extends EntityAITarget
{
    boolean field_48395_a;

    public AITargetHurtBy(EntityCreature par1EntityCreature, boolean par2)
    {
        // The parent's second flag is fixed to false; par2 only decides whether nearby kin are
        // alerted.
        super(par1EntityCreature, false);
        field_48395_a = par2;
        func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        return func_75296_a(field_75299_d.func_70643_av(), true);
    }

    public void func_75249_e()
    {
        field_75299_d.func_70624_b(field_75299_d.func_70643_av());
        if (field_48395_a)
        {
            // Alert nearby entities of the same class that have no target yet
            double targetDistance = func_111175_f();
            // The search box is the host's one-block box grown by func_111175_f horizontally and 4
            // vertically; e.g. a value of 16 covers a 33 by 9 by 33 box.
            List list = field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), AxisAlignedBB.func_72330_a(field_75299_d.field_70165_t, field_75299_d.field_70163_u, field_75299_d.field_70161_v, field_75299_d.field_70165_t + 1.0D, field_75299_d.field_70163_u + 1.0D, field_75299_d.field_70161_v + 1.0D).func_72314_b(targetDistance, 4.0D, targetDistance));
            Iterator iterator = list.iterator();

            while(iterator.hasNext())
            {
                Entity entity = (Entity)iterator.next();
                // The cast holds because the list only holds entities of the host's own class,
                // which is an EntityCreature.
                EntityLiving entityliving = (EntityLiving)entity;

                // The host itself and mobs that already have a target are skipped.
                if(entityliving != field_75299_d && entityliving.func_70638_az() == null)
                {
                    ((EntityLiving)entityliving).func_70624_b(field_75299_d.func_70643_av());
                }
            }
        }

        // The parent start runs last, after the target is set.
        super.func_75249_e();
    }
}
