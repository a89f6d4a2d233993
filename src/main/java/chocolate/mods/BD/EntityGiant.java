/*
 * Runs a boss whose attacks form a small state machine held in ag slots 16 (attack type), 17
 * (attacking flag, 1 or 0) and 18 (animation time). a(lq, float) starts an attack. It picks a type
 * from the distance, the relative z angle, coin flips and whether aR is below a third of aT(). c()
 * advances the timer on each call and, once it passes totalAttackAnimTime, runs armSmash,
 * armLaunch or RockLaunch for that type. a(lh, int) multiplies damage tenfold inside an angle
 * window and can start type 3, which bodySmash ends. While the flag is set, bn() and be() hold
 * back their base behaviour.
 */
package chocolate.mods.BD;

import java.util.List;

import unnamed.amq;
import unnamed.aoe;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.mz;
import unnamed.oh;
import unnamed.qj;
import unnamed.up;
import unnamed.yc;

public class EntityGiant extends EntityBaseBoss
{
	/**
	 * Calls c() waits before an attack's effect fires: the timer starts at 0 and the effect runs
	 * on the call where it reaches 31.
	 */
	public int totalAttackAnimTime = 30;
	
	public EntityGiant(yc par1World) 
	{
		super(par1World);
    	a(1F, 2F);
        bH = 0.3F;
        this.aG = "/bdimg/mandril.png";
        // addAITasks passes bH to AIMonsterAttack, so bH must be assigned before this call.
        addAITasks();
	}

	public void addAITasks()
	{
		bn.a(0, new mz(this));
		bn.a(1, new AIMonsterAttack(this, md.class, bH, false));
		bd = 5;
		bo.a(1, new AITargetHurtBy(this, false));
		bo.a(2, new oh(this, qj.class, 16, 0, true));
	}
	
    public int c(lq entity)
    {
        return 7;
    }

    public int aT()
    {
        return 1500;
    }
    protected void bn()
    {
		// The base bn() is skipped for the whole attack, including the long wait of type 3.
		if(!isAttacking())
		{
			super.bn();
		}
    }
    
    public void c()
    {
    	//Regenerate health per time.
    	if(ab % 100 == 0 && aR < this.aT())
    	{
    		// aR rises by one whenever ab is a multiple of 100, and stops at aT(), which is 1500.
    		aR++;
    	}
    	//Puff smoke while badly hurt.
    	if(aR < this.aT() / 3)
    	{
		    // Below 500 (1500 / 3), a 1-in-50 chance per call spawns 3 explode and 6 smoke
		    // particles one unit along angle z-180 and 2 above u.
		    if(aa.nextInt(50) == 0)
		    {
				double ry = Math.toRadians(this.z - 180);
				double x = -Math.sin(ry);
				double z = Math.cos(ry);
		        for(int i1 = 0; i1 < 3; i1++)
		        {
	        		p.a("explode",
	        			t +  x,
	        			u + 2,
	        			v +  z,
	        			x/10 + (aa.nextFloat() - 0.5D)/10,
	        			0,
	        			z/10 + (aa.nextFloat() - 0.5D)/10);
        		}
		        for(int i1 = 0; i1 < 6; i1++)
		        {
	        		p.a("smoke",
	        			t +  x,
	        			u + 2,
	        			v +  z,
	        			x/10 + (aa.nextFloat() - 0.5D)/10,
	        			0,
	        			z/10 + (aa.nextFloat() - 0.5D)/10);
        		}
        	}
		}
		float speed = 0.3f;
		if(isAttacking())
		{
			setAttackAminTime(getAttackAminTime() + 1);
			if(getAttackAminTime() > this.totalAttackAnimTime)
			{
				// The flag is cleared before dispatch, so types 7 and 8 must set it again
				// themselves.
				setAttacking(false);
				if(getAttackType() == 0)
				{
					armSmash(true);
				}
				if(getAttackType() == 1)
				{
					armSmash(false);
				}
				if(getAttackType() == 2)
				{
					armSmash(true);
					armSmash(false);
				}
				if(getAttackType() == 4)
				{
					armLaunch(true);
				}
				if(getAttackType() == 5)
				{
					armLaunch(false);
				}
				if(getAttackType() == 6)
				{
					armLaunch(true);
					armLaunch(false);
				}
				if(getAttackType() == 7)
				{
					// Types 7 and 8 rearm with type -1 and time 0. No branch matches -1, so the
					// boss stays attacking for another 31 calls doing nothing and then clears.
					this.RockLaunch();
					setAttacking(true);
					setAttackAminTime(0);
					setAttackType((byte)-1);
				}
				if(getAttackType() == 8)
				{
					this.RockLaunch();
					setAttacking(true);
					setAttackAminTime(0);
					setAttackType((byte)-1);
				}
			}
			// Type 3 is checked on every call regardless of the timer. Its -9000 start keeps the
			// timeout away for about 9,000 calls, so it normally ends when E is true and bodySmash
			// clears the flag.
			if(getAttackType() == 3 && E)
			{
					bodySmash();
			}
		}
        super.c();
    }

