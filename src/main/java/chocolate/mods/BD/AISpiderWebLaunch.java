/*
 * Chases the aG() entity and, when within 150 by e() and the countdown is 0, spawns an
 * EntityBaseBall of type 13 from the attacker into its world. Path handling matches the spider
 * melee AI. a() stores the target and a path, and c() starts the path and zeroes the repath
 * counter. e() repaths every 4 to 10 calls while the aA() check passes or field_48264_f is set.
 * Unlike the grenade AI, the launch itself has no aA() check.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;

import unnamed.ahl;
import unnamed.ke;
import unnamed.md;
import unnamed.nc;
import unnamed.yc;

public class AISpiderWebLaunch extends nc{

	 yc worldObj;
	    md attacker;
	    md entityTarget;
	    /**
	     * Starts at 0, so the first in-range call launches; reloaded to 50 after each launch.
	     */
	    int attackCountDown = 0;
	    float field_48266_e;
	    boolean field_48264_f;
	    ahl field_48265_g;
	    Class classTarget;
	    /**
	     * Repath countdown; zeroed in c(), refilled with 4 to 10.
	     */
	    private int field_48269_i;
	    
	    public AISpiderWebLaunch(md par1EntityLiving, Class par2Class, float par3, boolean par4) {
	        this(par1EntityLiving, par3, par4);
	        classTarget = par2Class;
	    }

	    public AISpiderWebLaunch(md par1EntityLiving, float par2, boolean par3) {
	        attacker = par1EntityLiving;
	        worldObj = par1EntityLiving.p;
	        field_48266_e = par2;
	        field_48264_f = par3;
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
	            field_48265_g = attacker.az().a(entityTarget);
	            
	            
	            return field_48265_g != null;
	        }
	        
	    }
	    

	    /**
	     * Each check can end the AI: no current target, entityTarget.S() false, then the f() or
	     * e() test chosen by field_48264_f.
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
	        attacker.az().a(field_48265_g, field_48266_e);
	        field_48269_i = 0;
	    }
	 
	    public void d() {
	    	
	        entityTarget = null;
	        attacker.az().g();
	        
	    }
	  
	    public void e() {
	    	
	        attacker.aw().a(entityTarget, 30.0F, 30.0F);
	        
	        if ((field_48264_f || attacker.aA().a(entityTarget)) && --field_48269_i <= 0)
	        {
	        	
	            field_48269_i = 4 + attacker.aB().nextInt(7);
	            attacker.az().a(entityTarget, field_48266_e);
	        }
	        
	                
	        // Counted down before the range check, so calls spent out of range still drain it.
	        attackCountDown = Math.max(attackCountDown - 1, 0);
	        
	        // Compared directly with e()'s result; a result of exactly 150 still launches.
	        double maxDistance = 150D;
	        
	        
	        if (attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v) > maxDistance)
	        	return;
	        
	        if (attackCountDown == 0){
	        	
	        	// Set before spawning. The decrement above then brings it back to 0 on the 50th
	        	// following call, the earliest next launch.
	        	attackCountDown = 50;
	        	EntityBaseBall entityball = new EntityBaseBall(worldObj, attacker,13);
	        	attacker.p.d(entityball);        
	            
	        }
	    }
}
