/*
 * Flying chase behaviour for a boss. The start and continue checks lock onto the owner's living
 * target, and the per-tick update steers yaw toward it, sets pitch and velocity, and drops falling
 * fireballs when close. Three values carry over between ticks: the remembered turn direction, a
 * growing counter whose cosine bobs the pitch, and a speed multiplier that slowly decays and is
 * raised near the target.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BDHelper;
import chocolate.mods.BD.mobs.boss.EntityBaseBoss;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;

public class AIFly2 extends EntityAIBase
{
    private EntityBaseBoss owner;
    protected EntityLivingBase entityTarget;
    int chargeTime;
    boolean dir;

    public AIFly2(EntityBaseBoss par2EntityBaseBoss)
    {
        this.owner = par2EntityBaseBoss;
        // Mutex bits 4 stop tasks that share that bit from running at the same time as this one.
        this.func_75248_a(4);
        par2EntityBaseBoss.func_70661_as().func_75495_e(true);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase entityliving = this.owner.func_70638_az();

        if (entityliving == null)
        {
            return false;
        }
        else if (!entityliving.func_70089_S())
        {
            // A dead target is cleared on the owner, so later checks start from no target.
            this.owner.func_70624_b(null);
            return false;
        }
        else
        {
            this.entityTarget = entityliving;
            return true;
        }
    }

    @Override
    public boolean func_75253_b()
    {
        EntityLivingBase entityliving = this.owner.func_70638_az();
        // Continues only while the owner's target is the same entity captured at start and still
        // alive, and its floored block position passes the owner's range check.
        return entityliving == null ? false : (entityliving != this.entityTarget ? false
                : (!this.entityTarget.func_70089_S() ? false
                : this.owner.func_110176_b(
                MathHelper.func_76128_c(this.entityTarget.field_70165_t),
                MathHelper.func_76128_c(this.entityTarget.field_70163_u),
                MathHelper.func_76128_c(this.entityTarget.field_70161_v))));
    }

    public int getChargeTime()
    {
        return this.chargeTime;
    }

    double speedBoost = 0;
    float dist;
    
    @Override
    public void func_75246_d()
    {
        // Grows by 0.1 per tick, so the cosine below swings the pitch offset between -1 and 1
        // about every 251 ticks (2π·4/0.1).
        dist += 0.10;
        // This is a squared distance, so the 300, 120 and 5 thresholds below are about 17.3, 11
        // and 2.2 blocks.
        double distToTarget = this.owner.func_70068_e(this.entityTarget);
	
        double difx = this.owner.field_70165_t - entityTarget.field_70165_t;
        double difz = this.owner.field_70161_v - entityTarget.field_70161_v;
        double dify = this.owner.field_70163_u - entityTarget.field_70163_u;
        
        float prevRotationYaw = (float) MathHelper.func_76138_g(owner.field_70126_B);
        double rotDiff = BDHelper.getAngleBetweenEntities(owner, entityTarget);

		// is this to big of an angle?
        double tempRot = rotDiff - MathHelper.func_76138_g(owner.field_70177_z);

        double extraRotP = MathHelper.func_76134_b(dist / 4);
        float rotLower = 2F;
        speedBoost = Math.max(0.3, speedBoost - 0.001);
        
        // Outside a 2-degree window the yaw turns by max(0.01, 0.005·squared distance) per tick;
        // at squared distance 400 that is 2 degrees.
        if (tempRot < -rotLower || tempRot > rotLower)
        {
            float tempspeed = (float) Math.max(0.01, distToTarget * 0.005);
            if (dir)
            {
                owner.field_70177_z = prevRotationYaw - tempspeed;
            }else{
                owner.field_70177_z = prevRotationYaw + tempspeed;
            }
        }else{
			// nearly facing the target: pick the turning direction and drop fireballs when close
        	dir = !dir;
            if (owner.field_70177_z > rotDiff)
            {
                dir = true;
            }else{
                dir = false;
            }
            float tempspeed = 0.05F;
            if(tempRot >tempspeed)
            	owner.field_70177_z = prevRotationYaw + tempspeed;
            if(tempRot < tempspeed)
            	owner.field_70177_z = prevRotationYaw - tempspeed;
            extraRotP = extraRotP/3;
            
            difx = this.owner.field_70165_t - entityTarget.field_70165_t;
            difz = this.owner.field_70161_v - entityTarget.field_70161_v;
            double targetdis = difx * difx + difz * difz;
            // Horizontal squared distance under 100 means within 10 blocks.
            if(targetdis < 100){
	            this.owner.field_70170_p.func_72838_d(new EntityBaseBall(this.owner.field_70170_p, this.owner, EnumProjectile.FIREFALLING.id, 1));
            }
        }

		// Up close the boost stays at 1.5 or more; farther away it slides by 0.001 per tick toward
		// 0.3, which takes 1200 ticks from 1.5.
		if (distToTarget < 300)
        {
            this.speedBoost = Math.max(1.5, this.speedBoost + 0.001 * 2);
			if (distToTarget < 120)
			{
				// Resetting yaw to last tick's value cancels this tick's turn while the owner
				// attacks at close range.
				this.owner.field_70177_z = this.owner.field_70126_B;
                this.owner.setAttacking(true);
                for (int i = 0; i < 1; i++)
                {
                	this.owner.field_70170_p.func_72838_d(new EntityBaseBall(
                			this.owner.field_70170_p, this.owner, EnumProjectile.FIREFALLING.id));
                }

				if (distToTarget < 5)
					this.owner.func_70652_k(this.entityTarget);

            }else
            {
            	owner.setAttacking(false);
        	}
        }
        
        this.owner.field_70125_A = (float) ((Math.atan2(dify, MathHelper.func_76133_a(difx
                * difx + difz * difz))) + (extraRotP));

        double f5 = owner.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        // Subtracting 180 from the yaw makes the sin and -cos pair below move the owner along its
        // facing, scaled by the movement-speed attribute times speedBoost.
        double a = Math.toRadians(owner.field_70177_z - 180);

		//y
        this.owner.field_70181_x = (-Math.sin(owner.field_70125_A)) * (f5 * this.speedBoost);

		//x
        this.owner.field_70159_w = (Math.sin(a)) * (f5 * this.speedBoost);

		//z
        this.owner.field_70179_y = (-Math.cos(a)) * (f5 * this.speedBoost);


        // Once entityTarget is null, the continue check fails on the next tick, because the
        // owner's target no longer matches it.
        if (this.entityTarget.field_70128_L)
        {
            this.entityTarget = null;
        }
    }
}
