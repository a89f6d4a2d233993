/*
 * Chases the aG() entity for any md and, within reach, calls bH() then m(target) with a fixed
 * 15-call gap kept in the entity's aZ field. The flow matches the human melee AI, but without an
 * attack-speed setting, a bD() check or a defending state. a() stores the target and a path, c()
 * starts it and zeroes the repath counter, and d() clears the target and calls g() on the
 * pathfinder.
 */
package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.ke;
import unnamed.md;
import unnamed.nc;
import unnamed.yc;

public class AISpiderAttack extends nc{

	 yc worldObj;
	    md attacker;
	    md entityTarget;
	    int attackTick = 0;
	    float field_75440_e;
	    /**
	     * When true, repathing skips the aA() check and b() uses e() on the floored target
	     * position instead of az().f().
	     */
	    boolean field_75437_f;
	    ahl entityPathEntity;
	    Class classTarget;
	    /**
	     * Repath countdown; zeroed in c(), refilled with 4 to 10.
	     */
	    private int field_75445_i;
	    
	    public AISpiderAttack(md par1EntityLiving, Class par2Class, float par3, boolean par4) {
	        this(par1EntityLiving, par3, par4);
	        classTarget = par2Class;
	    }

	    public AISpiderAttack(md par1EntityLiving, float par2, boolean par3) {
	        attacker = par1EntityLiving;
	        worldObj = par1EntityLiving.p;
	        field_75440_e = par2;
	        field_75437_f = par3;
	        a(3);
	    }
	        
	    public boolean a() {
	        md target = attacker.aG();

	        if (target == null){
	            return false;
	        }
	        else if (classTarget != null && !classTarget.isAssignableFrom(target.getClass())){
	            return false;
	        }
	        else{
	            entityTarget = target;
	            entityPathEntity = attacker.az().a(entityTarget);
	            
	            
	            return entityPathEntity != null;
	        }
	        
	    }
	    

	    public boolean b(){
	        md target = attacker.aG();

	        // Short-circuits: no current target or a false entityTarget.S() ends it, then
	        // field_75437_f picks the remaining test.
	        return target == null ? false : !entityTarget.S() ? false : !field_75437_f ? !attacker.az().f() : attacker.e(ke.c(entityTarget.t), ke.c(entityTarget.u), ke.c(entityTarget.v));
	    }

	    public void c(){
	        attacker.az().a(entityPathEntity, field_75440_e);
	        field_75445_i = 0;
	    }
	 
	    public void d() {
	    	
	        entityTarget = null;
	        attacker.az().g();
	        
	    }
	  
	    public void e() {
	    	
	        attacker.aw().a(entityTarget, 30.0F, 30.0F);

	        if ((field_75437_f || attacker.aA().a(entityTarget)) && --field_75445_i <= 0)
	        {
	        	
	            // nextInt(7) gives 0 to 6, so the next repath is 4 to 10 calls away.
	            field_75445_i = 4 + attacker.aB().nextInt(7);
	            attacker.az().a(entityTarget, field_75440_e);
	        }
	        
	        attacker.aZ = Math.max(attacker.aZ - 1, 0);
	        // Square of the doubled N, e.g. N of 0.7 gives 1.4 * 1.4 = 1.96; dist must be at most
	        // this.
	        double bounds = attacker.N * 2F * attacker.N * 2F;
	        double dist = attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v);
	        
	                
	        
	        if (dist <= bounds && attacker.aZ <= 0)
	        {
	        	// With the decrement above, 15 gives 15 calls between attacks.
	        	attacker.aZ = 15;
	        	attacker.bH();
	        	
	        	attacker.m(entityTarget);
	        	
	        }
	        
	        
	    }
}
