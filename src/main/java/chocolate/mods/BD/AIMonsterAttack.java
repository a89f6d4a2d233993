/*
 * Chases the aG() entity for an EntityBaseBoss and hands each call's target and distance to the
 * boss's a(entity, float). The constructor casts its qj argument to EntityBaseBoss, so it must be
 * one. Pathing is held back while isAttacking() is true. c() then skips starting the path, and e()
 * passes a null path with speed 0 to az() instead of repathing.
 */
package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.ke;
import unnamed.md;
import unnamed.nc;
import unnamed.qj;
import unnamed.yc;

public class AIMonsterAttack extends nc {

    yc worldObj;
    EntityBaseBoss attacker;
    md entityTarget;
    float moveSpeed;
    boolean field_48264_f;
    ahl field_48265_g;
    Class classTarget;
    private int field_48269_i;
    
    public AIMonsterAttack(qj par1EntityLiving, Class par2Class, float par3, boolean par4) {
        this(par1EntityLiving, par3, par4);
        classTarget = par2Class;
    }

    public AIMonsterAttack(qj par1EntityLiving, float par2, boolean par3) {
        attacker = (EntityBaseBoss)par1EntityLiving;
        worldObj = par1EntityLiving.p;
        moveSpeed = par2;
        field_48264_f = par3;
        a(3);

    }
    public boolean a(){
        md target = attacker.aG();

        if (target == null){
            return false;
        }
        else if (classTarget != null && !classTarget.isAssignableFrom(target.getClass())){
            return false;
        }
        else{
            entityTarget = target;
            field_48265_g = attacker.az().a(entityTarget);
            return field_48265_g != null;
        }
    }
    
    /**
     * Checks in order: a current target exists, entityTarget.S() holds, then either the
     * pathfinder's f() or e() on the floored target position, depending on field_48264_f.
     */
    public boolean b(){
        md target = attacker.aG();
        if(target == null)
        {
            return false;
        }
        if(!entityTarget.S())
        {
            return false;
        }
        if(!field_48264_f)
        {
            return !attacker.az().f();
        } else
        {
            return attacker.e(ke.c(entityTarget.t), ke.c(entityTarget.u), ke.c(entityTarget.v));
        }
    }

    public void c(){
    	if (!attacker.isAttacking()){
	        attacker.az().a(field_48265_g, moveSpeed);
	        // Zeroed only when the path actually starts, so the first e() call afterwards repaths.
	        field_48269_i = 0;
    	}
    }
 
    public void d() {
        entityTarget = null;
        attacker.az().g();
    }
  
    public void e(){
    	
        attacker.aw().a(entityTarget, 30F, 30F);

        // Because of short-circuiting, the countdown is decremented only when the left side holds.
        if ((field_48264_f || attacker.aA().a(entityTarget))
                && --field_48269_i <= 0){
        	
        	if (!attacker.isAttacking()){
	            // 4 to 10 calls until the next repath. The attacking branch does not refill it, so
	            // once it runs out the null path is resent on every passing call.
	            field_48269_i = 4 + attacker.aB().nextInt(7);
	            attacker.az().a(entityTarget, moveSpeed);
        	}else{
        		// stand still while an attack is running
        		attacker.az().a((ahl)null, 0);
        	}
        }
        
        // Passed to the boss on every call regardless of range, so any attack decision rests with
        // the boss.
        double distance = attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v);    	
        
        attacker.a(entityTarget, (float)distance);
    }
}