    protected void bodySmash()
    {
    	// Clears the flag, then passes each md in the box t-2..t+3, u-1..u+2, v-2..v+2 to m.
    	setAttacking(false);
    	if(p.I)
		{
			for(int i1 = 0; i1 < 3; i1++)
	        {
	    		p.a("hugeexplosion", t,
	        			u,
	        			v, 0, 0, 0);
	        }
		}
    	
    	List l = p.b(this, aoe.a(t - 2D, u - 1D, v - 2D, t + 3D, u + 2D, v + 2D));
    	for(int c = 0; c < l.size(); c++)
		{
			if(l.get(c) instanceof md)
			{
				m((md)l.get(c));
			}
		}
    	
    }

    protected void armSmash(boolean arm)
    {
    	// Aims at a point 2 units from (t, v) at angle z+20 for true or z-20 for false. For
    	// example, z=0 with true gives x ≈ t-0.68 and z ≈ v+1.88.
    	int effect = 20;
    	if(arm)
    	{
    		effect = 20;
    	}
    	else
    	{
    		effect = -20;
    	}
    	double ry = Math.toRadians(this.z + effect);
		double x = t + (-Math.sin(ry)*2);
		double z = v + (Math.cos(ry)*2);
		
    	if(p.I)
		{
			for(int i1 = 0; i1 < 3; i1++)
	        {
	    		p.a("largeexplode", x, u + 1, z, 0, 0, 0);
	        }
		}
		
    	// For the layers u-1, u and u+1, the aimed column and its four side neighbours are set to
    	// 0 where they equal amq.N.cm.
    	for(int i1 = -1; i1 < 2; i1++)
    	{
    		//Destructive
        	if(p.a((int)x, (int)u + i1, (int)z) == amq.N.cm)
        	{
	    		p.b((int)x, (int)u + i1, (int)z, 0);
        	}
        	if(p.a((int)x, (int)u + i1, (int)z + 1) == amq.N.cm)
        	{
	    		p.b((int)x, (int)u + i1, (int)z + 1, 0);
        	}
        	if(p.a((int)x +1, (int)u + i1, (int)z) == amq.N.cm)
        	{
	    		p.b((int)x + 1, (int)u + i1, (int)z, 0);
        	}
        	if(p.a((int)x, (int)u + i1, (int)z - 1) == amq.N.cm)
        	{
	    		p.b((int)x, (int)u + i1, (int)z - 1, 0);
        	}
        	if(p.a((int)x - 1, (int)u + i1, (int)z) == amq.N.cm)
        	{
	    		p.b((int)x - 1, (int)u + i1, (int)z, 0);
        	}
        	//Non-Destructive
	    	List l = p.b(this, aoe.a(x - 2D, u - 1D, z - 2D, x + 2D, u + 3D, z + 2D));
	    	for(int c = 0; c < l.size(); c++)
			{
				if(l.get(c) instanceof md)
				{
					md target = (md)l.get(c);
					m(target);
				}
			}
    	}
    }

