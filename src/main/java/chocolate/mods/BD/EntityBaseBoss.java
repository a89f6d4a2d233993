package chocolate.mods.BD;

import unnamed.lh;
import unnamed.lq;
import unnamed.pl;
import unnamed.qj;
import unnamed.yc;

public class EntityBaseBoss extends qj implements pl
{
	
	public EntityBaseBoss(yc par1World) {
		super(par1World);
    }

	@Override
	protected void a() {
		super.a();
		// Watcher slot 15 holds max health and slot 17 holds the attacking flag as a byte;
		// subclasses must avoid these indices.
		ag.a(15, Integer.valueOf(this.aT()));
        ag.a(17, Byte.valueOf((byte)0));
	}

	public void a(lq entity, float f)
    {
		
    }

    public int aT()
    {
        return 10;
    }

    protected boolean bj()
    {
        return false;
    }

    public void x()
    {
        // When p.s is 0, the parent x() runs only once aR is at or below 0.
        if (this.p.s == 0)
        {
            if (this.aR <= 0){
            	super.x();
            }
        }else{
        	super.x();
        }
    }

    public boolean isAttacking()
    {
        // True only when watcher byte 17 equals exactly 1.
        return this.ag.a(17) == 1;
    }

    public void setAttacking(boolean par1)
    {
        this.ag.b(17, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }
    public int aU(){
    	return super.aU();
    }
    
    @Override
    public boolean a(lh par1DamageSource, int par2)
    {
    	boolean ret = super.a(par1DamageSource, par2);
	    return ret;
    }

    public int b(){
    	return this.aU();
    }
    
    protected boolean i_()
    {
        return false;
    }
	
}
