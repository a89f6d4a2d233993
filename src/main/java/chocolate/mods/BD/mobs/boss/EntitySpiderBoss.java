/*
 * A spider boss. The constructor sets its box, fire immunity and AI tasks, and func_110147_ax sets
 * its attributes. Damage from most sources may spawn a cave spider and a web projectile before the
 * base damage runs. A successful hit by a player sends that player a PacketEntityHealth. Melee
 * hits add poison scaled by field_73013_u, some leaps place a web block at the target, and death
 * yields a hook, random items and 150 XP. When field_73013_u is 0, func_70106_y only acts once
 * func_110143_aJ is 0 or below.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.PacketEntityHealth;
import chocolate.mods.BD.mobs.AI.AISpiderAttack;
import chocolate.mods.BD.mobs.AI.AISpiderWebLaunch;
import chocolate.mods.BD.mobs.AI.SelectorSameTeam;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySpiderBoss extends EntitySpider implements IBossDisplayData, IEntityClass {                              

    public EntitySpiderBoss(World world) {              
        super(world);
        this.func_70105_a(1.7F, 1.5F);
        this.field_70178_ae=true;//Immune to fire.
        this.initTasks();
    }
    
	protected void func_110147_ax()
    {
        super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(3.0F));
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300d);
    }
	
	
    /**
     * Lower numbers take precedence within each task list. Web launch at 2 therefore ranks above
     * melee at 3, even though it is added after it. Both target tasks share priority 2: one picks
     * players, the other picks EntityHuman filtered by SelectorSameTeam.
     */
    private void initTasks() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.4F));
		this.field_70714_bg.func_75776_a(3, new AISpiderAttack(this,EntityLiving.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(2, new AISpiderWebLaunch(this,EntityLiving.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		String leaderList[] = {"dwarf","walker","zombie","friend"};
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntityHuman.class, 0, true,false,new SelectorSameTeam(this)));
	}
	
   protected boolean func_70650_aV()
    {
        return true;
    }
	
	public String getType()
	{
		return "goblin";
	}

	public void func_70106_y()
	{
		// With field_73013_u at 0, removal is refused until func_110143_aJ (the value sent as
		// health in the packet below) is 0 or below. At any other value the base removal always
		// runs.
		if (this.field_70170_p.field_73013_u == 0)
		{
			if (this.func_110143_aJ() <= 0)
			{
				super.func_70106_y();
			}
		}else
		{
			super.func_70106_y();
		}
	}
	
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		if (par1DamageSource.field_76373_n == "inWall")//If it's an wall damage source. Ignore.
		{
			return false;
		}
        
		// The chance is 1 in (int)(30 - min(par2, 28)): 1/30 for 0 damage, 1/28 for 2, and 1/2
		// from 28 up. Damage types whose name contains "explosion" never trigger it, and spawning
		// happens only when field_72995_K is false.
		if (!this.field_70170_p.field_72995_K && field_70146_Z.nextInt((int)(30 - Math.min(par2, 28)))==0 && !par1DamageSource.field_76373_n.contains("explosion"))
		{
	        EntityCaveSpider cave = new EntityCaveSpider(field_70170_p);
	        // The new spider is given a target only when the source entity is living (a player too).
	        if (par1DamageSource.func_76346_g() instanceof EntityLivingBase)
	        {
	        	cave.func_70784_b(par1DamageSource.func_76346_g());
	        }
	        cave.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			// Both spawns happen before super decides whether the damage counts, so a hit that is
			// then rejected can still spawn them.
			field_70170_p.func_72838_d(cave);
			this.field_70170_p.func_72838_d(new EntityBaseBall(this.field_70170_p, this,EnumProjectile.WEBVERTICAL.id));

		}
		
		boolean ret = super.func_70097_a(par1DamageSource, par2);
		// The player who hurt the boss is shown its health bar
		if (ret && !field_70170_p.field_72995_K && par1DamageSource.func_76346_g() instanceof EntityPlayer)
			PacketDispatcher.sendPacketToPlayer(new PacketEntityHealth(func_110143_aJ(), func_110138_aP(), func_70023_ak()).packet, (Player) par1DamageSource.func_76346_g());
		return ret;
	}
	
	public float spiderScaleAmount(){return 1.5f;}
	

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}

	@Override
	public float func_70047_e(){
		return this.field_70131_O;
	}
	
    protected void func_70785_a(Entity par1Entity, float par2)
    {
        // Leaps only when par2 is between 2.2 and 6.0, on 1 call in 10. Every other call takes the
        // base attack.
        if (par2 > 2.2F && par2 < 6.0F && this.field_70146_Z.nextInt(10) == 0)
        {
            double d0 = par1Entity.field_70165_t - this.field_70165_t;
            double d1 = par1Entity.field_70161_v - this.field_70161_v;
            float f1 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
            // Horizontal velocity is 0.4 times the unit direction to the target plus 0.2 of the
            // old velocity. For a target 3 away on x and 4 on z, f1 = 5 and the x speed is 0.24 +
            // 0.2*old.
            this.field_70159_w = d0 / (double)f1 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
            this.field_70179_y = d1 / (double)f1 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
            this.field_70181_x = 0.50000000596046448D;
            if (this.field_70146_Z.nextInt(2) == 1)
            {
            	 // Placed on half of the leaps, at the target's y or one below, in the block
            	 // column the target stands in.
            	 this.field_70170_p.func_72832_d(MathHelper.func_76128_c(par1Entity.field_70165_t), (int)par1Entity.field_70163_u-field_70146_Z.nextInt(2), MathHelper.func_76128_c(par1Entity.field_70161_v), Block.field_71955_W.field_71990_ca, 0,0);
            }
            
            
        }else
        {
        	super.func_70785_a(par1Entity, par2);
        }
    }
	
    protected Entity func_70782_k()
    {
        this.func_70013_c(1.0F);
    	// Targets are searched within 18 of the boss through func_72856_b.
    	double range = 18;
    	return field_70170_p.func_72856_b(this, range);
    }
    
	public boolean func_70652_k(Entity entity)             
	{
		if (super.func_70652_k(entity))
		{

			if (entity instanceof EntityLivingBase)//ATTACK WITH POISON
			{
				byte seconds = 0;
			   	// field_73013_u of 2 gives 7 seconds (140 ticks) and 3 gives 15 seconds (300
			   	// ticks), both at amplifier 1. A value of 0 or 1 leaves seconds at 0, so no effect
			   	// is added.
			   	if (this.field_70170_p.field_73013_u > 1)
		        {
		            if (this.field_70170_p.field_73013_u == 2)
		            {
		                seconds = 7;
		            }else if (this.field_70170_p.field_73013_u == 3)
		            {
		                seconds = 15;
		            }
		        }   
			   	if (seconds > 0)((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, seconds * 20, 1));
			}
			return true;
		}
		return false;
	}
	
	
	protected int func_70633_aT()
    {
		return Item.field_77702_n.field_77779_bT;
    }
	
    protected void func_70628_a(boolean par1, int par2)
    {
        super.func_70628_a(par1, par2);
		func_70025_b(BetterDungeons.spiderHook.field_77779_bT, 1);
        // With par2 = 0 the chance is 1 in 3. A larger par2 makes the second roll pass more often.
        if (par1 && (field_70146_Z.nextInt(3) == 0 || field_70146_Z.nextInt(1 + par2) > 0))
        {
            func_70025_b(Item.field_77728_bu.field_77779_bT, 1);
        }
		// 1 to 5 rounds of 2 items each, so 2 to 10 items in total.
		int drops = field_70146_Z.nextInt(5) + 1;
        while(drops > 0)
        {
        	func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        	drops--;
        }
        if (!field_70170_p.field_72995_K)
        {
        	field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 150));
            // An extra stack on 1 roll in 10, with damage value 1 to 12 from nextInt(12)+1.
            if (this.field_70146_Z.nextInt(10) == 0)
            {
                this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Item.field_77726_bs,1,this.field_70146_Z.nextInt(12) + 1)));
            }

        }
    }
    
    /**
     * Empty override, so the base func_70069_a never runs for this boss.
     */
    protected void func_70069_a(float par1) {}
    
	protected boolean func_70692_ba(){return false;}
	
	public void func_70071_h_()
    {
		
		if (this.field_70123_F)
		{
			// While field_70123_F is set, vertical motion is forced to 0.3 on each tick before the
			// base update.
			this.field_70181_x=0.3D;
		}
		
        super.func_70071_h_();
    }

}
