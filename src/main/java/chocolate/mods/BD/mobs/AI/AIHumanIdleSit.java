/*
 * Idle task that makes an EntityHuman sit for a random stretch. It can start when the entity has
 * no func_70638_az target, no field_70154_o and no current path, and is not more than 15 from any
 * owner. func_75249_e sits only on a 1-in-50 roll, or always when the owner is an EntityHuman that
 * is sitting. iddleTime then counts down in func_75246_d, and func_75251_c stands the entity up.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.ai.EntityAIBase;

public class AIHumanIdleSit extends EntityAIBase
{
    int iddleTime = 0;
    EntityHuman owner;

    public AIHumanIdleSit(EntityHuman owner)
    {
        this.owner = owner;
        // Mutex bits 1 keep this task from running together with others that use that bit.
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a()
    {
        if (this.owner.func_70638_az() == null && this.owner.field_70154_o == null)
        {
            // An owner farther than 15 by func_70032_d prevents idling.
            if (owner.getOwner() != null && (this.owner.func_70032_d(owner.getOwner()) > 15F || this.owner.func_70638_az() != null))
            {
                return false;
            }

            //check if he is moving
            if (this.owner.func_70661_as().func_75505_d() == null && owner.func_70638_az() == null)
                return true;
        }
        return false;
    }

    @Override
    public boolean func_75253_b()
    {
        // When func_75249_e skips sitting, iddleTime keeps its old value, which is 0 after a full
        // countdown, so the task ends right away.
        return super.func_75253_b() && iddleTime > 0;
    }

    @Override
    public void func_75249_e()
    {
        boolean sitting = false;
        if (owner.getOwner() instanceof EntityHuman)
        {
            EntityHuman player = (EntityHuman) owner.getOwner();
            if (player.isSitting())
            {
                sitting = true;
            }
        }
        if (this.owner.func_70681_au().nextInt(50) == 0 || sitting)
        {
            // Sitting lasts 500 to 1499 updates.
            iddleTime = 500 + this.owner.func_70681_au().nextInt(1000);
            this.owner.setSitting(true);
        }
    }

    @Override
    public void func_75251_c()
    {
        this.owner.setSitting(false);
    }

    @Override
    public void func_75246_d()
    {
        if (iddleTime > 0)
            iddleTime--;
    }

}
