/*
 * Flying chase behaviour for a boss that builds momentum. The start and continue checks match
 * those of the other fly task. Each tick the boss turns toward the target only while far away,
 * builds a 0–100 speed bonus while its heading stays near the target, and breathes fire when
 * close. Vertical motion is a fixed climb or dive of 0.3, chosen by height relative to the target
 * and by terrain sampled ahead along the current velocity.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.boss.EntityBaseBoss;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIFly3 extends EntityAIBase
{
    private EntityBaseBoss owner;
    protected EntityLivingBase entityTarget;
	/**
	 * A percentage bonus on top of base speed, kept in 0..100; a higher value also makes turning
	 * slower.
	 */
	int speedBoost = 0;
	float distanceMoved;

	public AIFly3(EntityBaseBoss par2EntityBaseBoss)
    {
        this.owner = par2EntityBaseBoss;
        this.func_75248_a(4);
        par2EntityBaseBoss.func_70661_as().func_75495_e(true);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase entityliving = this.owner.func_70638_az();
        if (entityliving == null)
        {
            return false;
        }
        else if (!entityliving.func_70089_S())
        {
            this.owner.func_70624_b(null);
            return false;
        }
        else
        {
            this.entityTarget = entityliving;
            return true;
        }
    }

    @Override
    public boolean func_75253_b()
    {
        EntityLivingBase entityliving = this.owner.func_70638_az();
        return entityliving == null ? false : (entityliving != this.entityTarget ? false
                : (!this.entityTarget.func_70089_S() ? false
                : this.owner.func_110176_b(MathHelper.func_76128_c(this.entityTarget.field_70165_t),
                		MathHelper.func_76128_c(this.entityTarget.field_70163_u),
                        MathHelper.func_76128_c(this.entityTarget.field_70161_v))));
    }

    @Override
    public void func_75246_d()
    {
        double me = this.owner.func_70068_e(this.entityTarget);
        
        double difx = this.owner.field_70165_t - entityTarget.field_70165_t;
        double difz = this.owner.field_70161_v - entityTarget.field_70161_v;
        float angle = (float) Math.atan2(difx, difz);
        angle = -MathHelper.func_76142_g((float) Math.toDegrees(angle) - 180F);
    	// After wrapping, angle is the signed heading error in -180..180 degrees.
    	angle = MathHelper.func_76142_g(owner.field_70177_z - angle);
        
        // Integer arithmetic truncates 6·(100 - speedBoost)/100, so the turn rate is 7 degrees at
        // boost 0, 4 at boost 50 and 1 at boost 100.
        float rotSpeed = 1 + 3*2*(100 - speedBoost)/100;
        float lookcheck = Math.abs(angle);
        if(lookcheck > rotSpeed){
        	owner.field_70126_B = MathHelper.func_76142_g(owner.field_70126_B);
	        // The boss turns only beyond squared distance 300, about 17 blocks; closer in it keeps
	        // its heading.
	        if(me > 300){
	        	if(angle > 0)
	        		owner.field_70177_z = owner.field_70126_B - rotSpeed;
	        	if(angle < 0)
	        		owner.field_70177_z = owner.field_70126_B + rotSpeed;
	        }
        }
		// off course by more than 10 degrees: lose speed, otherwise build it up
        if (lookcheck > 10)
        	speedBoost = Math.max(0, speedBoost - 1);
        else
        	speedBoost = Math.min(100, speedBoost + 3);
		        
        double a = Math.toRadians(owner.field_70177_z - 180);
        double f5 = owner.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

        // At boost 100 the speed is double the attribute value; filling from 0 takes 34 aligned
        // ticks at +3 each, and draining takes 100 ticks at -1.
        f5 = (f5)*speedBoost/100.0+f5; 
        this.owner.field_70159_w = (Math.sin(a)) * (f5);
        this.owner.field_70179_y = (-Math.cos(a)) * (f5);
        
        // Squared distance under 200, about 14 blocks, breathes fire every tick.
        if(me <200){
        	fireBreath();
        }
        int checkVerticalDodge = 8;
        // Takes the dive branch when the owner is at least 8 blocks above the target and is either
        // not colliding horizontally or is on the ground.
        if(!(entityTarget.field_70163_u + checkVerticalDodge - this.owner.field_70163_u > 0) && (!owner.field_70123_F || owner.field_70122_E)){
			//we are above
	        owner.field_70125_A = 0;
	        owner.field_70181_x = -0.3;
        }else{

			//we are below
	        int totX = MathHelper.func_76128_c(owner.field_70165_t +10*owner.field_70159_w);
			int totY = MathHelper.func_76128_c(owner.field_70163_u);
			int totZ = MathHelper.func_76128_c(owner.field_70161_v +10*owner.field_70179_y);
			checkVerticalDodge = 4;
			if((owner.field_70170_p.func_72937_j(totX, totY, totZ) || 
					owner.field_70170_p.func_72798_a(totX, totY+checkVerticalDodge, totZ)==0) && owner.field_70163_u < 250){
				if(owner.field_70125_A > -0.3){
					owner.field_70125_A = owner.field_70125_A - 0.001F;
		        }
				owner.field_70181_x = 0.3;
			}else{
	        	if(owner.field_70125_A < 0.3)
	        		owner.field_70125_A = owner.field_70125_A + 0.001F;
		        owner.field_70181_x = -0.3;
			}
        }
    }
	public void fireBreath()
	{
		World world = owner.field_70170_p;
		double x = entityTarget.field_70165_t - owner.field_70165_t;
		// Aims from the owner's mid-height to the middle of the target's bounding box rather than
		// at its feet.
		double y = (entityTarget.field_70121_D.field_72338_b + (entityTarget.field_70131_O / 2)) - (owner.field_70163_u + (owner.field_70131_O / 2));
		double z = entityTarget.field_70161_v - owner.field_70161_v;

		new EntityBaseBall(world, owner, x, y, z, EnumProjectile.FIREFALLING.id,1);

		// Jitter of ±0.5 horizontally and -0.25..0.75 vertically spreads the shots and skews them
		// upward.
		world.func_72838_d(new EntityBaseBall(world, owner, x+ (owner.func_70681_au().nextFloat() - 0.5F),
				y+ (owner.func_70681_au().nextFloat() - 0.25F),
				z+ (owner.func_70681_au().nextFloat() - 0.5F),
				EnumProjectile.FIREFALLING.id, 0)
		);
		// Plays a fire sound at volume 4 with pitch 0.7 times a random factor of 0.8–1.2, giving
		// 0.56–0.84.
		world.func_72908_a((int) owner.field_70165_t, (int) owner.field_70163_u, (int) owner.field_70161_v, "fire.fire", 4.0F, (1.0F + (world.field_73012_v
				.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	}

}
