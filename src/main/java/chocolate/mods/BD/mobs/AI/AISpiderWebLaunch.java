/*
 * Ranged task for an EntityCreature. It chases its target and launches an EntityBaseBall, built
 * with 13, every 50 ticks while the target is within about 12.2 blocks. To start, a path to the
 * target must exist, and the task ends when the target is gone or dead. needsVision chooses the
 * continue rule and, in the tick, lets repathing run without a sight check. attackCountDown is
 * this task's own cooldown and does not touch the host's.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.projectile.EntityBaseBall;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AISpiderWebLaunch extends EntityAIBase
{
    World worldObj;
    
    EntityCreature attacker;

    EntityLivingBase entityTarget;

    int attackCountDown = 0;

    double moveSpeed;
    boolean needsVision;

    PathEntity field_48265_g;

    Class classTarget;

    public AISpiderWebLaunch(EntityCreature par1EntityLiving, Class par2Class, double par3, boolean par5)
    {
        this(par1EntityLiving, par3, par5);
        classTarget = par2Class;
        
    }

    public AISpiderWebLaunch(EntityCreature par1EntityLiving, double par2, boolean par4)
    {
        attacker = par1EntityLiving;
        worldObj = par1EntityLiving.field_70170_p;
        moveSpeed = par2;
        needsVision = par4;
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase ent = attacker.func_70638_az();
        
        if(ent == null)
        {
            return false;
        }else
        {
        	entityTarget = (EntityLivingBase)ent;
            field_48265_g = attacker.func_70661_as().func_75494_a(entityTarget);
            // With no path the task does not start.
            return field_48265_g != null;
        }
    }

    public boolean func_75253_b()
    {
        EntityLivingBase entityliving = attacker.func_70638_az();
        if (entityliving == null)
        {
        	return false;
        }
        if (!entityTarget.func_70089_S())
        {
        	return false;
        }
        if (!needsVision)
        {
            // With needsVision false, the task lasts while the navigator still has a path.
            return !attacker.func_70661_as().func_75500_f();
        } else
        {
            // With needsVision true, the task lasts only while the target's block position passes
            // the host's func_110176_b.
            return attacker.func_110176_b(MathHelper.func_76128_c(entityTarget.field_70165_t), MathHelper.func_76128_c(entityTarget.field_70163_u), MathHelper.func_76128_c(entityTarget.field_70161_v));
        }
    }

    public void func_75249_e()
    {
        attacker.func_70661_as().func_75484_a(field_48265_g, moveSpeed);
        // Resetting the repath counter forces a repath on the first tick.
        field_48269_i = 0;
    }

    public void func_75251_c()
    {
        entityTarget = null;
        attacker.func_70661_as().func_75499_g();
    }

    private int field_48269_i;
    
    public void func_75246_d()
    {
        attacker.func_70671_ap().func_75651_a(entityTarget, 30F, 30F);
        // 4 + nextInt(7) puts repaths 4 to 10 ticks apart.
        if ((needsVision || attacker.func_70635_at().func_75522_a(entityTarget)) && --field_48269_i <= 0)
        {
            field_48269_i = 4 + attacker.func_70681_au().nextInt(7);
            attacker.func_70661_as().func_75497_a(entityTarget, moveSpeed);
        }
        // The cooldown counts down every tick, even out of range, so a shot can fire as soon as
        // the target is back within reach.
        attackCountDown = Math.max(attackCountDown - 1, 0);
        
        // Compared against squared distance, 150 means about 12.2 blocks.
        double maxDistance = 150;


	        double distance = attacker.func_70092_e(entityTarget.field_70165_t, entityTarget.field_70121_D.field_72338_b, entityTarget.field_70161_v);

	        if(distance>maxDistance)
	        	return;
	        
	        if(attackCountDown==0)
	        {
	        	// Fifty ticks must pass before the next launch; the projectile is spawned into the
	        	// host's world.
	        	attackCountDown=50;
	        	
	        	attacker.field_70170_p.func_72838_d(new EntityBaseBall(worldObj, attacker, 13));
	        }
    }
}
