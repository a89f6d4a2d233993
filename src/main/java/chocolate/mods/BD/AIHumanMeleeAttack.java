/*
 * Chases the aG() entity along a path for an EntityHuman and calls m(target) at close range,
 * switching defending off on the approach. a() stores the target and a path from az(). c() starts
 * that path and zeroes the repath counter, so the first e() call repaths. e() repaths every 4 to
 * 10 calls, counts down the host's aZ field and strikes within bounds. d() clears the target,
 * calls g() on the pathfinder and turns defending off.
 */
package chocolate.mods.BD;

import unnamed.ahl;
import unnamed.ke;
import unnamed.md;
import unnamed.nc;
import unnamed.yc;

public class AIHumanMeleeAttack extends nc {

    yc worldObj;
    EntityHuman attacker;
    md entityTarget;
    int attackTick;
    float field_75440_e;
    /**
     * When true, repathing ignores the aA() check, and b() uses e() on the target's floored
     * coordinates instead of az().f().
     */
    boolean field_75437_f;
    ahl entityPathEntity;
    Class classTarget;
    private int field_75445_i;
    
    public AIHumanMeleeAttack(EntityHuman par1EntityLiving, Class par2Class, float par3, boolean par4) {
        this(par1EntityLiving, par3, par4);
        classTarget = par2Class;
    }

    public AIHumanMeleeAttack(EntityHuman par1EntityLiving, float par2, boolean par3) {
        attackTick = 0;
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

        // Short-circuits in order: no current target, then entityTarget.S() false, then the
        // field_75437_f choice.
        return target == null ? false : !entityTarget.S() ? false : !field_75437_f ? !attacker.az().f() : attacker.e(ke.c(entityTarget.t), ke.c(entityTarget.u), ke.c(entityTarget.v));
    }

    public void c(){
        attacker.az().a(entityPathEntity, field_75440_e);
        field_75445_i = 0;
    }
 
    public void d() {
    	
        entityTarget = null;
        attacker.az().g();
        
        attacker.setDefending(false);
    }
  
    public void e() {
    	
        attacker.aw().a(entityTarget, 30.0F, 30.0F);

        if ((field_75437_f || attacker.aA().a(entityTarget)) && --field_75445_i <= 0)
        {
        	
            // nextInt(7) gives 0 to 6, so repaths come every 4 to 10 calls.
            field_75445_i = 4 + attacker.aB().nextInt(7);
            attacker.az().a(entityTarget, field_75440_e);
        }
        
        attacker.aZ = Math.max(attacker.aZ - 1, 0);
        // Square of the doubled N, e.g. N of 0.6 gives 1.2 * 1.2 = 1.44; dist must not exceed it
        // for a strike.
        double bounds = attacker.N * 2F * attacker.N * 2F;
        double dist = attacker.e(entityTarget.t, entityTarget.D.b, entityTarget.v);
        
        // Defending is switched off within twice the strike threshold, before a strike can happen.
        if (attacker.isDefending() && dist <= bounds * 2)
        {
        	attacker.setDefending(false);
        }
                
        
        if (dist <= bounds && attacker.aZ <= 0)
        {
        	// Because aZ is decremented before this test, an attackSpeed of n gives n calls
        	// between strikes.
        	attacker.aZ = attacker.attackSpeed;
        	// bH() runs only when bD() is non-null.
        	if (attacker.bD() != null){
        		attacker.bH();
            }
        	attacker.m(entityTarget);
        }
        
        
    }
    
}