    /**
     * Uses the same aim point as armSmash but changes no blocks. Each md in the box goes to m and,
     * while its x is under 1.5, gets 0.4 added once per pass, up to 1.2 in total.
     */
    protected void armLaunch(boolean arm)
    {
    	int effect = 20;
    	if(arm)
    	{
    		effect = 20;
    	}
    	else
    	{
    		effect = -20;
    	}
    	double ry = Math.toRadians(this.z + effect);
		double x = t + (-Math.sin(ry)*2);
		double z = v + (Math.cos(ry)*2);
		
    	for(int i1 = 0; i1 < 3; i1++)
        {
    		p.a("explode", x, u + 1	, z, 0, 0, 0);
        }
    	
    	for(int i1 = -1; i1 < 2; i1++)
    	{
	    	List l = p.b(this, aoe.a(x - 2D, u - 1D, z - 2D, x + 2D, u + 3D, z + 2D));
	    	for(int c = 0; c < l.size(); c++)
			{
				if(l.get(c) instanceof md)
				{
					md target = (md)l.get(c);
					m(target);
					if(target.x < 1.5)
					{
						target.x += 0.4F;
					}
				}
			}
    	}
    }

    protected void RockLaunch()
    {
	    int id = p.a((int)t, (int)u-1, (int)v);
    	// Nothing changes if the block under the boss is 0 or p.I is true. Otherwise the block is
    	// cleared even when aG() then returns null.
    	if(id == 0 || p.I)
    		return;
		p.b((int)t, (int)u-1, (int)v, 0);
		lq target = this.aG();
		if(target == null)
			return;
		
		double d = this.e(target.t, target.D.b, target.v);
		double px = t - target.t;
		double py = v - target.v;
		
		// Both components are negated, so (x, z) is a unit vector from the boss toward the target.
		// The vertical part is e(...) / 100, so for example 400 gives 4.
		double ry = Math.atan2(px, py);
		double x = -Math.sin(ry);
		double z = -Math.cos(ry);
    	double y = d/100D;
		
		// Above 500 one ball is thrown; at or below 500, three are thrown, each jittered by up to
		// ±1/12 horizontally and ±1/40 vertically.
		if(aR > this.aT() / 3)
		{
			p.d(new EntityBallBlock(p, this, x, y, z, amq.p[id]));
		}
		else
		{
		    for(int i1 = 0; i1 < 3; i1++)
		    {
				p.d(new EntityBallBlock(p, this, x + 
						(((double)aa.nextFloat() - 0.5)/6D), y + 
						(((double)aa.nextFloat() - 0.5)/20D), z + 
						(((double)aa.nextFloat() - 0.5)/6D), amq.p[id]));
		    }
		}
    }
    
    public boolean a(lh par1DamageSource, int par2)
    {
        lq entity = par1DamageSource.g();
        if (entity != null && isAssWeakPoint())
        {
            double d = t - entity.t;
            double d1 = u - entity.u;
            double d2 = v - entity.v;
            float angle = (float)Math.atan2(d, d2);

            // This overwrites the atan2 result, so only the difference of the z values decides the
            // window.
            angle = z - entity.z;
            for(; angle > 360F; angle -= 360F)
            {
            }
            for(; angle < 0F; angle += 360F)
            {
            }

            // After folding into 0..360, the test |angle-180| > 130 holds below 50 or above 310.
            // For example, z=90 and entity.z=100 give -10, then 350, then 170, so par2 is
            // multiplied by 10.
            angle = Math.abs(angle - 180);
            if(angle > 130)
            {
            	if(this.E)
            	{				
		            x = 1.2;
		        	// With E set and aR below 500, this also starts type 3, the same wait state
		        	// used by a(lq, float).
		        	if(this.aR < this.aT() / 3)
		        	{
		            	this.setAttacking(true);
		            	this.setAttackType((byte)3);
		            	this.setAttackAminTime(-9000);
		            	E = false;
		        	}
            	}
            	par2 *= 10;
            }
        }
        return super.a(par1DamageSource, par2);
    }
    
