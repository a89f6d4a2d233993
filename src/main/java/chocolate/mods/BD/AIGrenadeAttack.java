/*
 * Moves an EntityHuman toward the aG() entity and spawns an EntityBaseBall at it while in range.
 * It follows the arrow AI's shape: a counter of consecutive passing aA() checks, and a 20-call
 * threshold before halting. The cooldown lives in this class's own attackTime field rather than
 * the host's aZ. The range is a fixed 30.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;

import unnamed.md;
import unnamed.nc;
import unnamed.yc;

public class AIGrenadeAttack extends nc {

	yc worldObj;
    EntityHuman entityHost;
    md attackTarget;
    int rangedAttackTime;
    float moveSpeed;
    /**
     * Consecutive e() calls with a passing aA() check; reset to 0 on any failing call.
     */
    int field_48367_f;
    int rangedAttackID;
    int maxRangedAttackTime;
    /**
     * Private cooldown; it starts at 0, so the first in-range call that passes the check can
     * throw.
     */
    int attackTime = 0;
    final int range = 30; 
    
    public AIGrenadeAttack(EntityHuman par1EntityLiving, float par2) {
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
        else if (entityliving.e(entityHost) <= 10D){
            return false;
        }
        else{
            attackTarget = entityliving;
            return true;
        }
    }
    
    public boolean b() {
        return a() ? true : !entityHost.az().f() || entityHost.e(attackTarget.t, attackTarget.D.b, attackTarget.v) > 10D;
    }    
    
    public void d() {
        attackTarget = null;
    }
    
    public void e() {
    	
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

        attackTime = Math.max(attackTime - 1, 0);
        
        if (attackTime > 0){
            return;
        }
        

        // Out of range, the cooldown stays at 0, so a throw happens on the first passing call back
        // inside 30.
        if (distance > range)
        	return;
        
        if (flag)
        {
        	int type = 0;
        	
        	// The ball type defaults to 0 when there is no second-hand item; otherwise it is that
        	// item's j() value.
        	if (entityHost.getSecondHandItem()!=null) type = entityHost.getSecondHandItem().j();
        	
        	EntityBaseBall entityball = new EntityBaseBall(entityHost.p,entityHost,type);        	
            entityHost.p.d(entityball);
        	
        	// After this, the next throw comes 50 calls later at the earliest.
        	attackTime = 50;
        	
        }
    }

}
