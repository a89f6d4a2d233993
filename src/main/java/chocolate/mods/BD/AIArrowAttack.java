/*
 * Moves an EntityHuman toward the entity returned by its aG() and fires ranged attacks at it. a()
 * accepts that entity only when it is non-null and its e() result against the host is at least 5.
 * b() keeps going while a() holds or the host's az().f() is false. Each e() call counts
 * consecutive passing aA() checks, then either steers or halts. It fires through
 * attackEntityWithRangedAttack once the host's aZ countdown allows.
 */
package chocolate.mods.BD;

import unnamed.md;
import unnamed.nc;
import unnamed.yc;

public class AIArrowAttack extends nc {

	yc worldObj;
    EntityHuman entityHost;
    md attackTarget;
    int rangedAttackTime;
    float moveSpeed;
    /**
     * Counts consecutive e() calls on which aA().a(attackTarget) returned true; the first false
     * resets it to 0.
     */
    int field_48367_f;
    int rangedAttackID;
    int maxRangedAttackTime;
    
    public AIArrowAttack(EntityHuman par1EntityLiving, float par2) {
    	rangedAttackID = 0;
        rangedAttackTime = 0;
        field_48367_f = 0;
        entityHost = par1EntityLiving;
        worldObj = par1EntityLiving.p;
        moveSpeed = par2;
        a(3);

    }
    	
    public boolean a(){
    	md entityliving = entityHost.aG();

        if (entityliving == null){
            return false;
        }
        else if (entityliving.e(entityHost) < 5D){
            return false;
        }
        else{
            attackTarget = entityliving;
            
            return true;
        }
    }
    
    public boolean b() {
        return a() ? true : !entityHost.az().f();
    }    
    
    public void d() {
        attackTarget = null;
    }
    
    public void e() {
    	
    	// Scaled by 10, so a host range of 2 gives a threshold of 20 for distance.
    	double range = ((EntityHuman)entityHost).range * 10;
        double distance = entityHost.e(attackTarget.t, attackTarget.D.b, attackTarget.v);
        boolean flag = entityHost.aA().a(attackTarget);
        
        if (flag)
        {
            ++field_48367_f;
        }
        else
        {
            field_48367_f = 0;
        }

        // keep closing in until the target is within range and has been seen for 20 ticks
        if (distance > range || field_48367_f < 20)
        {
            entityHost.az().a(attackTarget, moveSpeed * entityHost.bB());
        }
        else
        {
        	entityHost.az().g();
        }

        entityHost.aw().a(attackTarget, 30.0F, 30.0F);

        // Clamped at zero, and the early return below means a shot is possible only on a call that
        // leaves aZ at 0.
        entityHost.aZ = Math.max(entityHost.aZ - 1, 0);

        if (entityHost.aZ > 0){
            return;
        }
        

        if (distance <= range && flag)
        {
        	// The second argument is the distance divided by 10, so 15 becomes 1.5; the 60 written
        	// to aZ next puts the earliest following shot 60 calls later.
        	entityHost.attackEntityWithRangedAttack(attackTarget, (float)distance / 10);
        	
            entityHost.aZ = 60;
            return;
        }

        
    }
    

}
