/*
 * Configures a small EntityHuman variant. configRaze sets its stats, with bd growing by lvl; bG
 * sets size, texture and bH before deferring to the superclass, and lvl selects the weapon and
 * extra drops. The one- and two-argument constructors call bG again after the superclass
 * constructor, the three-argument one does not.
 */
package chocolate.mods.BD;

import unnamed.amq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityDwarf extends EntityHuman {

	public EntityDwarf(yc world) {
		super(world);
		bG();
	}
	
	public EntityDwarf(yc world, int lvl) {
		super(world, lvl);
		bG();
	}
	
	public EntityDwarf(yc world, int lvl, int type) {
		super(world, lvl, type);
	}
	
	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		attackStrength = 2; 
		attackSpeed = 25; 
		aZ = 3;
		bd = 5 + lvl;
		baseMoveSpeed = 0.25f;
		canMount = true;
		aJ = "dwarf";
		rivalHumans = new String[]{"spectre", "skeleton", "zombie"};
	}
	
	@Override
	public int aT() {
		return 10; 
	}
	
	@Override
	public void bG() {
		a(0.7F, 1.2F);
		af = true;
		aG = "/bdimg/dwarf.png";
		bH = 0.4f;
		super.bG();
	}
	
	@Override
	public float getSizeModifier() {
		return 0.7F;
	}
	
	@Override
	protected void a(boolean flag, int i) {
        // The three rolls are independent. One in ten gives 0..1+i of up.M, one in twenty gives
        // 0..2+i of up.bc, and level 5 always rolls 0..1+3i more up.M, e.g. i=2 gives nextInt(8),
        // up to 7.
        if (aa.nextInt(10) == 0) {
        	int j = aa.nextInt(2 + i);
        	for (int k = 0; k < j; k++)
            b(up.M.cj, 1);
        }
        if (aa.nextInt(20) == 0) {
        	int j = aa.nextInt(3 + i);
        	for (int k = 0; k < j; k++)
            b(up.bc.cj, 2);
        }
        if (this.lvl == 5) {
        	int j = aa.nextInt(2 + (i)*3);
        	for (int k = 0; k < j; k++)
            b(up.M.cj, 1);
        }
        // Superclass drops only happen when nextInt(4) is 1, a one-in-four chance.
        if (aa.nextInt(4) == 1)
        	super.a(flag, i);
    }
	
	@Override
	protected lq getMount() {
		return new EntityWormVolcan(p);
	}
	
	@Override
	public ur getEquipedWeapon() {
		// Level 5 has no weapon; any level outside 0..5 falls back to up.G, the same as level 3.
		switch(lvl) {
			case 0: return new ur(up.h, 1);
			case 1: return new ur(up.g, 1);
			case 2: return new ur(up.q, 1);
			case 3: return new ur(up.G, 1);
			case 4: return new ur(up.C, 1);
			case 5: return null;
			default:return new ur(up.G, 1);
			
		}
	}
	
	protected String aY() {
		
		return "mob.villager.default";
	}

	
	protected String aZ() {
		return "random.classic_hurt";
	}

	
	protected String ba() {
		return "mob.villager.defaultdeath";
	}
	
	 @Override
	public boolean bs() {
    	// Defers to the superclass only when u is below 60 and the block under the floored
    	// position is amq.be or amq.ao; otherwise false.
    	int i = ke.c(t);
    	int j = ke.c(D.b);
    	int k = ke.c(v);
    	if (u < 60 && (p.a(i, j-1, k) == amq.be.cm || p.a(i, j-1, k) == amq.ao.cm))
    		return super.bs();
    	else 
    		return false;
    }
    
    @Override
	public void a(lh damagesource) {
    	// Only a level 5 dwarf explodes; every dwarf goes through the superclass death.
    	if (lvl == 5) {
    		p.a(t, u+1, v, "random.explode", 4.0F, (1.0F + (p.t.nextFloat() - p.t.nextFloat()) * 0.2F) * 0.7F);
    	}
    	super.a(damagesource);
    }
    
    @Override
    public ur getSecondHandItem() {
    	// Damage value 2, where EntityEndermenArmored uses 0.
    	return new ur(BetterDungeons.egg, 1, 2);
    }

}
