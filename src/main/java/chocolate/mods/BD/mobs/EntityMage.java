/*
 * Defines a hostile spellcasting mob built on EntityHuman. It registers its AI tasks, fixes its
 * stats, sounds and drops, and drives a set of timed spells from its attack method. Each call to
 * func_70785_a tries a melee hit, turns the squared distance it receives into a plain distance,
 * then calls the vampiric, summon, gravel, teleport and fireball casts in that order. Every cast
 * method owns one countdown field and lowers it on the calls that reach its end. When a spell
 * fires it resets its own countdown and calls increaseAllCooldowns, which pushes the other spells
 * back by a random amount. This class's attack does not call castCustomSpell, castFireShied,
 * castEarthQuake or castHeal.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.mobs.AI.AIMageAttack;
import chocolate.mods.BD.mobs.AI.AITargetNearestAttackable;
import chocolate.mods.BD.mobs.AI.AITargetNearestRival;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityMage extends EntityHuman implements IMob{

	/**
	 * Spell countdowns are counted in calls of the matching cast method. castVampiric fires once
	 * its counter reaches zero or below, and the others only once theirs is below zero, so these
	 * start values delay each first cast.
	 */
	protected int vampiricCD = 60;
	protected int summonCD = 120;
	protected int gravelTombCD = 120;
	protected int teleportCD = 40;
	int fireballCD = 60;
	int fireShiedCD = 60;
	protected int earthquakeCD = 120;
	protected int customSpell = 120;
	
	/**
	 * Counts the undead summoned so far. castSummon stops at four, and this class only ever raises
	 * it.
	 */
	public int summonCount;
	
	public EntityMage(World par1World) {
		super(par1World);
        // Set before addAITasks, because that method passes this value into the attack and wander
        // tasks.
        this.field_70697_bw = 0.2f;
        addAITasks();
	}
	
	/**
	 * Add AI Tasks
	 */
	@Override
	protected void addAITasks(){
		// Tasks are registered with priority numbers 0 to 3, and the target tasks that follow use
		// 1 and 2.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIMageAttack(this, EntityLiving.class, this.field_70697_bw, false));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, this.field_70697_bw));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        //target tasks
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new AITargetNearestAttackable(this, EntityPlayer.class, 25.0F, 0, true));
        // The rival task shares priority 2 with the player task and is only added when rivalHumans
        // is non-null at this point.
        if (rivalHumans != null)
        	this.field_70715_bh.func_75776_a(2, new AITargetNearestRival(this, EntityHuman.class, 25.0F, 0, true, rivalHumans));
	}
	
	/**
	 * Sets basic Stats
	 */
	@Override
	protected void configRaze(){
		field_70728_aV = 20; 
		this.baseMoveSpeed = 0.25f;
		field_70742_aC = "skeleton";
		// Human kinds that the rival-targeting task built in addAITasks receives as its list.
		this.rivalHumans = new String[]{"walker", "goblin", "dwarf"};
	}
	
	/**
	 * No random types
	 */
	@Override
	public void setRandomType(){
		
	}
	
	/**
	 * Get Weapon
	 */
	@Override
	public ItemStack getEquipedWeapon(){
		return null;
	}
	
	/**
	 * Get Shied
	 */
	@Override
	public ItemStack getShiedItem(){
		return null;
	}
	
	/**
	 * Get Armor
	 */
	@Override
	public ItemStack getArmor(int stack){
		return null;
	}
	
	/**
	 * Return entity name
	 */
	@Override
    public String func_70023_ak() {
    	// Looks up the entity's registered string and turns it into a translation key of the form
    	// entity.<string>.name.
    	String s = EntityList.func_75621_b(this);
    	return StatCollector.func_74838_a("entity." + s + ".name");
    }
	
	@Override
	protected boolean func_70692_ba(){
		return false;
	}
	
	/**
	 * Returns attack strength
	 * @param par1Entity
	 */
	@Override
	public int getAttackStrength(Entity par1Entity)
    {
        return 6;
    }
	
	/**
	 * Health scales with difficulty
	 */
	@Override
	public int func_70667_aM()
    {
		// For example, a field_73013_u of 3 gives 130, and 0 gives 100.
		return 100 + this.field_70170_p.field_73013_u * 10;
    }
	
	@Override
	protected boolean func_70650_aV()
    {
        return true;
    }
	
	@Override
	protected String func_70639_aQ()
    {
        return "mob.zombie";
    }

	@Override
    protected String func_70621_aR()
    {
        return "mob.zombiehurt";
    }

	@Override
    protected String func_70673_aS()
    {
        return "mob.zombiehurt";
    }


	@Override
    protected void func_70628_a(boolean flag, int i)
    {
		int j;
		int k;
		
		// A 50-point experience orb is spawned on every call, whatever flag and i are.
		field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 50));
		
        // nextInt(3 + i) yields 0 to 2 + i, so with i of 0 there are at most two calls, each
        // passing 2 as the second argument.
        j = field_70146_Z.nextInt(3 + i);
        for (k = 0; k < j; k++)
        {
        	this.func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        }
        j = field_70146_Z.nextInt(5 + i);
        for (k = 0; k < j; k++)
        {
        	this.func_70025_b(Item.field_77813_bB.field_77779_bT, 1);
        }
        j = field_70146_Z.nextInt(3 + i);
        for (k = 0; k < j; k++)
        {
        	this.func_70025_b(Item.field_77755_aX.field_77779_bT, 2);
        }
        // nextInt(2) ignores i, so this drop happens zero or one time.
        j = field_70146_Z.nextInt(2);
        for (k = 0; k < j; k++)
        {
        	this.func_70025_b(Item.field_77760_aL.field_77779_bT, 1);
        }
    }

	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

	@Override
	public void func_70785_a(Entity entity, float f) {
        // Melee runs only when field_70724_aR is zero or below, f (still squared here) is under 2,
        // about 1.4 blocks, and the two bounding boxes overlap vertically.
        if (this.field_70724_aR <= 0 && f < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            // Setting 20 blocks the next melee until field_70724_aR is back at zero or below.
            this.field_70724_aR = 20;
            func_70652_k(entity);
            if (entity  instanceof EntityLiving)
            	((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 300, 5));
        }
        // From here f is a plain distance, and every cast check below compares against it; for
        // example, a squared 64 becomes 8.
        f = (float)Math.sqrt(f);
        castVampiric(entity, f, 4);
       
        // Summoning depends on neither the target nor the distance.
        castSummon(2);
        
        castGravel(entity, f);
        
        castTeleport(entity, f);
        
        castFireBall(entity, f);
	}
	
	/**
	 * Cast lifesteal spell
	 */
	protected void castVampiric(Entity entity, float f, int lvl){
		// Aims and casts only when the target is within 100 blocks; otherwise only the countdown
		// moves.
		if (f < 100.0F)
        {
        	double d = entity.field_70165_t - field_70165_t;
            // d1 is the height difference between the middles of the two bodies, so the shot aims
            // at the target's centre rather than its feet.
            double d1 = entity.field_70121_D.field_72338_b + (double)(entity.field_70131_O / 2.0F) - (field_70163_u + (double)(field_70131_O / 2.0F));
        	
        	if (vampiricCD <= 0){

	            // Spread grows with the root of the distance and shrinks with lvl. At f 16 and lvl
	            // 4, f1 is 2 and the Gaussian noise on x and z is scaled by 2/8, a quarter block
	            // per unit.
	            float f1 = MathHelper.func_76129_c(f) * 0.5F;
	            field_70170_p.func_72956_a(this, "random.bow", 1.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            double d2 = entity.field_70161_v - field_70161_v;
	            EntityBaseBall entityvampireball = new EntityBaseBall(field_70170_p, this, d + field_70146_Z.nextGaussian()/(lvl*2) * (double)f1, d1, d2 + field_70146_Z.nextGaussian()/(lvl*2) * (double)f1, EnumProjectile.VAMPIRE.id, lvl);
	            // Moves the projectile's start to half a block above the caster's middle.
	            entityvampireball.field_70163_u = (double)(this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D);
	            field_70170_p.func_72838_d(entityvampireball);
	            
	            // After increaseAllCooldowns adds 2 to 11 and the decrement at the end, the next
	            // cast comes 31 to 40 calls later.
	            vampiricCD = 30;
	            
	            //particles
	            int c;
	            for (c = 0 ; c < 3 ; c++){
	    			field_70170_p.func_72869_a("spell", this.field_70165_t + field_70146_Z.nextFloat() - 0.5, this.field_70163_u + field_70146_Z.nextFloat() - 0.5, this.field_70161_v + field_70146_Z.nextFloat() - 0.5, 0, 0, 0);
	            }
	            increaseAllCooldowns();
        	}
        	// Turns field_70177_z toward the target on every in-range call, whether or not the
        	// spell fired.
        	this.field_70177_z = (float)(Math.atan2(d1, d) * 180.0D / Math.PI) - 90F;
        	this.field_70787_b = true;
        }
		// Decrements on every call, including the call that cast.
		vampiricCD--;
	}
	
	/**
	 * Summons undead
	 */
	protected void castSummon(int lvl){
		

		// Needs the countdown strictly below zero and fewer than four earlier summons.
		if (summonCD < 0 && summonCount < 4){
			
            int c;
            // Draws 3 * lvl particles, so six at lvl 2.
            for (c = 0 ; c < 3 * lvl; c++){
    			field_70170_p.func_72869_a("mobSpell", this.field_70165_t + field_70146_Z.nextFloat() - 0.5, this.field_70163_u + field_70146_Z.nextFloat() - 0.5, this.field_70161_v + field_70146_Z.nextFloat() - 0.5, 0, 0, 0);
            }
            // Particles run regardless of side, but the undead is created only where field_72995_K
            // is false.
            if (!field_70170_p.field_72995_K){
            	EntitySummonedUndead e = new EntitySummonedUndead(field_70170_p, this, lvl);
            	e.setlvl((byte)lvl);
            	e.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            	field_70170_p.func_72838_d(e);
            }
			// The countdown and summonCount change on both sides, not only where the undead was
			// spawned.
			summonCD = 100;
			summonCount++;
			increaseAllCooldowns();
		}
		summonCD--;
	}
	
	/**
	 * Casts left in the current gravel series. castGravel spends one per successful placement and
	 * refills it to three once it is empty.
	 */
	int gravel = 3;
	
	/**
	 * Gravel around head
	 * @param entity
	 * @param f
	 */
	protected void castGravel(Entity entity, float f){
		// Targets only those farther than 2 blocks, and only once the countdown is below zero.
		if (gravelTombCD < 0 && f > 2.0F){
			
			if (gravel == 0)
				gravel = 3;
			if (gravel > 0 && !field_70170_p.field_72995_K){
				// All five cells one block above the target's head must read 0: the cell straight
				// above and its four side neighbours. Otherwise nothing is placed, gravel is not
				// spent and the spell is tried again on the next call.
				if (field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v)) == 0
					&& field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t)+1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v)) == 0
					&& field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t)-1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v)) == 0
					&& field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v)+1) == 0	
					&& field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v)-1) == 0){
					
					// Places Block.field_71940_F in the cross pattern just checked, with the
					// centre placed last.
					field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t)-1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v),  Block.field_71940_F.field_71990_ca, 0, 3);
					field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t)+1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v),  Block.field_71940_F.field_71990_ca, 0, 3);
					field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v)+1,  Block.field_71940_F.field_71990_ca, 0, 3);
					field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v)-1,  Block.field_71940_F.field_71990_ca, 0, 3);
					field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e)+1, MathHelper.func_76128_c(entity.field_70161_v),  Block.field_71940_F.field_71990_ca, 0, 3);
					// No cooldown applies between casts in a series; the next placement happens on
					// the first call that finds all five cells empty again.
					gravel--;
				}
			}
			if (gravel == 0){
	            // 8*4*30 + 60 = 1020 calls before the next series, plus the 2 to 11 that
	            // increaseAllCooldowns adds.
	            gravelTombCD = 8*4*30 + 60;
	            increaseAllCooldowns();
			}
		}   
		gravelTombCD--;
	}

	/**
	 * Heal
	 * @param lvl
	 */
	public void castHeal(int lvl){
		int c;
		for (c = 0 ; c < 2 ; c++)
		{
			field_70170_p.func_72869_a("heart", this.field_70165_t + field_70146_Z.nextFloat() - 0.5, this.field_70163_u + 0.5 + field_70146_Z.nextFloat() - 0.5, this.field_70161_v + field_70146_Z.nextFloat() - 0.5, 0, 0, 0);
		}
        // Adds 3 * lvl, e.g. 6 at lvl 2, but only when current health is below func_70667_aM.
        if (this.func_70630_aN() < this.func_70667_aM())
            this.func_70606_j(this.func_70630_aN() + 3 * lvl);
	}
	
	/**
	 * Heal
	 * @param hearts
	 */
	@Override
	public void func_70691_i(int hearts){
		int c;
		// Spawns one heart particle per point healed.
		for (c = 0 ; c < hearts ; c++)
			field_70170_p.func_72869_a("heart", this.field_70165_t + field_70146_Z.nextFloat() - 0.5, this.field_70163_u + 0.5 + field_70146_Z.nextFloat() - 0.5, this.field_70161_v + field_70146_Z.nextFloat() - 0.5, 0, 0, 0);
        if (this.func_70630_aN() < this.func_70667_aM())
            this.func_70606_j(this.func_70630_aN() + hearts); 
	}
	
	/**
	 * Teleports 
	 * @param entity
	 * @param dist
	 */
	protected boolean castTeleport(Entity entity, float dist){
		// Runs only while the target is closer than 8 blocks.
		if (teleportCD < 0 && dist < 8F){
                // The destination is a random point up to 8 blocks from the target on x and z, at
                // the target's height.
                double d = entity.field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 16D;
                double d1 = entity.field_70163_u;
                double d2 = entity.field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 16D;
                // The old position is kept so it can be restored if the destination fails.
                double d3 = this.field_70165_t;
                double d4 = this.field_70163_u;
                double d5 = this.field_70161_v;
                this.field_70165_t = d;
                this.field_70163_u = d1;
                this.field_70161_v = d2;
                boolean flag = false;
                int i = MathHelper.func_76128_c(this.field_70165_t);
                int j = MathHelper.func_76128_c(this.field_70163_u);
                int k = MathHelper.func_76128_c(this.field_70161_v);
                // If func_72899_e is false, flag stays false and the move is undone below.
                if (this.field_70170_p.func_72899_e(i, j, k))
                {
                    boolean flag1 = false;
                    // Walks down one block at a time until the block below is non-zero and its
                    // material's func_76220_a is true, or until j reaches 0.
                    while (!flag1 && j > 0)
                    {
                        int i1 = this.field_70170_p.func_72798_a(i, j - 1, k);
                        if (i1 != 0 && Block.field_71973_m[i1].field_72018_cp.func_76220_a())
                        {
                            flag1 = true;
                        }
                        else
                        {
                            this.field_70163_u--;
                            j--;
                        }
                    }

                    if (flag1)
                    {
                        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                        // The spot counts only if no collision boxes overlap the new box and
                        // func_72953_d reports false for it.
                        if (this.field_70170_p.func_72945_a(this, this.field_70121_D).size() == 0 && !this.field_70170_p.func_72953_d(this.field_70121_D))
                        {
                            flag = true;
                        }
                    }
                }

                // A failed spot restores the old position and returns before the countdown moves,
                // so teleportCD stays negative and the spell is tried again on the next call.
                if (!flag)
                {
                    this.func_70107_b(d3, d4, d5);
                    return false;
                }
                // Draws 128 portal particles along the path. d6 goes from 0 at the old position to
                // 1 at the new one, scattered by the body's width and height.
                int l = 128;

                for (int j1 = 0; j1 < l; j1++)
                {
                    double d6 = (double)j1 / ((double)l - 1.0D);
                    float f = (field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                    float f1 = (field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                    float f2 = (field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                    double d7 = d3 + (this.field_70165_t - d3) * d6 + (field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2D;
                    double d8 = d4 + (this.field_70163_u - d4) * d6 + field_70146_Z.nextDouble() * (double)this.field_70131_O;
                    double d9 = d5 + (this.field_70161_v - d5) * d6 + (field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2D;
                    this.field_70170_p.func_72869_a("portal", d7, d8, d9, f, f1, f2);
                }

                // The sound plays at the old spot and again at the entity's new position.
                this.field_70170_p.func_72908_a(d3, d4, d5, "mob.endermen.portal", 1.0F, 1.0F);
                this.field_70170_p.func_72956_a(this, "mob.endermen.portal", 1.0F, 1.0F);
        		// 70 calls, plus 2 to 11 from increaseAllCooldowns.
        		teleportCD = 60 + 10;
        		increaseAllCooldowns();        		
        		return true;
		}
		teleportCD--;
		return false;
	}
	
	/**
	 * Casts fireball
	 * @param entity
	 * @param f
	 */
	protected void castFireBall(Entity entity, float f){
		// Needs the countdown below zero, a distance under 100 and field_70734_aK above 95.
		if (fireballCD < 0 && f < 10F*10F && this.field_70734_aK > 95)
		{
			double d = entity.field_70165_t - this.field_70165_t;
			double d1 = entity.field_70121_D.field_72338_b + (double)(entity.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
			
			float f1 = MathHelper.func_76129_c(f) * 0.5F;
            field_70170_p.func_72956_a(this, "random.bow", 1.0F, 1.0F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
            double d2 = entity.field_70161_v - this.field_70161_v;
            // Divides the Gaussian by 2 rather than by lvl*2, so at f 16 the noise is scaled by 1.
            EntityBaseBall fireBall = new EntityBaseBall(this.field_70170_p, this, d + this.field_70146_Z.nextGaussian()/2D * (double)f1, d1, d2 + this.field_70146_Z.nextGaussian()/2D * (double)f1, EnumProjectile.FIREBALL.id, 1);
            fireBall.field_70163_u = (double)(this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D);
            this.field_70170_p.func_72838_d(fireBall);
            // Also sets field_70724_aR to 30, which holds off the melee hit in func_70785_a.
            field_70724_aR = 30;
            
            field_70177_z = (float)(Math.atan2(d1, d) * 180D / 3.141592653589793D) - 90F;
            
            fireballCD = 30;
            increaseAllCooldowns();
		}
		fireballCD--;
	}
	
	/**
	 * Custom spell
	 * @param entity
	 * @param f
	 */
	protected void castCustomSpell(Entity entity, float f){
		// Has no distance check; the projectile is built from only the caster and the THUNDER id.
		if (customSpell < 0){
			EntityBaseBall entitysmallfireball = new EntityBaseBall(field_70170_p, this, EnumProjectile.THUNDER.id);
			field_70170_p.func_72838_d(entitysmallfireball);
            customSpell = 30 + 30;
            increaseAllCooldowns();
		}
		customSpell--;
	}
	
	/**
	 * Fire shield
	 * @param entity
	 * @param f
	 */
	protected void castFireShied(Entity entity, float f){
		if (this.fireShiedCD < 0){
			EntityBaseBall entitysmallfireball = new EntityBaseBall(field_70170_p, this, EnumProjectile.FIRESHIED.id);
			field_70170_p.func_72838_d(entitysmallfireball);
			// 20*20 = 400 calls.
			this.fireShiedCD = 20*20;
			increaseAllCooldowns();
		}
		fireShiedCD--;
	}
	
	/**
	 * Earthquake
	 * @param entity
	 * @param f
	 */
	protected void castEarthQuake(Entity entity, float f){
		// Also needs f under 8 and field_70122_E true.
		if (this.earthquakeCD < 0 && f < 8F && this.field_70122_E){
			EntityBaseBall entitysmallfireball = new EntityBaseBall(field_70170_p, this, EnumProjectile.EARTHQUAKEAREA.id);
			field_70170_p.func_72838_d(entitysmallfireball);
			this.earthquakeCD = 15*20;
			increaseAllCooldowns();
		}
		earthquakeCD--;
	}
	
	/**
	 * Adds an independent random 2 to 11 to seven countdowns. customSpell is not among them, so
	 * this method never delays that spell.
	 */
	protected void increaseAllCooldowns()
	{
		vampiricCD += 2 + field_70146_Z.nextInt(10);
		summonCD += 2 + field_70146_Z.nextInt(10);
		gravelTombCD += 2 + field_70146_Z.nextInt(10);
		teleportCD += 2 + field_70146_Z.nextInt(10);
		fireballCD += 2 + field_70146_Z.nextInt(10);
		fireShiedCD += 2 + field_70146_Z.nextInt(10);
		earthquakeCD += 2 + field_70146_Z.nextInt(10);
	}
}
