/*
 * Runs a large boss that chooses between close arm attacks, a leaping body smash and thrown blocks
 * by how far away its target is. The choice is kept as a byte code in data slot 16, with an
 * attacking flag in slot 17 and a tick counter in slot 18. func_70785_a starts an attack, and
 * func_70636_d advances the counter each tick; once the counter passes getMaxAttackAnimTime it
 * calls armSmash, armLaunch or RockLaunch. A body smash instead waits with a counter of -9000 and
 * fires when field_70122_E is true. Below a third of func_110138_aP the attacks get faster,
 * doubled or tripled.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.EntityBallBlock;
import chocolate.mods.BD.mobs.AI.AIMonsterAttack;
import chocolate.mods.BD.mobs.AI.AITargetHurtBy;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGiant extends EntityBaseBoss
{

	/**
	 * Ticks an attack winds up before it fires. func_70636_d lowers it to 20 once below a third,
	 * and nothing shown raises it again, so the faster pace lasts.
	 */
	public int totalAttackAnimTime = 30;
	
	/**
	 * These codes are stored in data slot 16 by setAttackType, and -1 marks that no attack is
	 * queued; func_70636_d compares against the literals 4 to 8 for the launch and rock codes.
	 */
	public static final byte smashRight = 0;
	public static final byte smashLeft = 1;
	public static final byte smashDouble = 2;
	public static final byte bodySmash = 3;
	
	public static final byte armLaunchRight = 4;
	public static final byte armLaunchLeft = 5;
	public static final byte armLaunchDouble = 6;
	public static final byte rockThrow = 7;
	public static final byte rockThrowFury = 8;
	
	public EntityGiant(World par1World)
	{
		super(par1World);
		func_70105_a(1.0F, 2f);
		field_70728_aV = 20;
		addAITasks();
	}
	
	@Override
	public void addAITasks()
	{
	    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	    this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLivingBase.class, 1.0F, false));
	    this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
	    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, IMob.class, 0, true));
	}
	
	@Override
	protected void func_110147_ax()
	{
	    super.func_110147_ax();
	    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.33F);
	    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1500);
	    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32);
	}

	@Override
	protected void func_70626_be()
	{
		// While an attack plays, super.func_70626_be is skipped for the whole wind-up.
		if(!isAttacking())
		{
			super.func_70626_be();
		}
	}
	
	@Override
	public void func_70636_d() 
	{
		// Below a third of func_110138_aP the wind-up shortens to 20 ticks. On about one tick in
		// 50, three "explode" and six "smoke" particles also appear one block behind the giant and
		// two blocks up, drifting backwards at 0.1 with up to 0.05 of jitter.
		if(this.func_110143_aJ() < this.func_110138_aP() / 3f)
		{
			totalAttackAnimTime = 20;
			if(field_70146_Z.nextInt(50) == 0)
			{
				double ry = Math.toRadians(field_70177_z - 180);
				double x = -Math.sin(ry);
				double z = Math.cos(ry);
				for(int i = 0; i < 3; i++)
				{
					field_70170_p.func_72869_a("explode", 
							field_70165_t + x, 
							field_70163_u + 2, 
							field_70161_v + z, 
							x / 10D + (field_70146_Z.nextFloat() - 0.5D) / 10D, 
							0,
							z / 10D + (field_70146_Z.nextFloat() - 0.5D) / 10D
							);
				}
				for(int i = 0; i < 6; i++)
				{
					field_70170_p.func_72869_a("smoke", 
							field_70165_t + x, 
							field_70163_u + 2, 
							field_70161_v + z, 
							x / 10D + (field_70146_Z.nextFloat() - 0.5D) / 10D, 
							0,
							z / 10D + (field_70146_Z.nextFloat() - 0.5D) / 10D
							);
				}
			}
		}
		float speed = 0.30F;
		if(isAttacking())
		{
			// The counter climbs by one per tick, so with the default 30 the attack fires on the
			// tick it reaches 31.
			this.setAttackAminTime(this.getAttackAminTime() + 1);
			if(this.getAttackAminTime() > getMaxAttackAnimTime())
			{
				setAttacking(false);
				if(this.getAttackType() == smashLeft)
				{
					armSmash(true);
				}
				if(this.getAttackType() == smashRight)
				{
					armSmash(false);
				}
				if(this.getAttackType() == smashDouble)
				{
					armSmash(true);
					armSmash(false);
				}
				if(this.getAttackType() == 5)
				{
					armLaunch(true);
				}
				if(this.getAttackType() == 4)
				{
					armLaunch(false);
				}
				if(this.getAttackType() == 6)
				{
					armLaunch(true);
					armLaunch(false);
				}
				// Rock throws re-arm the attacking state with counter 0 and code -1, so one more
				// full wind-up passes in which no attack fires before setAttacking(false) lets the
				// giant choose again.
				if(this.getAttackType() == 7)
				{
					RockLaunch();
					setAttacking(true);
					this.setAttackAminTime(0);
					this.setAttackType((byte)-1);
				}
				if(this.getAttackType() == 8)
				{
					RockLaunch();
					setAttacking(true);
					this.setAttackAminTime(0);
					this.setAttackType((byte)-1);
				}
			}
			// This runs after the counter check, and a body smash queued at -9000 would need over
			// 9000 ticks to time out, so it fires on the first tick field_70122_E is true.
			if(this.getAttackType() == bodySmash && field_70122_E)
			{
				bodySmash();
			}
		}
		super.func_70636_d();
	}
	
	/**
	 * Ends a body smash with particles where field_72995_K is true, or an EARTHQUAKEAREA
	 * EntityBaseBall one block up where it is false. It then calls func_70652_k on every
	 * EntityLivingBase in a box reaching 3 blocks out horizontally, from 1 below to 2 above. The
	 * code is reset to -1 so the check in func_70636_d does not fire again.
	 */
	protected void bodySmash()
	{
		setAttacking(false);
		if (field_70170_p.field_72995_K)
        {
            for (int i = 0; i < 3; ++i)
            {
                field_70170_p.func_72869_a("hugeexplosion", field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
            }
        }else
        {
        	EntityBaseBall earthQuake = new EntityBaseBall(field_70170_p, this, EnumProjectile.EARTHQUAKEAREA.id, 2);
        	earthQuake.func_70107_b(field_70165_t, field_70163_u + 1, field_70161_v);
        	field_70170_p.func_72838_d(earthQuake);
        }
		
		int size = (int) 3;
		List l = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(
				field_70165_t - size,
				field_70163_u - 1, 
				field_70161_v - size, 
				field_70165_t + size, 
				field_70163_u + 2, 
				field_70161_v + size));
        
        for(int c = 0 ; c < l.size(); c++)
        {
        	if(l.get(c) instanceof EntityLivingBase)
        	{
        		func_70652_k((EntityLivingBase)l.get(c));
        	}
        }
        
        this.setAttackType((byte)-1);
	}
	
	/**
	 * Strikes a point two blocks from the giant, turned 20 degrees from field_70177_z (+20 for
	 * true, -20 for false). Example: yaw 0 with true gives ry of 20 degrees, an offset of about
	 * -0.68 in x and 1.88 in z. Every EntityLivingBase in a 4-by-4 box around that point, from 1
	 * below to 3 above, is hit through func_70652_k and has field_70181_x set to -1; players are
	 * also moved down 0.2.
	 */
	protected void armSmash(boolean arm)
	{
		int effect = arm ? 20 : -20;
		double ry = Math.toRadians(field_70177_z + effect);
		double x = this.field_70165_t + (-Math.sin(ry)) * 2;
		double z = this.field_70161_v + (Math.cos(ry)) * 2;
		
		if(!field_70170_p.field_72995_K)
		{
			// The EARTHQUAKEAREA ball spawns only where field_72995_K is false, while the
			// "largeexplode" particle below appears only where it is true.
			EntityBaseBall earthQuake = new EntityBaseBall(field_70170_p, this, EnumProjectile.EARTHQUAKEAREA.id);
			earthQuake.func_70107_b(x, field_70163_u + 1, z);
			field_70170_p.func_72838_d(earthQuake);
		}
		
		List l = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(
				x - 2,
				field_70163_u - 1, 
				z - 2, 
				x + 2, 
				field_70163_u + 3, 
				z + 2));
        
        for(int c = 0 ; c < l.size(); c++)
        {
        	if(l.get(c) instanceof EntityLivingBase)
        	{
        		EntityLivingBase e = (EntityLivingBase)l.get(c);
        		func_70652_k(e);
        		if(e instanceof EntityPlayer)
        		{
            		e.func_70107_b(e.field_70165_t, e.field_70163_u - 0.2, e.field_70161_v);
        		}
        		e.field_70181_x = -1;
        	}
        }
		if (field_70170_p.field_72995_K)
        {
            field_70170_p.func_72869_a("largeexplode", x, field_70163_u + 1, z, 0, 0, 0);
        }
	}
	
	
	/**
	 * Uses the same target point and box as armSmash, but adds 0.8 to each hit entity's
	 * field_70181_x while it is under 1.5, so the value stays below 2.3. The particles spawn
	 * without a field_72995_K check.
	 */
	protected void armLaunch(boolean arm)
	{
		int effect = arm ? 20 : -20;
		double ry = Math.toRadians(field_70177_z + effect);
		double x = this.field_70165_t + (-Math.sin(ry)) * 2;
		double z = this.field_70161_v + (Math.cos(ry)) * 2;
		
		for(int i = 0; i < 3; i++)
		{
			field_70170_p.func_72869_a("explode", 
					x, 
					field_70163_u + 1, 
					z, 
					0, 
					0,
					0
					);
		}
		
		
		List l = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(
				x - 2,
				field_70163_u - 1, 
				z - 2, 
				x + 2, 
				field_70163_u + 3, 
				z + 2));
        
        for(int c = 0 ; c < l.size(); c++)
        {
        	if(l.get(c) instanceof EntityLivingBase)
        	{
        		EntityLivingBase e = (EntityLivingBase)l.get(c);
        		func_70652_k(e);
                if(e.field_70181_x < 1.5)e.field_70181_x += 0.8f;
        	}
        }
	}
	
	/**
	 * Pulls the block under the giant and throws it at func_70638_az. This runs only when the
	 * block id there is not 0 and field_72995_K is false. The block is removed before the target
	 * check, so with no target it vanishes without a throw.
	 */
	protected void RockLaunch()
	{
		int id = field_70170_p.func_72798_a((int)field_70165_t, (int)field_70163_u - 1, (int)field_70161_v);
		if(id != 0 && !field_70170_p.field_72995_K)
		{
			field_70170_p.func_94571_i((int)field_70165_t, (int)field_70163_u - 1, (int)field_70161_v);
			Entity e = func_70638_az();
			if(e == null)return;
	    	double d = this.func_70092_e(e.field_70165_t, e.field_70121_D.field_72338_b, e.field_70161_v);
	    	double px = this.field_70165_t - e.field_70165_t;
		    double py = this.field_70161_v - e.field_70161_v;
		    // atan2 of the offset from target to giant, negated through sin and cos, gives a unit
		    // vector from the giant toward the target in x and z.
		    double ry = Math.atan2(px, py);
		    double x = (-Math.sin(ry));
		    double z = (-Math.cos(ry));
		    // Vertical speed grows with d but never falls below 0.3. For example, d of 300 gives
		    // 0.5, while d of 120 gives 0.2, which is raised to 0.3.
		    double y = Math.max(0.3, d / 600D);
		    if(func_110143_aJ() > this.func_110138_aP() / 3F)
		    {
		    	field_70170_p.func_72838_d(new EntityBallBlock(field_70170_p, this, 
			    		x, 
			    		y,
			    		z,
			    		Block.field_71973_m[id]));
		    }else
		    {
		    	// Below a third, three blocks are thrown, each with jitter of up to 1/12 sideways
		    	// and 1/40 up or down.
		    	for(int i = 0; i < 3; i++)
		    	{
		    		field_70170_p.func_72838_d(new EntityBallBlock(field_70170_p, this, 
				    		x + (field_70146_Z.nextFloat() - 0.5D) / 6D, 
				    		y + (field_70146_Z.nextFloat() - 0.5D) / 20D,
				    		z + (field_70146_Z.nextFloat() - 0.5D) / 6D,
				    		Block.field_71973_m[id]));
		    	}
		    }
		}
	}
	
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		Entity entity = par1DamageSource.func_76346_g();
		if (entity != null)
		{
			if(isAssWeakPoint())
			{
				double d = this.field_70165_t - entity.field_70165_t;
				double d1 = this.field_70163_u - entity.field_70163_u;
				double d2 = this.field_70161_v - entity.field_70161_v;
				float angle = (float)Math.atan2(d, d2);
				
				angle = this.field_70177_z - entity.field_70177_z;

		        // The yaw difference is wrapped into 0 to 360, then folded by abs(angle - 180) so
		        // values near 0 or 360 become large; above 130 means the two yaws are within 50
		        // degrees. Example: giant 90 and attacker 100 give -10, wrapped to 350 and folded
		        // to 170, so the damage is multiplied.
		        while (angle > 360.0F)
		        {
		        	angle -= 360.0F;
		        }

		        while (angle < 0.0F)
		        {
		        	angle += 360.0F;
		        }
				angle = Math.abs(angle - 180);
				
				// hits from behind jolt the giant upwards and deal ten times the damage
				if(angle > 130)
				{
					// On the ground the hit also sets field_70181_x to 1.2. Below a third it
					// queues a body smash with counter -9000 and clears field_70122_E, so the
					// smash waits for the next landing instead of firing at once.
					if(field_70122_E)
					{
						field_70181_x = 1.2;
						if(this.func_110143_aJ() < this.func_110138_aP() / 3f)
						{
							setAttacking(true);
							this.setAttackType(bodySmash);
							this.setAttackAminTime(-9000);
							field_70122_E = false;
						}
					}
					par2 *= 10f;
				}
			}
		}
	    return super.func_70097_a(par1DamageSource, par2);
	}
	
	public int getMaxAttackAnimTime()
	{
	    return totalAttackAnimTime;
	}

	/**
	 * Picks an attack only while idle, by f: under 8 it chooses a smash or an arm launch, over 50
	 * it may leap or throw a rock, and between 8 and 50 it does nothing.
	 */
	@Override
	public void func_70785_a(Entity entity, float f)
	{
		if(!isAttacking())
		{
			if(f < 8)
		    {
		    	setAttacking(true);
		    	this.setAttackAminTime(0);
		    	double angle = this.field_70177_z - entity.field_70177_z;
		        while(angle > 360)
		        {
		        	angle -= 360;
		        }
		        while(angle < 0)
		        {
		        	angle += 360;
		        }
		        // b picks smash over launch with even odds. Below a third, a second coin flip
		        // picks the double version and returns before the side test, so about half the
		        // melee choices are doubles.
		        boolean b = field_70146_Z.nextBoolean();
		        
		        if(func_110143_aJ() < func_110138_aP() / 3f && field_70146_Z.nextBoolean())
		        {
		        	if(b)
		            {
		            	this.setAttackType(smashDouble);
		            }else
		            {
		            	this.setAttackType(armLaunchDouble);
		            }
		        	return;
		        }
		        // A wrapped yaw difference under 180 takes the left-hand code; otherwise the
		        // right-hand code is used.
		        if(angle < 180)
		        {
		        	if(b)
		            {
		            	this.setAttackType(smashLeft);
		            }else
		            {
		            	this.setAttackType(armLaunchLeft);
		            }
		            
		        }else
		        {
		        	if(b)
		            {
		            	this.setAttackType(smashRight);
		            }else
		            {
		            	this.setAttackType(armLaunchRight);
		            }
		        }
		    }else
		    if (f > 50)
		    {
		    	// One call in 15 leaps: horizontal speed becomes a unit vector toward the entity,
		    	// 0.6 is added upward, and a body smash is queued to fire on landing. Otherwise,
		    	// if the block below is nonzero, one call in 10 starts a rock throw on the normal
		    	// wind-up.
		    	if(field_70146_Z.nextInt(15) == 0)
			    {
		        	double d = this.field_70165_t - entity.field_70165_t;
				    double d2 = this.field_70161_v - entity.field_70161_v;
				    double ry = Math.atan2(d, d2);
				    this.field_70159_w = (-Math.sin(ry));
					this.field_70179_y = (-Math.cos(ry));
					field_70181_x += 0.6;
			    	setAttacking(true);
			    	this.setAttackType(bodySmash);
			    	this.setAttackAminTime(-9000);
			    	field_70122_E = false;
			    }else
			    if(field_70170_p.func_72798_a((int)field_70165_t, (int)field_70163_u - 1, (int)field_70161_v) != 0)
			    {
			    	if(field_70146_Z.nextInt(10) == 0)
			    	{
				    	setAttacking(true);
				    	this.setAttackAminTime(0);
				    	this.setAttackType(rockThrow);
			    	}
			    }
		    }
		}
	}
	
	/**
	 * Returns true here, so func_70097_a runs the rear check on every hit with a non-null
	 * func_76346_g.
	 */
	public boolean isAssWeakPoint()
	{
		return true;
	}
	
	protected boolean func_70650_aV()
	{
		return !isAttacking();
	}
	
	/**
	 * This body is empty, so this call has no effect for the giant, as is also the case for
	 * func_70653_a below.
	 */
	protected void func_70069_a(float par1)
	{
		
	}
	
	@Override
	protected void func_70628_a(boolean flag, int i)
	{
		super.func_70628_a(flag, i);
		// The monkingSword item always drops. When flag is true, two of Item.field_77702_n drop on
		// one roll in five or when nextInt(1 + i) is above 0. For example, i of 0 leaves only the
		// one-in-five roll, while i of 2 adds a two-in-three chance.
		func_70025_b(BetterDungeons.monkingSword.field_77779_bT, 1);
		if(flag)
		{
			if(field_70146_Z.nextInt(5) == 0 || field_70146_Z.nextInt(1 + i) > 0)
			{
	        	func_70025_b(Item.field_77702_n.field_77779_bT, 2);
			}
	    }
	}
	
	@Override
	public void func_70645_a(DamageSource damagesource)
	{
		super.func_70645_a(damagesource);
	}
	
	@Override
	public void func_70653_a(Entity entity, float par2, double par3, double par5)
	{
		
	}
	
	protected String func_70639_aQ()
	{
	    return "mob.enderdragon.growl";
	}

	@Override
	protected String func_70621_aR()
	{
	    return "betterdungeons:breathLoud";
	}

	protected String func_70673_aS()
	{
	    return "betterdungeons:breathDouble";
	}
	
	@Override
	public boolean isAttacking()
    {
    	// Slot 17 holds 1 while attacking and 0 otherwise.
    	return (field_70180_af.func_75683_a(17) == 1);
    }

	@Override
	public void setAttacking(boolean attacking) 
	{
	    field_70180_af.func_75692_b(17, attacking ? (byte)1 : (byte)0);
	}
    
	public int getAttackAminTime()
	{
	    // Slot 18 holds the wind-up counter, which stays near -9000 while a body smash waits for
	    // landing.
	    return field_70180_af.func_75679_c(18);
	}

	public void setAttackAminTime(int attackAminTime)
	{
	    field_70180_af.func_75692_b(18, Integer.valueOf(attackAminTime));
	}
	
	public byte getAttackType()
	{
	    return field_70180_af.func_75683_a(16);
	}

    public void setAttackType(byte attackType)
    {
        field_70180_af.func_75692_b(16, attackType);
    }
	
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // 16: attack type, 18: attack animation time
        field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
        field_70180_af.func_75682_a(18, Integer.valueOf(0));
    }
}
