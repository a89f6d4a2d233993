/*
 * A boss whose func_70636_d first turns its yaw toward its target and then rewrites the 3x3x3
 * block cube around it. While its attacking flag is set, it also damages and pushes every entity
 * in that cube. func_70785_a drives the charge: it raises the flag once the bull's yaw and the
 * target's yaw are near opposite. It then moves the bull at a speed taken from the charge time in
 * watcher slot 19, until that time passes 20 and the flag clears. Fire damage is amplified before
 * the base class handles it.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.mobs.AI.AIMonsterAttack;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Ice bull boss: it freezes the ground it walks on, breaks the blocks around it and charges at
 * its target once it faces it.
 */
public class EntityBull extends EntityBaseBoss
{

	boolean charge;
	int chargeTime = 0;
	/**
	 * Damage per hit while attacking: 5 plus the world's difficulty, which the constructor adds,
	 * e.g. 8 at difficulty 3.
	 */
	int attackStrength = 5;
	
	public EntityBull(World par1World) {
		super(par1World);
        func_70105_a(1.2F, 1.3F);
        // field_70714_bg gets the attack task. field_70715_bh gets hurt-by targeting at priority
        // 1, and nearest zombie and nearest player targeting at priority 2.
        field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLivingBase.class, 1.0F, false ));
        field_70728_aV = 5;
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityZombie.class, 0, true));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        // The world's difficulty is read after super() has set it; a null world here would throw.
        attackStrength += field_70170_p.field_73013_u;
    }

	
	protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 19 holds the charge time as an Integer, beside the base class's slot 17 attacking
        // flag.
        field_70180_af.func_75682_a(19, Integer.valueOf(0));
    }

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2F);
		// This runs after the base version, so 300 replaces the base's 10 for field_111267_a.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
	}
	
	public int getChargeTime()
    {
        return field_70180_af.func_75679_c(19);
    }

    public void setChargeTime(int par1)
    {
        field_70180_af.func_75692_b(19, Integer.valueOf(par1));
    }
    
    public void func_70636_d(){
    	 super.func_70636_d();
    	 // Retargets field_70789_a when it is a living entity closer than 500.
    	 if(field_70789_a != null && field_70789_a instanceof EntityLivingBase && func_70032_d(field_70789_a) < 500 ){
 			func_70624_b((EntityLivingBase)field_70789_a);
 		}
    	 if(this.func_70638_az() != null && !this.isAttacking()){
    		 // tempRot is the yaw change since field_70126_B. The final angle is the bull's yaw
    		 // minus the target's yaw, wrapped into 0..360 and measured from 180: yaws 100 and 250
    		 // give -150, then 210, then 30.
    		 double tempRot = this.field_70177_z - this.field_70126_B;
    		 double d = this.field_70165_t - func_70638_az().field_70165_t;
    		 double d2 = this.field_70161_v - func_70638_az().field_70161_v;
    		 float angle = (float) Math.atan2(d, d2);
    		 angle = this.field_70177_z - func_70638_az().field_70177_z;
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
             // opposite; the yaw then moves 7 degrees from the previous yaw depending on tempRot.
             if(angle > 10F){
                 while (this.field_70126_B > 360.0F)
                 {
                     this.field_70126_B -= 360.0F;
                 }

                 while (this.field_70126_B < 0.0F)
                 {
                     this.field_70126_B += 360.0F;
                 }
                 
                 // tempRot is truncated first, so a value whose integer part is exactly 8, e.g.
                 // 8.5, leaves the yaw as it is.
                 if((int)tempRot > 8) this.field_70177_z = this.field_70126_B + 7.0F;
                 if((int)tempRot < 8) this.field_70177_z = this.field_70126_B - 7.0F;
             }
    	 }
         

         int id;
         // These are the floored block coordinates of the bull, reused for the block loop and for
         // the attack box.
         int x = MathHelper.func_76128_c(this.field_70165_t);
         int y = MathHelper.func_76128_c(this.field_70163_u);
         int z = MathHelper.func_76128_c(this.field_70161_v);

         // Freeze the ground below and break the blocks around the bull
         for (int i = -1; i <= 1; i++)
         {
             for (int j = -1; j <= 1; j++)
             {
                 for (int k = -1; k <= 1; k++)
                 {

                     id = this.field_70170_p.func_72798_a(x + i, y + j, z + k);
                     // Under the bull, air and ids 8 to 11 become ice.
                     if (j == -1 && (id == 0 || (id >= 8 && id < 12)))
                     {
                         field_70170_p.func_94575_c(x + i, y + j, z + k, Block.field_72036_aT.field_71990_ca);
                     }
                     else if (j == -1 || id == 0 || id == Block.field_71986_z.field_71990_ca || id == Block.field_72089_ap.field_71990_ca);
                     else
                     {
                         // This branch is reached only in the two layers at and above y. Any block
                         // other than id 0, field_71986_z and field_72089_ap is set to 0 and
                         // throws eight tilecrack particles named from its old id.
                         field_70170_p.func_94575_c(x + i, y + j, z + k, 0);
                         for (int r = 0; r < 8; r++)
                         {
                             field_70170_p.func_72869_a("tilecrack_" + id + "_" + 0, this.field_70165_t + i + ((double) this.field_70146_Z.nextFloat() - 0.5D), this.field_70163_u + j + (double) this.field_70146_Z.nextFloat() - 0.5D, this.field_70161_v + k + (double) this.field_70146_Z.nextFloat() - 0.5D, 0D, 0D, 0D);
                         }
                     }
                 }
             }
         }
         
        if(isAttacking()){
	        // The box spans blocks x-1 to x+1 on each axis, so it matches the cube just rewritten.
	        List list = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(x - 1, y - 1, z - 1, x + 2, y + 2, z + 2));
	        for (int k = 0; k < list.size(); k++)
	        {
	            Entity entity = (Entity)list.get(k);
	            entity.func_70097_a(new EntityDamageSource("generic", this), attackStrength);
	            double i = this.field_70165_t - entity.field_70165_t;
	            double j = this.field_70163_u - entity.field_70163_u;
	            double k2 = this.field_70161_v - entity.field_70161_v;
	            // Motion is set to the entity's offset from the bull, so an entity 2 blocks along
	            // +field_70165_t gets a field_70159_w of 2, pushing it away from the bull.
	            entity.field_70159_w = -i;
	            entity.field_70179_y = -k2;
	        }
        }
    }
    
    public void func_70785_a(Entity entity,float angle){
    	if(this.isAttacking()){
        	double ry = Math.toRadians((field_70177_z - 180) - 20F);
        	// ry is the yaw minus 200 degrees. Speed scales with the charge time read before the
        	// increment, which runs from 0 through 20. The charge therefore lasts 21 calls, and at
        	// a charge time of 10 it moves at half the speed it reaches at 20.
        	field_70159_w = (Math.sin(ry) / 20) * getChargeTime();
			field_70179_y = -(Math.cos(ry) / 20) * getChargeTime();
        	this.setChargeTime(getChargeTime() + 1);
        	if(getChargeTime() > 20){
        		this.setAttacking(false);
        	}
        	
        	// While charging, the yaw is moved 10 degrees toward the head yaw.
        	if(field_70759_as + 5 > field_70177_z){
        		field_70177_z += 10;
        	}else if(field_70759_as - 5 < field_70177_z){
        		field_70177_z -= 10;
        	}
        }else{
        	// For example, yaws 90 and 272 give -362, which wraps to 358; that is above 355, so a
        	// charge starts.
        	double az1 = field_70177_z-entity.field_70177_z - 180F;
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
        super.func_70785_a(entity, angle);
    }
    
    protected boolean func_70650_aV()
    {
        return true;
    }
	
	protected void func_70628_a(boolean par1, int par2)
    {
		// i is 0 to 1 + par2, and each of the three drops is given i times, e.g. a par2 of 1 gives
		// 0 to 2 of each.
		int i = this.field_70146_Z.nextInt(2 + par2);
        for (int j = 0; j < i; j++)
        {
            func_70025_b(Item.field_77731_bo.field_77779_bT, 1);
        }
        
        for (int j = 0; j < i; j++)
        {
            func_70025_b(Item.field_77702_n.field_77779_bT, 1);
        }
        
        for (int j = 0; j < i; j++)
        {
            func_70025_b(Block.field_72089_ap.field_71990_ca, 1);
        }
    }
	
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
		String dmg = par1DamageSource.func_76355_l();
    	if(dmg == "inFire" || dmg == "onFire" || par1DamageSource.func_76347_k()){
    		// Small fire hits are raised by 3 and larger ones are doubled: 2 becomes 5, and 4
    		// becomes 8.
    		if(par2 <= 2){
    			par2 += 3;
    		}else{
    			par2 *= 2;
    		}
    	}
    	
    	return super.func_70097_a(par1DamageSource, par2);
    }
    
    public AxisAlignedBB func_70114_g(Entity par1Entity)
    {
        return par1Entity.field_70121_D;
    }

    public AxisAlignedBB func_70046_E()
    {
        return this.field_70121_D;
    }

    public boolean func_70104_M()
    {
        return false;
    }

    /**
     * Left empty, so this method does nothing for the bull.
     */
    @Override
    public void func_70653_a(Entity entity, float par2, double par3, double par5)
    {
    }
    
}
