/*
 * A boss caster built on EntityHuman that attacks mainly with spells. The attack method is the
 * driver: on each call it may land a short melee hit, then runs the vampiric, summon, gravel,
 * teleport and fireball casts in that fixed order. Each spell has its own countdown field, which
 * drops by one only when that spell's cast method is called. After any successful cast,
 * increaseAllCooldowns pushes every countdown back a little, so one call rarely fires two spells
 * in a row. The shield, earthquake, thunder and heal casts use the same countdown pattern but are
 * not reached from the attack method.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.AI.AIMageAttack;
import chocolate.mods.BD.mobs.AI.HumanSelector;
import chocolate.mods.BD.mobs.AI.SelectorSameTeam;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.mobs.EntitySummonedUndead;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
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
import net.minecraft.world.World;

public class EntityMage extends EntityHuman implements IMob {;

	/**
	 * Starting countdowns for each spell. The comparison that fires a spell differs: vampiric
	 * fires at zero or below, summon fires at exactly zero, and the others need the counter to go
	 * below zero.
	 */
	protected int vampiricCD = 60;
	protected int summonCD = 120;
	protected int gravelTombCD = 120;
	protected int teleportCD = 40;
	int fireballCD = 60;
	int shiedCD = 60;
	protected int earthquakeCD = 120;
	
	/**
	 * Countdown for castCustomSpell, kept apart from the others because increaseAllCooldowns does
	 * not touch it.
	 */
	protected int customSpell = 120;
	
	/**
	 * Number of undead raised so far. castSummon stops once this reaches 4, and nothing in this
	 * class lowers it.
	 */
	public int summonCount;

    public EntityMage(World world) {
        super(world);
		// These are set after super(world) returns, so they replace whatever the superclass
		// constructor left in these fields.
		leftHandItem = new ItemStack(BetterDungeons.cursedBone);
		shiedBlockDefense = 0;
		hasPotion = false;
    }

	@Override
	protected void addAITasks() {
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new AIMageAttack(this, 1.0F, false));
		field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.33F));
		field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
			
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, false, new HumanSelector(this)));
		// The target task for rival human factions is only added when a rival list is already set
		// at this point.
		if(rivalHumans != null){
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityHuman.class, 0, true, false, new SelectorSameTeam(this)));
		}
	}
	@Override
	protected void configRaze(){
		field_70728_aV = 20;
		entityType = "skeleton";
		attackStrength = 1;
		range = 40;
		rivalHumans = new String[]{"walker", "goblin", "dwarf"};
	}
	@Override
	public void getLeader(){}
	@Override
	public void setRandomType(){}

	@Override
	public ItemStack getEquipedWeapon(){
		return new ItemStack(BetterDungeons.staffDark);
	}

    @Override
    public ItemStack getArmor(int stack) {
    	// Only slot 3 gets the lich armor. Every other slot gets null, meaning nothing is worn
    	// there.
    	if(3 == stack){
        	return new ItemStack(BetterDungeons.lichArmor);
        }
        return null;
    }

    @Override
    public String getClassName() {
        return "";
    }

	@Override
    protected boolean func_70692_ba() {
		return false;
	}

    @Override
    protected boolean func_70650_aV() {
        return true;
    }

    protected String func_70639_aQ() {
        return "mob.zombie";
    }

    @Override
    protected String func_70621_aR() {
        return "mob.zombiehurt";
    }

    protected String func_70673_aS() {
        return "mob.zombiehurt";
    }

    @Override
    protected void func_70628_a(boolean flag, int lootingLevel) {
    	// Always drops a 50-point experience orb. The four loops below then roll their drop counts
    	// independently. With looting 0 there are 0–2 drops of 2 items, 0–4 drops of 1, 0–2 drops
    	// of 2, and 0–1 of the last item, which looting does not affect.
    	this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 50));
        int count = field_70146_Z.nextInt(3 + lootingLevel);
        for (int i = 0; i < count; i++) {
            func_70025_b(Item.field_77702_n.field_77779_bT, 2);
        }
        count = field_70146_Z.nextInt(5 + lootingLevel);
        for (int i = 0; i < count; i++) {
            func_70025_b(Item.field_77813_bB.field_77779_bT, 1);
        }
        count = field_70146_Z.nextInt(3 + lootingLevel);
        for (int i = 0; i < count; i++) {
            func_70025_b(Item.field_77755_aX.field_77779_bT, 2);
        }
        count = field_70146_Z.nextInt(2);
        for (int i = 0; i < count; i++) {
            func_70025_b(Item.field_77760_aL.field_77779_bT, 1);
        }
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }
	
    public void func_70785_a(Entity entity, float distance){
		// distance comes in squared, as the square root below shows, so the melee reach is under
		// about 1.41 blocks. The two bounding-box tests also require the target to overlap the
		// mage vertically.
		if(this.field_70724_aR <= 0 && distance < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e){
            this.field_70724_aR = 20;
            this.func_70652_k(entity);
            if(entity instanceof EntityLivingBase)
                ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 300, 5));
        }
		// The spell casts all test against the real distance from here on.
		distance = (float) Math.sqrt(distance);
		castVampiric(entity, distance, 4);
		castSummon(2);
		
		castGravel(entity, distance);
		castTeleport(entity, distance);
		
		castFireBall(entity, distance);
	}
	
	protected void castVampiric(Entity entity, float distance, int lvl){
		int c;
		// Aims at the target's mid-height from the mage's mid-height. The projectile is then
		// raised to 0.5 above the mage's middle so it doesn't start inside the caster.
		if(distance < 100 && vampiricCD <= 0){
			double x = entity.field_70165_t - this.field_70165_t;
			double y = entity.field_70121_D.field_72338_b + entity.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
			double z = entity.field_70161_v - this.field_70161_v;
			this.func_71038_i();
			EntityBaseBall vampireBall = new EntityBaseBall(this.field_70170_p, this, x, y, z, EnumProjectile.VAMPIRE.id, lvl);
			vampireBall.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0D + 0.5D;
			this.field_70170_p.func_72838_d(vampireBall);
			// The final count is 30, plus 2 to 11 from increaseAllCooldowns, minus 1 from the
			// decrement below. That makes it 31 to 40 for the next call.
			vampiricCD = 30;
			for(c = 0; c < 3; c++){
				this.field_70170_p.func_72869_a("spell", this.field_70165_t + field_70146_Z.nextFloat() - 0.5D, this.field_70163_u + field_70146_Z.nextFloat() - 0.5D, this.field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0, 0, 0);
			}
			this.increaseAllCooldowns();
			this.field_70787_b = true;
		}
		vampiricCD--;
	}
	
	protected void castSummon(int lvl){
		int c;
		// while the cooldown runs out the mage aims, then summons once it reaches zero
		if(summonCD < 20 && summonCount < 4){
			if(summonCD > 0){
				this.setAiming(true);
			}else{
				this.setAiming(false);
				for(c = 0; c < 3 * lvl; c++){
					this.field_70170_p.func_72869_a("mobSpell", this.field_70165_t + field_70146_Z.nextFloat() - 0.5D, this.field_70163_u + field_70146_Z.nextFloat() - 0.5D, this.field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0, 0, 0);
				}
				// Particles show on both sides, but only the server spawns the undead, placed at
				// the mage's position.
				if(!this.field_70170_p.field_72995_K){
					EntitySummonedUndead undead = new EntitySummonedUndead(this.field_70170_p, this, lvl);
					undead.setlvl((byte)lvl);
					undead.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
					this.field_70170_p.func_72838_d(undead);
				}
				summonCD = 110;
				summonCount++;
				this.increaseAllCooldowns();
			}
		}
		summonCD--;
	}
	
	
	/**
	 * Layers of gravel left in the current tomb. It resets to 3 once a tomb is finished.
	 */
	int gravel = 3;
	protected void castGravel(Entity entity, float distance){
		// Only targets farther than 2 blocks away get a tomb.
		if(this.gravelTombCD < 0 && distance > 2){
			if(gravel == 0) gravel = 3;
			
			// drops gravel around and above the target's head when those spots are free
			if(gravel > 0 && !this.field_70170_p.field_72995_K &&
				this.field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v)) == 0 &&
				this.field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t) + 1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v)) == 0 &&
				this.field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t) - 1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v)) == 0 &&
				this.field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v) + 1) == 0 &&
				this.field_70170_p.func_72798_a(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v) - 1) == 0
			){
				// Fills five blocks one above the top of the target's bounding box: the centre
				// column and its four neighbours. The fill happens only when all five are air
				// (block id 0). If any one is filled, nothing is placed and gravel does not drop.
				this.field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t) - 1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v), Block.field_71940_F.field_71990_ca, 0, 3);
				this.field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t) + 1, MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v), Block.field_71940_F.field_71990_ca, 0, 3);
				this.field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v) + 1, Block.field_71940_F.field_71990_ca, 0, 3);
				this.field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v) - 1, Block.field_71940_F.field_71990_ca, 0, 3);
				this.field_70170_p.func_72832_d(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70121_D.field_72337_e) + 1 , MathHelper.func_76128_c(entity.field_70161_v), Block.field_71940_F.field_71990_ca, 0, 3);
				gravel--;
			}
			
			if(gravel == 0){
				// After the third successful layer the spell waits 1020 calls, plus the increase
				// from increaseAllCooldowns.
				this.gravelTombCD = 200 * 5 + 20;
				this.increaseAllCooldowns();
			}
		}
		gravelTombCD--;
	}
	
	public void castHeal(int lvl){
		for(int c = 0; c < 2; c++){
			this.field_70170_p.func_72869_a("heart", this.field_70165_t + field_70146_Z.nextFloat() - 0.5D, this.field_70163_u + 0.5D + field_70146_Z.nextFloat() - 0.5D, this.field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0, 0, 0);
		}
		// Adds 3 health per level, for example 6 at level 2, but only while health is below the
		// maximum.
		if(this.func_110143_aJ() < this.func_110138_aP()) this.func_70606_j(this.func_110143_aJ() + 3 * lvl);
	}
	
	public void heal(int hearts){
		for(int c = 0; c < hearts; c++){
			this.field_70170_p.func_72869_a("heart", this.field_70165_t + field_70146_Z.nextFloat() - 0.5D, this.field_70163_u + 0.5D + field_70146_Z.nextFloat() - 0.5D, this.field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0, 0, 0);
		}
		// Same as castHeal, but with a flat amount that also sets how many heart particles appear.
		if(this.func_110143_aJ() < this.func_110138_aP()) this.func_70606_j(this.func_110143_aJ() + hearts);
	}
	
	protected boolean castTeleport(Entity entity, float dist){
		if(teleportCD < 0 && dist < 8){
			double dx, dy, dz;
			// Picks a spot within 8 blocks of the target on each horizontal axis. For example, a
			// nextDouble of 0.75 gives +4 blocks.
			dx = entity.field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * 8.0D * 2.0D;
			dy = entity.field_70163_u;
			dz = entity.field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * 8.0D * 2.0D;
			double oldX = this.field_70165_t;
			double oldY = this.field_70163_u;
			double oldZ = this.field_70161_v;
			// The mage is moved first so the landing spot can be tested with its own bounding box.
			// The old position is kept so it can be restored.
			this.field_70165_t = dx;
			this.field_70163_u = dy;
			this.field_70161_v = dz;
			boolean flag = false;
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			if(this.field_70170_p.func_72899_e(x, y, z)){
				boolean flag1 = false;
				// move down until standing on a solid block
				while(!flag1 && y > 0){
					int i1 = this.field_70170_p.func_72798_a(x, y - 1, z);
					if(i1 == 0 || !Block.field_71973_m[i1].field_72018_cp.func_76220_a()){
						this.field_70163_u--;
						y--;
					}else{
						flag1 = true;
					}
				}
				if(flag1){
					this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					// The spot is accepted only when the box hits no blocks and no liquid.
					if(this.field_70170_p.func_72945_a(this, this.field_70121_D).size() == 0 && !this.field_70170_p.func_72953_d(this.field_70121_D)){
						flag = true;
					}
				}
			}
			// On failure the mage goes back to its old position. It returns before the decrement,
			// so teleportCD stays the same and the next call tries again.
			if(!flag){
				this.func_70107_b(oldX, oldY, oldZ);
				return false;
			}
			int k1 = 128;
			// Draws 128 portal particles spaced evenly along the path from the old to the new
			// position, each jittered within the mage's width and height.
			for(int l1 = 0; l1 < k1; ++l1){
				double d6 = l1 / (k1 - 1.0D);
				float f = (field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float f1 = (field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float f2 = (field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				double d7 = oldX + (this.field_70165_t - oldX) * d6 + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
				double d8 = oldY + (this.field_70163_u - oldY) * d6 + field_70146_Z.nextDouble() * this.field_70131_O;
				double d9 = oldZ + (this.field_70161_v - oldZ) * d6 + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
				this.field_70170_p.func_72869_a("portal", d7, d8, d9, f, f1, f2);
			}
			this.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
			this.field_70170_p.func_72956_a(this, "mob.endermen.portal", 1.0F, 1.0F);
			teleportCD = 70;
			this.increaseAllCooldowns();
			return true;
						
		}
		teleportCD--;
		return false;
	}
	
	protected void castFireBall(Entity entity, float distance){
		// Fires only while health is above 95. Given the outer check, the inner fireballCD <= 0
		// test always passes.
		if(fireballCD < 0 && distance < 100 && this.func_110143_aJ() > 95){
			this.func_71038_i();
    		double x = entity.field_70165_t - this.field_70165_t;
            double y = (entity.field_70121_D.field_72338_b + entity.field_70131_O / 2.0F) - (this.field_70163_u + this.field_70131_O / 2.0F);
            double z = entity.field_70161_v - this.field_70161_v;
            if(fireballCD <= 0){
    			this.func_71038_i();
    			EntityBaseBall fireBall = new EntityBaseBall(this.field_70170_p, this, x, y, z, EnumProjectile.FIREBALL.id, 1);
    			fireBall.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0D + 0.5D;
    			this.field_70170_p.func_72838_d(fireBall);
    			fireballCD = 30;
    			this.increaseAllCooldowns();
            }
            this.field_70787_b = true;
		}
		fireballCD--;
	}
	
	protected void castCustomSpell(Entity entity, float distance){
		if(customSpell < 0){
			double x = entity.field_70165_t - this.field_70165_t;
            double y = (entity.field_70121_D.field_72338_b + entity.field_70131_O / 2.0F) - (this.field_70163_u + this.field_70131_O / 2.0F);
            double z = entity.field_70161_v - this.field_70161_v;
			this.func_71038_i();
			// This constructor takes no direction, so the offsets computed above do not reach the
			// projectile.
			EntityBaseBall thunderBall = new EntityBaseBall(this.field_70170_p, this, EnumProjectile.THUNDER.id);
			thunderBall.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0D + 0.5D;
			this.field_70170_p.func_72838_d(thunderBall);
			customSpell = 60;
			this.increaseAllCooldowns();
		}
		customSpell--;
	}
	
	protected void castShied(Entity entity, float distance){
		if(shiedCD < 0){
			// summonShied returns the cooldown to apply. A value of 0 or less skips the cooldown,
			// the penalty and the swing.
			int i = summonShied();
			if(i > 0){
				shiedCD = i;
				this.increaseAllCooldowns();
				this.func_71038_i();
			}
		}
		shiedCD--;
	}
	
	
	protected int summonShied(){
		// The fire shield spawns with zero motion and level 0. The fixed 400 returned is the time
		// until the next shield.
		EntityBaseBall shiedBall = new EntityBaseBall(this.field_70170_p, this, 0.0D, 0.0D, 0.0D, EnumProjectile.FIRESHIED.id, 0);
		this.field_70170_p.func_72838_d(shiedBall);
		return 400;
	}
	
	
	protected void castEarthQuake(Entity entity, float distance){
		// Only cast while the mage is standing on the ground and the target is within 8 blocks.
		if(earthquakeCD < 0 && distance < 8 && this.field_70122_E){
			EntityBaseBall earthquakeArea = new EntityBaseBall(this.field_70170_p, this, EnumProjectile.EARTHQUAKEAREA.id, 1);
			this.field_70170_p.func_72838_d(earthquakeArea);
			earthquakeCD = 300;
			this.increaseAllCooldowns();
		}
		earthquakeCD--;
	}
	
	
	
	
	/**
	 * Each counter gets its own random roll, so with minTime 2 every spell is pushed back by 2 to
	 * 11. customSpell and summonCount are left alone.
	 */
	protected void increaseAllCooldowns(int minTime){
		vampiricCD += minTime + field_70146_Z.nextInt(10);
		summonCD += minTime + field_70146_Z.nextInt(10);
		gravelTombCD += minTime + field_70146_Z.nextInt(10);
		teleportCD += minTime + field_70146_Z.nextInt(10);
		fireballCD += minTime + field_70146_Z.nextInt(10);
		shiedCD += minTime + field_70146_Z.nextInt(10);
		earthquakeCD += minTime + field_70146_Z.nextInt(10);
	}
	
	protected void increaseAllCooldowns(){
		increaseAllCooldowns(2);
	}
 	
}
