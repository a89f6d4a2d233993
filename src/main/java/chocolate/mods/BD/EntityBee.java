/*
 * A small mob whose constructor derives bH and maxHealth from p.s and then gives it a random size.
 * Its c() update moves a set of float fields that rise while E is false and fall back while it is
 * true. aT() reports maxHealth, and bb() draws a drop from a weighted table.
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.lq;
import unnamed.mf;
import unnamed.qj;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityBee extends qj
{

	public float modelSize = 2;
	public final int maxHealth;
	
	public boolean field_753_a;
    public float field_752_b;
    public float destPos;
    public float field_757_d;
    public float field_756_e;
    public float field_755_h;

    public EntityBee(yc world)
    {
        super(world);
        this.aG = "/bdimg/bee.png";
        if(p != null){
            if (p.s != 0)
            {
            	bH = 0.3F + p.s / 10;
            }
            // Field initializers have run by now but the randomizing below has not, so modelSize
            // is still 2 and maxHealth is 7 + p.s. That sum fits an int, so p.s is integral and
            // p.s / 10 above truncates: a p.s of 5 still gives bH 0.3.
            maxHealth = (int) ((1 + this.modelSize * 3)) + p.s;
    		aR = maxHealth;
        }else{
        	bH = 0.2F;
        	maxHealth = 5;
        }
        this.X = 4;
        modelSize = (float)new Random().nextFloat() + 0.5F;
        this.a(modelSize, modelSize * 2);
        aO = 0.1F;
    }
    
    protected lq j() {
		qx entityplayer = this.p.a(this, 20D);
	    if(entityplayer != null) {
	    	return entityplayer;
	    }
		return null;
	 }

    public boolean bs()
    {
    	if(u < 60 && p.s != 0){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    protected void bn()
    {
    	super.bn();
    	if(this.E)bi();
    }
    
    public void c()
    {
    	float f = c(1.0F);
    	if (f > 0.5F)
        {
    		bB += 2;
        }
        super.c();
        this.field_756_e = this.field_752_b;
        this.field_757_d = this.destPos;
        // While E is false, destPos climbs 1.2 per call; while it is true, destPos falls 0.3. It
        // is then clamped to 0..1. field_755_h is reset to 1 and scaled by 0.9, so field_752_b
        // grows 1.8 per call while E is false.
        this.destPos = (float)((double)this.destPos + (double)(this.E ? -1 : 4) * 0.3D);

        if (this.destPos < 0.0F)
        {
            this.destPos = 0.0F;
        }

        if (this.destPos > 1.0F)
        {
            this.destPos = 1.0F;
        }

        if (!this.E && this.field_755_h < 1.0F)
        {
            this.field_755_h = 1.0F;
        }

        this.field_755_h = (float)((double)this.field_755_h * 0.9D);

        if (!this.E && this.x < 0.0D)
        {
            this.x *= 0.19999999999999998D;
        }

        this.field_752_b += this.field_755_h * 2.0F;
    }
    
    protected void a(float f)
    {
        
    }
    
    protected String aY()
    {
        return "mob.creeperdeath";
    }

    protected String aZ()
    {
        return "mob.creeperdeath";
    }

    protected String ba()
    {
        return "mob.creeperdeath";
    }

	protected int bb() {
		// nextInt(10) splits the drops: 0-4 give up.aY (half the time), 5-6 give up.j, 7 gives
		// up.bh, and 8-9 give up.bg.
		int drop = this.aa.nextInt(10);
		if(drop < 5){
			return up.aY.cj;
		}else if(drop < 7){
			return up.j.cj;
		}else if(drop < 8){
			return up.bh.cj;
		}else{
			return up.bg.cj;
		}
	}
	
	public int aT()
	{
		return maxHealth;
	}

	public mf bC()
    {
        return mf.c;
    }
}
