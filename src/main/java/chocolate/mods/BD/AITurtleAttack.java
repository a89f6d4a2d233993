package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.ke;
import unnamed.md;
import unnamed.nc;
import unnamed.yc;

/**
 * Melee chase task for turtles; movement is held back while the turtle's attacking flag is set.
 */
public class AITurtleAttack extends nc
{
    yc worldObj;
    EntityTurtle attacker;

    md entityTarget;

    /** An amount of decrementing ticks that allows the entity to attack once the tick reaches 0. */
    private int field_48269_i;

    /** The speed with which the mob will approach the target */
    float field_48266_e;

    /** When true, the mob will continue chasing its target, even if it can't find a path to them right now. */
    boolean field_48264_f;

    /** The PathEntity of our entity */
    ahl field_48265_g;

    /**
     * The class of the enemy (if you want to specify one) that the mob will attack.
     */
    Class classTarget;

    public AITurtleAttack(EntityTurtle par1EntityLiving, Class par2Class, float par3, boolean par4)
    {
        this(par1EntityLiving, par3, par4);
        this.classTarget = par2Class;
    }

    public AITurtleAttack(EntityTurtle par1EntityLiving, float par2, boolean par3)
    {
        attacker = par1EntityLiving;
        this.worldObj = par1EntityLiving.p;
        this.field_48266_e = par2;
        this.field_48264_f = par3;
        this.a(3);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean a()
    {
        md entityliving = this.attacker.aG();

        if (entityliving == null)
        {
            return false;
        }
        else if (this.classTarget != null && !this.classTarget.isAssignableFrom(((Object)entityliving).getClass()))
        {
            return false;
        }
        else
        {
            this.entityTarget = entityliving;
            // The task starts only if a path to the target can be found.
            this.field_48265_g = this.attacker.az().a(this.entityTarget);
            return this.field_48265_g != null;
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean b()
    {
        md entityliving = this.attacker.aG();

        if (entityliving == null)
        {
            return false;
        }
        else if (!this.entityTarget.S())
        {
            return false;
        }
        else if (!this.field_48264_f)
        {
            return !this.attacker.az().f();
        }
        else
        {
            // With persistent chasing, continues while the target's block position passes e(x, y,
            // z).
            return this.attacker.e(ke.c(this.entityTarget.t), ke.c(this.entityTarget.u), ke.c(this.entityTarget.v));
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void c()
    {
    	// No new path is set while attacking, so the attack is not interrupted by movement.
    	if(!attacker.attacking)
    	{
	        this.attacker.az().a(this.field_48265_g, this.field_48266_e);
	        // A zero cooldown lets the first repath happen on the next update.
	        this.field_48269_i = 0;
    	}
    }

    /**
     * Resets the task
     */
    public void d()
    {
        this.entityTarget = null;
        this.attacker.az().g();
    }

    /**
     * Updates the task
     */
    public void e()
    {
    	attacker.aw().a(this.entityTarget, 30.0F, 30.0F);

        // Cooldown is decremented only when chasing is persistent or the target passes aA().a; the
        // decrement is skipped otherwise because of short-circuit evaluation.
        if ((this.field_48264_f || this.attacker.aA().a(this.entityTarget)) && --this.field_48269_i <= 0)
        {
        	if(!attacker.attacking)
        	{
	            // Repaths every 4 to 10 ticks, since nextInt(7) gives 0 to 6.
	            this.field_48269_i = 4 + this.attacker.aB().nextInt(7);
	            this.attacker.az().a(this.entityTarget, this.field_48266_e);
        	}
        	else
        	{
        		 // While attacking, the null path with speed 0 clears movement.
        		 this.attacker.az().a((ahl)null, 0.0F);
        	}
        }

        // Distance is measured to the bottom of the target's bounding box (D.b).
        double d1 = this.attacker.e(this.entityTarget.t, this.entityTarget.D.b, this.entityTarget.v);
        this.attacker.a(this.entityTarget, (float)d1);
    }
}
