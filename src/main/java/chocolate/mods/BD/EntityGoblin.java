/*
 * Defines a small EntityHuman variant. configRaze sets its stats and texture, and bG() resizes it
 * after the base call. On damage there is a 1-in-10 smoke burst and a 1-in-5 extra sound. Drops
 * depend on lvl, and so does the weapon from getEquipedWeaponWarrior.
 */
package chocolate.mods.BD;

import unnamed.lh;
import unnamed.mf;
import unnamed.px;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityGoblin extends EntityHuman 
{
	public EntityGoblin(yc par1World) 
	{
		super(par1World);
	}
	
	public EntityGoblin(yc par1World, int level) 
	{
		super(par1World, level);
	}

	public EntityGoblin(yc par1World, int level, int altTexture) 
	{
		super(par1World, level, altTexture);
	}
    
	protected void configRaze()
	{
		renderEars = true;
		sneak = true;
		attackStrength = 1;
		attackSpeed = 25;
		// bd grows by one every two levels, so lvl 3 gives 2.
		bd = 1 + lvl / 2;
        baseMoveSpeed = 0.25F;
        canMount = true;
        aG = "/bdimg/goblinGreen.png";
        aJ = "goblin";
        rivalHumans = new String[] {"spectre","skeleton", "zombie"};
	}
    
    public float getSizeModifier ()
    {
    	return 0.7F;
    }
	
	protected float aX()
    {
        return 0.2F;
    }
	
	public void bG()
    {
    	super.bG();
    	// This runs after super.bG(), so this size replaces whatever the base set.
    	a(0.7F, 1.2F);
    }
    
	public int aT()
    {
        return 3 * 2;
    }
    
	@Override
	public boolean a(lh par1DamageSource, int par2)
	{
		if(aa.nextInt(10) == 0)
		{
		    for(int i1 = 0; i1 < 10; i1++)
		    {
	    		p.a("largesmoke", t + aa.nextFloat() - 0.5D, u + 1 + aa.nextFloat(), 
	    				v + aa.nextFloat() - 0.5D, 0, 0, 0);
    		}
		}
		// The extra sound plays only when l() is not "inWall" and nextInt(5) returns 1, a 1-in-5
		// chance.
		if(par1DamageSource.l() == "inWall" || 
	    		aa.nextInt(5) != 1)
		{
		}
		else
		{
			p.a(this, getHurtSound2(), aX(), 1.5f);
		}
		return super.a(par1DamageSource, par2);
	}
	
    public boolean bs()
    {
        return p.b(D) && p.a(this, D).isEmpty() && !p.d(D);
    }

    protected String aY()
    {
        return "mob.ghast.moan";
    }

    protected String aZ()
    {
        return "mob.villager.defaulthurt";
    }

    protected String getHurtSound2()
    {
        return "mob.ghast.scream";
    }

    protected String ba()
    {
        return "mob.ghast.death";
    }

    protected void a(boolean flag, int i)
    {
        // Base drops run only 1 time in 20.
        if(aa.nextInt(20) == 0)
        {
            super.a(flag, i);
        }
		// From lvl 2 up, a 1-in-(40 - lvl) chance (1 in 38 at lvl 2) spawns a px holding one up.bs
		// whose third value is 1 to 12.
		if(lvl >= 2 && aa.nextInt(40 - lvl) == 0)
		{
			this.p.d(new px(p, t, u, v, new ur(up.bs, 1, aa.nextInt(12) + 1)));
		}
    }

	public mf bC()
    {
        return mf.a;
    }

    public ur getEquipedWeaponWarrior()
    {
    	// Levels 1 and 2 share a weapon. Any level outside 0 to 4 falls to the default, which
    	// gives the same item as level 3.
    	switch(lvl)
    	{
    		case 0:
    			return new ur(up.u, 1);
	    	case 1:
	    		return new ur(up.h, 1);
        	case 2:
        		return new ur(up.h, 1);
	    	case 3:
	    		return new ur(up.J, 1);
	    	case 4:
	    		return new ur(up.C, 1);
	    	default:
	    		return new ur(up.J, 1);
    	}
    }

    public ur getSecondHandItem()
    {
        return new ur(BetterDungeons.egg, 1, 7);
    }
	
}