    public void a(lq entity, float distance)
    {
    	// No new attack starts while one runs; distances from 8 to 50 start nothing either.
    	if(isAttacking())
    		return;
        if (distance < 8F)
        {
        	setAttacking(true);
        	setAttackAminTime(0);
        	
        	double angle = z - entity.z;
            for(; angle > 360F; angle -= 360F)
            {
            }
            for(; angle < 0F; angle += 360F)
            {
            }
            boolean b = aa.nextBoolean();
	    	// Below 500, a second coin flip can pick a two-arm type (2 or 6) and skip the angle
	    	// test.
	    	if(this.aR < this.aT() / 3 && aa.nextBoolean())
	    	{
		    	if(b)
		    	{
		        	this.setAttackType((byte)2);
		    	}
		    	else
		    	{
		    		this.setAttackType((byte)6);
		    	}
	    		return;
	    	}
            // Otherwise an angle under 180 gives type 0 or 4 (arm true), and anything else gives 1
            // or 5 (arm false); b chooses smash or launch.
            if(angle < 180D)
            {
	            if(b)
	            {
		        	this.setAttackType((byte)0);
	            }
	            else
	            {
	        		this.setAttackType((byte)4);
	            }
            }
            else
            {
	        	if(b)
	        	{
	            	this.setAttackType((byte)1);
	        	}
	        	else
	        	{
		    		this.setAttackType((byte)5);
	        	}
            }
        }
        else if(distance > 50F)
        {
        	// Beyond 50: a 1-in-10 chance starts type 7 when the block below is non-zero. Failing
        	// that, a 1-in-15 chance sets w and y toward the entity, adds 0.6 to x and starts type
        	// 3.
        	if(this.p.a((int)t, (int)u - 1, (int)v) != 0 &&
        			aa.nextInt(10) == 0)
        	{
	        	setAttacking(true);
	        	setAttackAminTime(0);
           		this.setAttackType((byte)7);
        	}
        	else if(aa.nextInt(15) == 0)
        	{
        		double d = t - entity.t;
                double d2 = v - entity.v;
	            double ry = Math.atan2(d,d2);
	            w = -Math.sin(ry);
	            y = -Math.cos(ry);
	            x += 0.6;
	            setAttacking(true);
	            setAttackType((byte)3);
	            this.setAttackAminTime(-9000);
	            E = false;
        	}
        }
    }
    
    public boolean isAssWeakPoint()
    {
    	return true;
    }
    
	protected boolean be()
	{
		// Returns false while attacking, matching the bn() gate.
		return !isAttacking();
	}
	
	protected void a(float fallen)
	{

	}
	
	public void a(lh damagesource)
    {
        super.a(damagesource);
    }
	
	public void a(lq par1Entity, int par2, double par3, double par5)
    {
		
    }
	
	protected String aY()
    {
        return "mob.enderdragon.growl";
    }

    protected String aZ()
    {
        return "mob.enderdragon.hit";
    }

    public boolean isAttacking() 
    {
        return this.ag.a(17) == (byte)1;
    }

    public void setAttacking(boolean attacking) 
    {
        this.ag.b(17, Byte.valueOf((byte)(attacking ? 1 : 0)));
    }

	public int getAttackAminTime()
	{
	    return this.ag.c(18);
	}
	
	public void setAttackAminTime(int bool) 
	{
		this.ag.b(18, bool);
	}
	
	public byte getAttackType()
	{
	    return this.ag.a(16);
	}
	
	public void setAttackType(byte bool) 
	{
		this.ag.b(16, bool);
	}
    
	protected void a()
    {
        // Slots 16 (byte) and 18 (int) get zero defaults here, before any getter or setter reads
        // them.
        super.a();
        this.ag.a(16, Byte.valueOf((byte)0));
        this.ag.a(18, Integer.valueOf(0));
    }
    
    protected void a(boolean flag, int i)
    {
        super.a(flag, i);
        // b with monkingSword.cj is always called. When flag is true, b(up.n.cj, 2) follows if
        // nextInt(5) is 0 or nextInt(1 + i) is above 0: i=0 leaves only the 1-in-5 chance, while
        // i=2 adds a 2-in-3 chance.
        b(BetterDungeons.monkingSword.cj, 1);
        if(flag)
	    {
        	if(aa.nextInt(5) == 0 || aa.nextInt(1 + i) > 0)
        	{
            	b(up.n.cj, 2);
	    	}
        }
    }
}
