package chocolate.mods.BD;

import java.util.List;

import unnamed.amq;
import unnamed.aoe;
import unnamed.ke;
import unnamed.lh;
import unnamed.li;
import unnamed.lq;
import unnamed.md;
import unnamed.og;
import unnamed.oh;
import unnamed.qr;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityBull extends EntityBaseBoss
{

	boolean charge;
	int chargeTime = 0;
	int attackStrength = 5;
	
	public EntityBull(yc par1World) {
		super(par1World);
        aG = "/bdimg/icebull.png";
        a(1.2F, 1.3F);
        bH = 0.2F;
        bn.a(1, new AIMonsterAttack(this, md.class, bH, false ));
        bd = 5;
        bo.a(1, new og(this, false));
        bo.a(2, new oh(this, qr.class, 16F, 0, true));
        bo.a(2, new oh(this, qx.class, 16F, 0, true));
        // p.s is read after super() has set it; a null world here would throw.
        attackStrength += p.s;
    }

	
	protected void a()
    {
        super.a();
        // Watcher slot 19 is created as a byte, yet getChargeTime reads it with c(19) and
        // setChargeTime writes an Integer.
        ag.a(19, Byte.valueOf((byte)0));
    }
	
	public int getChargeTime()
    {
        return ag.c(19);
    }

    public void setChargeTime(int par1)
    {
        ag.b(19, Integer.valueOf(par1));
    }
    
    public int aT()
    {
        return 300;
    }
    
    public void c(){
    	 super.c();
    	 // Retargets a_ when it is a living entity and d() gives less than 500.
    	 if(a_ != null && a_ instanceof md && d((lq)a_) < 500 ){
 			b((md)a_);
 		}
    	 if(this.aG() != null && !this.isAttacking()){
    		 double tempRot = this.z - this.B;
    		 double d = this.t - aG().t;
    		 double d2 = this.v - aG().v;
    		 float angle = (float) Math.atan2(d, d2);
    		 // This overwrites the atan2 result, so only the yaw difference is used.
    		 angle = this.z - aG().z;
             while (angle > 360.0F)
             {
                 angle -= 360.0F;
             }

             while (angle < 0.0F)
             {
                 angle += 360.0F;
             }
             angle = Math.abs(angle - 180F);
             // Turning happens only when the two facings are more than 10 degrees away from
             // opposite; the yaw then moves 7 degrees from B depending on tempRot.
             if(angle > 10F){
                 while (this.B > 360.0F)
                 {
                     this.B -= 360.0F;
                 }

                 while (this.B < 0.0F)
                 {
                     this.B += 360.0F;
                 }
                 
                 if((int)tempRot > 8) this.z = this.B + 7.0F;
                 if((int)tempRot < 8) this.z = this.B - 7.0F;
             }
    	 }
         

         int id;
         int x = ke.c(this.t);
         int y = ke.c(this.u);
         int z = ke.c(this.v);

         // Freeze the ground below and break the blocks around the bull
         for (int i = -1; i <= 1; i++)
         {
             for (int j = -1; j <= 1; j++)
             {
                 for (int k = -1; k <= 1; k++)
                 {

                     id = this.p.a(x + i, y + j, z + k);
                     // Under the bull, air and ids 8 to 11 become amq.aW.
                     if (j == -1 && (id == 0 || (id >= 8 && id < 12)))
                     {
                         p.b(x + i, y + j, z + k, amq.aW.cm);
                     }
                     else if (j == -1 || id == 0 || id == amq.C.cm || id == amq.as.cm);
                     else
                     {
                         p.b(x + i, y + j, z + k, 0);
                         for (int r = 0; r < 8; r++)
                         {
                             p.a("tilecrack_" + id + "_" + 0, this.t + i + ((double) this.aa.nextFloat() - 0.5D), this.u + j + (double) this.aa.nextFloat() - 0.5D, this.v + k + (double) this.aa.nextFloat() - 0.5D, 0D, 0D, 0D);
                         }
                     }
                 }
             }
         }
         
        if(isAttacking()){
	        // While charging, everything inside the 3x3x3 block box is hurt and pushed directly
	        // away from the bull.
	        List list = this.p.b(this, aoe.a(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1));
	        for (int k = 0; k < list.size(); k++)
	        {
	            lq entity = (lq)list.get(k);
	            entity.a(new li("generic", this), attackStrength);
	            double i = this.t - entity.t;
	            double j = this.u - entity.u;
	            double k2 = this.v - entity.v;
	            entity.w = -i;
	            entity.y = -k2;
	        }
        }
    }
    
    public void a(lq entity,float angle){
    	if(this.isAttacking()){
        	double ry = Math.toRadians((z - 180) - 20F);
        	// Speed grows by 1/20 per tick of charge time, and the charge stops after 20 ticks.
        	w = (Math.sin(ry) / 20) * getChargeTime();
			y = -(Math.cos(ry) / 20) * getChargeTime();
        	this.setChargeTime(getChargeTime() + 1);
        	if(getChargeTime() > 20){
        		this.setAttacking(false);
        	}
        	
        	// While charging, the yaw is moved 10 degrees toward az.
        	if(az + 5 > z){
        		z += 10;
        	}else if(az - 5 < z){
        		z -= 10;
        	}
        }else{
        	double az1 = z-entity.z - 180F;
        	while (az1 > 360.0)
            {
                az1 -= 360.0;
            }
        	
            while (az1 < 0.0)
            {
            	az1 += 360.0;
            }
            // Start a charge once facing the target
    		if(az1 < 5 || az1 > 355){
    			this.setAttacking(true);
    			this.setChargeTime(0);
    		}
        }
        super.a(entity, angle);
    }
    
    protected boolean be()
    {
        return true;
    }
	
	public void c_(qx entityplayer)
    {
		  super.c_(entityplayer);
    }
	
	protected void a(boolean par1, int par2)
    {
		// Each of the three drops is given the same count, from 0 to 1 + par2.
		int i = this.aa.nextInt(2 + par2);
        for (int j = 0; j < i; j++)
        {
            b(up.bo.cj, 1);
        }
        
        for (int j = 0; j < i; j++)
        {
            b(up.n.cj, 1);
        }
        
        for (int j = 0; j < i; j++)
        {
            b(amq.as.cm, 1);
        }
    }
	
	public boolean a(lh par1DamageSource, int par2)
    {
		String dmg = par1DamageSource.l();
    	// Fire damage is boosted: 1 or 2 gains 3, so 2 becomes 5, and above 2 it doubles, so 4
    	// becomes 8. The names are compared with ==.
    	if(dmg == "inFire" || dmg == "onFire" || par1DamageSource.k()){
    		if(par2 <= 2){
    			par2 += 3;
    		}else{
    			par2 *= 2;
    		}
    	}
    	
    	return super.a(par1DamageSource, par2);
    }
    
    public void a(lh damagesource)
    {
    	super.a(damagesource);
    }
    
    /**
     * This entity's bounding box, and other entities' boxes, are used for collisions.
     */
    public aoe g(lq par1Entity)
    {
        return par1Entity.D;
    }

    public aoe E()
    {
        return this.D;
    }

    public boolean M()
    {
        return false;
    }

    /**
     * This override is empty.
     */
    @Override
    public void a(lq entity, int par2, double par3, double par5)
    {
    }
    
}
