/*
 * Drives a ranged attack for an EntityHuman host. Each tick it keeps the host looking at its
 * target and either moves it toward the target or fires through the host's
 * attackEntityWithRangedAttack. Starting and continuing use the same check, so the task ends once
 * there is no target, or the target fails func_70089_S, counts as a suitable ally, or has a
 * func_70068_e value under 20. That check sets attackTarget, func_75251_c clears it, and the tick
 * method reads it.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.world.World;

public class AIArrowAttack extends EntityAIBase{

	World worldObj;
    EntityHuman entityHost;
    EntityLivingBase attackTarget;
    int rangedAttackTime;
    float moveSpeed;
    int timeOnView;
    int rangedAttackID;
    int maxRangedAttackTime;
    
    
    public AIArrowAttack(EntityHuman host,float speed)
    {
    	this.rangedAttackID=0;
    	this.rangedAttackTime=0;
    	this.timeOnView=0;
    	this.entityHost=host;
    	this.worldObj=host.field_70170_p;
    	this.moveSpeed=speed;
    	this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase living = this.entityHost.func_70638_az();
        if (living == null)
            return false;
        if(!living.func_70089_S())
        {
        	// A target that fails func_70089_S is also cleared on the host, not just skipped.
        	entityHost.func_70624_b(null);
        	return false;
        }
        else if(entityHost.isSuitableTargetAlly(living))
        {
        	return false;
        }
        else
        {
            if(living.func_70068_e(entityHost)<20)
            {
            	return false;
            }
        	this.attackTarget=living;
        	return true;
        }
    }
    
    @Override
    public boolean func_75253_b()
    {
        return func_75250_a();
    }

    @Override
    public void func_75251_c()
    {
        this.attackTarget = null;
    }

    @Override
    public void func_75246_d()
    {
        EntityLivingBase base = attackTarget;
        // The range is squared because it is compared with distanceToEntity. A range of 10 gives
        // 100.
        double  range = entityHost.range*entityHost.range;
        double distanceToEntity = this.entityHost.func_70092_e(base.field_70165_t, base.field_70121_D.field_72338_b, base.field_70161_v);
        boolean canSee = entityHost.func_70635_at().func_75522_a(base);
        // field_70724_aR counts down by one per tick and stops at 0. While it is above 0, the host
        // only turns to look and neither moves nor fires.
        entityHost.field_70724_aR=Math.max(entityHost.field_70724_aR-1, 0);
        entityHost.func_70671_ap().func_75651_a(base, 30F, 30F);
        if(entityHost.field_70724_aR>0)
        {
        	return;
        }
        
        if(distanceToEntity>range || !canSee)
        {
            entityHost.func_70661_as().func_75497_a(base, moveSpeed);
        }
        else
        {
            // If the attack reports failure, the host keeps chasing. If it succeeds, func_75499_g
            // is called on the same object instead.
            if(!attackEntityWithRangedAttack(attackTarget, (float) distanceToEntity))
            {
                entityHost.func_70661_as().func_75497_a(base, moveSpeed);
            }
            else
            {
                entityHost.func_70661_as().func_75499_g();
            }
        }
        return;
    }

    public boolean attackEntityWithRangedAttack(Entity entity, float f)
    {
    	return entityHost.attackEntityWithRangedAttack(attackTarget, f);
    }
}
