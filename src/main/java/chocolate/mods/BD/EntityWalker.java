/*
 * An EntityHuman variant whose stats, texture, name "walker" and rival list are set in configRaze.
 * bG adjusts attack strength, attackSpeed and bH according to haveShied() and canMount before
 * calling the parent. The weapon it reports depends on lvl, and it always reports the same
 * second-hand item.
 */
package chocolate.mods.BD;

import unnamed.lh;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityWalker extends EntityHuman {
	
	public EntityWalker(yc par1World)
    {
        super(par1World);
    }
	
	public EntityWalker(yc par1World, int level)
    {
        super(par1World, level);
    }
	
	public EntityWalker(yc par1World, int level, int variation)
    {
        super(par1World, level, variation);
    }
	
	@Override
	protected void configRaze() {
		this.renderEars = false;
		this.sneak = false;
		this.attackStrength = 6;
		this.attackSpeed = 30;
		// Scales with level, e.g. lvl 3 gives bd 13.
		this.bd = 10+this.lvl;
		this.baseMoveSpeed = 0.25F;
		this.canMount = true;
		this.aG = "/bdimg/shadow.png";
		this.aJ = "walker";
		this.rivalHumans = new String[] {"pigman", "goblin", "pirate", "enderman"};

	}
	
	@Override
	public int aT() {
    	return 25;
    }
	
	@Override
	public void bG() {
		// Without haveShied(), strength is raised from the configured 6 to 8 on every bG call.
		if(!this.haveShied())
			this.attackStrength = 8;
		// bH is reset to 0.25 on each call, so 0.27 holds only while the branch below applies.
		this.bH = 0.25F;
		if(!this.haveShied() && !this.canMount) {
			// This faster speed is used only with no haveShied() and canMount false; configRaze
			// starts canMount as true.
			this.attackSpeed = 10;
			this.bH = 0.27F;
		}
		super.bG();
	}
	
	@Override
	public boolean a(lh par1DamageSource, int par2) {
        return super.a(par1DamageSource, par2);
    }
	
	@Override
	protected boolean be() {
		return this.o==null;
	}
	
	@Override
	public void c() {
		super.c();
        
	}
	
	@Override
	public ur getSecondHandItem() {
    	// Builds a new ur on every call rather than reusing one.
    	return new ur(BetterDungeons.egg, 1, 6);
    	
    }
	
	@Override
	public ur getEquipedWeapon() {
		// Levels 0, 1, 2 and 4 have their own up items; level 3 and any other value fall through
		// to up.G.
		switch(lvl) {
    	case 0: return new ur(up.r, 1);
    	case 1: return new ur(up.v, 1);
    	case 2: return new ur(up.q, 1);
    	case 4: return new ur(up.z, 1);
		}
		return new ur(up.G, 1);
	}
	
	  /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String aY()
    {
        return "mob.wither.idle";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String aZ()
    {
        return "mob.wither.hurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String ba()
    {
        return "mob.wither.death";
    }
    
	
	@Override
	public void a(lh par1DamageSource) {
		
		super.a(par1DamageSource);
	}

}
