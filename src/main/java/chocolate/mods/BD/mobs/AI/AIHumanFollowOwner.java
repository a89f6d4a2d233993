/*
 * Follow-owner task for an EntityHuman that, when reset, hands its own func_70638_az target to an
 * EntityCreature owner that has none, then runs the parent reset.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityCreature;

public class AIHumanFollowOwner extends AIFollowOwner
{
    EntityHuman human;

    public AIHumanFollowOwner(EntityHuman entity, float speed, float minDist, float maxDist, boolean teleport)
    {
        super(entity, speed, minDist, maxDist, teleport);
        human = entity;
    }

    @Override
    public void func_75251_c()
    {
        if (human.getOwner() instanceof EntityCreature)
        {
            EntityCreature owner = (EntityCreature) human.getOwner();
            if (human.func_70638_az() != null)
                if (owner.func_70638_az() == null)
                {
                    owner.func_70624_b(human.func_70638_az());
                }
        }

        // Runs after the hand-off, because it clears only this task's target field and path.
        super.func_75251_c();
    }
}
