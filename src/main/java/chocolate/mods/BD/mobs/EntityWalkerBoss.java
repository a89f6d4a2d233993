/*
 * A boss mob built on EntityHuman that equips fixed armour and a fixed sword, ignores fall,
 * explosion and fire damage, and cannot be pushed or knocked upward. Each living tick,
 * func_70636_d clears one equipment slot according to how far health has fallen. It then teleports
 * toward a distant or bow-wielding target through castTeleport and now and then throws a wind
 * ball. Lightning heals it through func_70691_i, which caps health at func_70667_aM, and on
 * peaceful difficulty func_70106_y only lets it be removed once health is gone.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityWalkerBoss extends EntityHuman implements IMob{

	public EntityWalkerBoss(World world) {
		super(world,1);
		this.despawn=false;
	}
	
	@Override
	public void setRandomType()
	{
		
	}
	
	@Override
	protected void configRaze()
	{
		// Fixed boss stats replace the randomised setup of other humans, and setRandomType is left
		// empty so nothing overrides them.
		this.blockRate=8;
		this.shiedBlockDefense=4;
		this.shiedID=6;
		this.leaderShip=10;
		this.renderEars=false;
		this.sneak=false;
		this.attackStrength=5;
		this.attackSpeed=30;
		this.field_70728_aV=40;
		this.baseMoveSpeed=0.25F;
		this.canMount=true;
		this.field_70750_az="/bdimg/shadow.png";
		this.field_70742_aC="walker";
		// Mob types this boss treats as enemies.
		this.rivalHumans=new String[]{"pigman", "goblin", "pirate", "enderman", "zombie","friend"};
		
		setShied(true);
	}
	
	int countDown=0;
	boolean bolt;
	
	@Override
	public void func_82163_bD()
    {
        super.func_82163_bD();
        // Runs after the parent call so that this speed replaces whatever the parent set.
        this.field_70697_bw = 0.250F;
    }
	
	@Override
	public int func_70667_aM()
    {
        // Maximum health; every health threshold below is a fraction of this 250.
        return 250;
    }
	
	@Override
	public boolean func_70104_M()
    {
        return false;
    }
	
	@Override
	public boolean shouldRenderCape()
	{
		return true;
	}
	
	@Override
	public ItemStack getArmor(int par1) {
		// Slots 1 to 4 each return a fixed item, and any other slot number returns null.
		if(1 == par1){
			return new ItemStack(Item.field_77794_ak);
		}else if(2 == par1){
			return new ItemStack(Item.field_77800_aj);
		}else if(3 == par1){
			return new ItemStack(Item.field_77798_ai);
		}else if(4 == par1){
			return new ItemStack(397,0,1);
		}
		return null;
	}
    
    @Override
    public void func_70653_a(Entity attacker, int damage, double knockbackX, double knockbackZ)
    {
    	 super.func_70653_a(attacker, damage, knockbackX, knockbackZ);
    	 // Vertical motion is cleared after knockback, so hits push the boss sideways but never
    	 // lift it.
    	 this.field_70181_x=0;
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, int amount)
    {
    	// Fall, explosion and fire damage are ignored by returning false before the parent handles
    	// them.
    	if(source.func_76355_l() == "fall"){
            return false;
        }
    	if(source.func_76355_l() == "explosion"){
            return false;
        }
    	if(source.func_76347_k()){
            return false;
        }
    	return super.func_70097_a(source, amount);
    }
	
	@Override
	public void func_70636_d()
	{
		// Only one branch runs per tick, in fifths of 250: below 50 and from 50 to 99 slot 1 is
		// cleared, 100 to 149 clears slot 3, 150 to 199 clears slot 4, and at 200 or more nothing
		// changes.
		if(this.field_70734_aK < this.func_70667_aM()/5){
			this.func_70062_b(1, null);
		}else if(this.field_70734_aK < (this.func_70667_aM()/5)*2){
			this.func_70062_b(1, null);
		}else if(this.field_70734_aK < (this.func_70667_aM()/5)*3){
			this.func_70062_b(3, null);
		}else if(this.field_70734_aK < (this.func_70667_aM()/5)*4){
			this.func_70062_b(4, null);
		}
		
		if(func_70638_az()!=null){
			float dist=this.func_70032_d(this.func_70638_az());
			boolean hasBow=false;
			{
            	ItemStack heldItem = this.func_70638_az().func_71124_b(0);
            	
                // The bow only counts when the target is more than 5 blocks away.
                if (heldItem != null && dist>5.0F && heldItem.func_77973_b() instanceof ItemBow)
                {
                	hasBow=true;
                }
            }
			// For example, at a distance of 20 it tries to teleport, but not at 10 or 40, unless
			// the target holds a bow.
			if((dist>15&&dist<40)||hasBow){
				this.castTeleport(this.func_70638_az());
			}
			// Roughly a 1 in 180 chance per tick: it stores a point within 7.5 blocks of itself in
			// lightX and lightZ and, on the server only, spawns a wind ball.
			if(this.field_70146_Z.nextInt(180)==0){
				
				this.lightX=this.field_70165_t+((this.field_70146_Z.nextFloat()-.5D)*15);
				this.lightZ=this.field_70161_v+((this.field_70146_Z.nextFloat()-.5D)*15);
				
				if (!this.field_70170_p.field_72995_K)
				{
	                this.field_70170_p.func_72838_d(new EntityBaseBall(this.field_70170_p, this,EnumProjectile.WINDBALL.id));
	            }
				// A dead target is dropped so that the next tick does not chase or teleport to it.
				if(this.func_70638_az().field_70128_L){
					this.func_70624_b(null);
				}
			}
		}
		
		super.func_70636_d();
	}
	
	@Override
	public void getLeader()
	{
		
	}
	
	@Override
	public ItemStack getEquipedWeapon()
	{
		return new ItemStack(BetterDungeons.walkerSword);
	}
	
	public void func_70077_a(EntityLightningBolt bolt)
    {
		// Lightning heals 10 only while health is below 240, so a strike never pushes health past
		// the cap.
		if(this.field_70734_aK<this.func_70667_aM()-10){
			this.func_70691_i(10);
		}
    }
	
	@Override
	public void func_70691_i(int amount)
	{
		super.func_70691_i(amount);
		// Health is clamped back to 250 after the parent heal, and every heal also shows three
		// heart particles.
		if(this.field_70734_aK >this.func_70667_aM()){
			this.field_70734_aK = this.func_70667_aM();
		}
		for (int ix = 0; ix < 3; ++ix){
            this.field_70170_p.func_72869_a("heart", this.field_70165_t + this.field_70146_Z.nextFloat() - .5D, this.field_70163_u + this.field_70146_Z.nextFloat() - .5D, this.field_70161_v + this.field_70146_Z.nextFloat() - .5D, 0D, 1D, 0D);
		}
	}
	
	@Override
	public void func_70645_a(DamageSource par1DamageSource)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70025_b(BetterDungeons.walkerSword.field_77779_bT, 1);
            // nextInt(1) is always 0, so exactly one of this block drops, next to the sword.
            this.func_70025_b(Block.field_72071_ax.field_71990_ca, 1+this.field_70146_Z.nextInt(1));
        }
        
        super.func_70645_a(par1DamageSource);
    }
	
	double lightX;
	double lightZ;
	double lightY;
	
	@Override
	public void func_70106_y()
    {
		// On difficulty 0 removal is ignored until health is at or below 0; on any other
		// difficulty it goes straight to the parent.
		if(field_70170_p.field_73013_u==0){
            if((this.field_70734_aK<=0)){
            	super.func_70106_y();
            }
		}else{
			super.func_70106_y();
		}
    }
	
	protected boolean castTeleport(Entity par1Entity)
    {
		// No teleport while field_70154_o is set.
		if(this.field_70154_o!=null){
			return false;
		}
        // The destination is within 2 blocks of the target on X and Z, at the target's own Y.
        double targetX = par1Entity.field_70165_t+((this.field_70146_Z.nextDouble()-0.5D)*4.0D);
        double targetY = par1Entity.field_70163_u;
        double targetZ = par1Entity.field_70161_v+((this.field_70146_Z.nextDouble()-0.5D)*4.0D);
        
        double oldX=field_70165_t;
        double oldY=field_70163_u;
        double oldZ=field_70161_v;
        
        this.field_70165_t=targetX;
        this.field_70163_u=targetY;
        this.field_70161_v = targetZ;
        boolean teleported = false;
        int x = MathHelper.func_76128_c(this.field_70165_t);
        int y = MathHelper.func_76128_c(this.field_70163_u);
        int z = MathHelper.func_76128_c(this.field_70161_v);

        if (this.field_70170_p.func_72899_e(x, y, z))
        {
            boolean foundGround = false;

            // drop down until standing on a solid block
            while (!foundGround && y > 0)
            {
                int blockId = this.field_70170_p.func_72798_a(x, y - 1, z);

                if (blockId != 0 && Block.field_71973_m[blockId].field_72018_cp.func_76220_a())
                {
                    foundGround = true;
                }
                else
                {
                    --this.field_70163_u;
                    --y;
                }
            }

            if (foundGround)
            {
            	for(int s = 0; s < 10; s++){
            	    this.field_70170_p.func_72869_a("largesmoke", oldX + this.field_70146_Z.nextFloat() - .5D, oldY, oldZ + this.field_70146_Z.nextFloat() - .5D, 1D, 1D, 1D);
            	}
                this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                // The jump only counts if the new bounding box hits no collision boxes and no
                // liquid; otherwise the code below puts the boss back at the old position.
                if (this.field_70170_p.func_72945_a(this, this.field_70121_D).size() == 0 && !this.field_70170_p.func_72953_d(this.field_70121_D))
                {
                    teleported = true;
                }
            }
        }

        if (!teleported)
        {
            this.func_70107_b(oldX, oldY, oldZ);
            return false;
        }
        else
        {
            short particleCount = 128;

            for (int step = 0; step < particleCount; ++step)
            {
                double progress = (double)step / ((double)particleCount - 1.0D);
                float velX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float velY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float velZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                double particleX = oldX + (this.field_70165_t - oldX) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
                double particleY = oldY + (this.field_70163_u - oldY) * progress + this.field_70146_Z.nextDouble() * (double)this.field_70131_O;
                double particleZ = oldZ + (this.field_70161_v - oldZ) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
            }

            // The portal sound plays at both the old and the new position.
            this.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
            this.field_70170_p.func_72956_a(this, "mob.endermen.portal", 1.0F, 1.0F);
            return true;
        }
    }
	
	@Override
	protected void func_70088_a()
    {
        super.func_70088_a();
        // Data-watcher slot 15 starts at the maximum health of 250.
        this.field_70180_af.func_75682_a(15, new Integer(this.func_70667_aM()));
    }
	
	/**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return "mob.wither.idle";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR()
    {
        return "mob.wither.hurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "mob.wither.death";
    }
    
    @Override
	public String func_70023_ak() {
        // Gives "walker boss" from the name set in configRaze.
        return this.field_70742_aC+" boss";
    }
}
