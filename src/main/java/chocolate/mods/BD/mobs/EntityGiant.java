/*
 * Defines a boss mob that picks an attack when its target is in range and plays it out over later
 * ticks. func_70785_a chooses an attack type and starts a timer. func_70636_d advances that timer
 * each tick and, once it passes totalAttackAnimTime, runs armSmash, armLaunch or RockLaunch for
 * the chosen type; type 3 instead waits for a landing and runs bodySmash. The attack type, the
 * attacking flag and the timer live in data watcher slots 16, 17 and 18 rather than in fields.
 * func_70097_a multiplies damage from behind and can start the same leaping attack.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.EntityBallBlock;
import chocolate.mods.BD.mobs.AI.AIMonsterAttack;
import chocolate.mods.BD.mobs.AI.AITargetHurtBy;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGiant extends EntityBaseBoss {

	/**
	 * Ticks an attack winds up before its effect fires. The counter is raised before it is
	 * compared, so from a start of 0 the effect lands on the 31st tick.
	 */
	public int totalAttackAnimTime = 15 * 2;
	public EntityGiant(World world) {
		super(world);
		func_70105_a(1.0F, 2.0F);
		// addAITasks reads this value and hands it to AIMonsterAttack, so it must be set before
		// that call.
		field_70697_bw = .3f;
		field_70750_az = "/bdimg/mandril.png";
		
		addAITasks();
		
		field_70728_aV = 20;
	}

	/**
	 * Swimming at priority 0 runs ahead of the melee task. The target tasks first answer whoever
	 * hurt it, then look for the nearest IMob, with 16 as the range argument.
	 */
	public void addAITasks(){
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLiving.class, field_70697_bw, false));
		this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, IMob.class, 16F, 0, true));
	}
	
	public int func_82193_c(Entity entity) {
		return 7;
	}
		
	@Override
	public int func_70667_aM() {
		// 25*60 = 1500. Several checks below compare field_70734_aK against a third of this, which
		// is 500.
		return 25*60;
	}
	
	@Override
	protected void func_70626_be() {
		// Skipped while an attack plays out; func_70650_aV likewise returns false then.
		if(!isAttacking())
			super.func_70626_be();
	}
	
	@Override
	public void func_70636_d() {

		// Whenever field_70173_aa is a multiple of 100, field_70734_aK rises by one until it
		// reaches func_70667_aM(). Climbing from 400 to 1500 takes 110000 ticks.
		if(this.field_70173_aa % 100 == 0){
			if(this.field_70734_aK < func_70667_aM())
				this.field_70734_aK++;
		}
		
		// Below a third of its health it puffs smoke now and then
		if(this.field_70734_aK < func_70667_aM()/3){
			if(this.field_70146_Z.nextInt(50) == 0){
				// Yaw minus 180 points behind the giant, and x and z form a unit offset. The puffs
				// appear one block behind it and two up, drifting backward by a tenth plus up to
				// 0.05 of jitter.
				double ry = Math.toRadians(field_70177_z - 180);
				double x = -Math.sin(ry);
				double z = Math.cos(ry);
				for(int i =0; i < 3; i++){
					this.field_70170_p.func_72869_a("explode", this.field_70165_t + x, this.field_70163_u + 2, this.field_70161_v + z, x/10 + ((field_70146_Z.nextFloat() - 0.5D)/10), 0, z/10 + ((field_70146_Z.nextFloat() - 0.5D)/10));
				}
				for(int i =0; i < 6; i++){
					this.field_70170_p.func_72869_a("smoke", this.field_70165_t + x, this.field_70163_u + 2, this.field_70161_v + z, x/10 + ((field_70146_Z.nextFloat() - 0.5D)/10), 0, z/10 + ((field_70146_Z.nextFloat() - 0.5D)/10));
				}
			}
		}
		float speed = .3f;
		if(isAttacking()){
			
			// The counter grows every tick while attacking, including from the negative start used
			// by type 3.
			setAttackAminTime(getAttackAminTime() + 1);
			
			// Attacking is cleared before the effect runs so that types 7 and 8 can switch it back
			// on below. Types 0-2 smash and 4-6 launch; true and false pick a yaw offset of +20 or
			// -20 degrees.
			if(this.getAttackAminTime() > totalAttackAnimTime){
				setAttacking(false);
				if(getAttackType() == 0){
					armSmash(true);
				}
				if(getAttackType() == 1){
					armSmash(false);
				}
				if(getAttackType() == 2){
					armSmash(true);
					armSmash(false);
				}
				if(getAttackType() == 4){
					armLaunch(true);
				}
				if(getAttackType() == 5){
					armLaunch(false);
				}
				if(getAttackType() == 6){
					armLaunch(true);
					armLaunch(false);
				}
				
				// After the throw the entity stays attacking with type -1, which matches no
				// branch. For another 31 ticks func_70785_a cannot start anything, until the timed
				// branch clears the flag.
				if(this.getAttackType() == 7){
					RockLaunch();
					setAttacking(true);
					setAttackAminTime(0);
					setAttackType((byte)-1);
				}
			
				if(this.getAttackType() == 8){
					RockLaunch();
					setAttacking(true);
					setAttackAminTime(0);
					setAttackType((byte)-1);
				}
				
			}
			
			// Type 3 starts with the counter at -9000, so the timed branch stays far off.
			// bodySmash fires instead on the first tick field_70122_E is set again.
			if(this.getAttackType() == 3){
				
				if(this.field_70122_E){
					bodySmash();
				}
			}
		}
		super.func_70636_d();
	}

	/**
	 * Clearing attacking first means the type 3 check fires once per leap. Particles appear only
	 * when field_72995_K is set. The box runs from 2 below to 3 above in x, 1 below to 2 above in
	 * y, and 2 either side in z.
	 */
	protected void bodySmash(){
		this.setAttacking(false);
		if(this.field_70170_p.field_72995_K){
			for(int i =0; i < 3; i++){
				this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			}
		}
		
		List l = this.field_70170_p.func_72839_b(this,
				AxisAlignedBB.func_72330_a(
						(this.field_70165_t - 2), this.field_70163_u - 1,
						(this.field_70161_v - 2),
						(this.field_70165_t + 3), this.field_70163_u + 2,
						(this.field_70161_v + 2)));
		
		for (int c = 0; c < l.size(); c++) {
			if (l.get(c) instanceof EntityLiving) {
				EntityLiving e = (EntityLiving) l.get(c);

				this.func_70652_k(e);
			}
		}
	}
	
	/**
	 * Aims two blocks ahead, turned 20 degrees to one side (true) or the other (false). For yaw 0
	 * and arm true, ry is 20 degrees, giving offsets of about -0.68 in x and 1.88 in z.
	 */
	protected void armSmash(boolean arm){
		int effect = 20;
		if(!arm){
			effect = -effect;
		}
		double ry = Math.toRadians(field_70177_z + effect);
		double x = this.field_70165_t + (-Math.sin(ry)*2);
		double z = this.field_70161_v + (Math.cos(ry)*2);
		
		if(this.field_70170_p.field_72995_K){
			for(int i =0; i < 3; i++){
				this.field_70170_p.func_72869_a("largeexplode", x, this.field_70163_u + 1, z, 0, 0, 0);
			}
		}
		
		// For the three layers from one below to one above the feet, the hit column and its four
		// side neighbours are set to 0 where they hold Block.field_71952_K.
		for (int i = -1; i < 2; i++) {
			if (field_70170_p.func_72798_a((int) x, (int) field_70163_u + i, (int) z) == Block.field_71952_K.field_71990_ca) {
				field_70170_p.func_72832_d((int) x, (int) field_70163_u + i, (int) z, 0, 0, 0);
			}
			if (field_70170_p.func_72798_a((int) x, (int) field_70163_u + i, (int) z + 1) == Block.field_71952_K.field_71990_ca) {
				field_70170_p.func_72832_d((int) x, (int) field_70163_u + i, (int) z + 1, 0, 0, 0);
			}
			if (field_70170_p.func_72798_a((int) x + 1, (int) field_70163_u + i, (int) z) == Block.field_71952_K.field_71990_ca) {
				field_70170_p.func_72832_d((int) x + 1, (int) field_70163_u + i, (int) z, 0, 0, 0);
			}
			if (field_70170_p.func_72798_a((int) x, (int) field_70163_u + i, (int) z - 1) == Block.field_71952_K.field_71990_ca) {
				field_70170_p.func_72832_d((int) x, (int) field_70163_u + i, (int) z - 1, 0, 0, 0);
			}
			if (field_70170_p.func_72798_a((int) x - 1, (int) field_70163_u + i, (int) z) == Block.field_71952_K.field_71990_ca) {
				field_70170_p.func_72832_d((int) x - 1, (int) field_70163_u + i, (int) z, 0, 0, 0);
			}
			
			// Living entities within 2 blocks of the hit point horizontally, and from 1 below to 3
			// above the giant's feet, are struck through func_70652_k.
			List l = this.field_70170_p.func_72839_b(this,
					AxisAlignedBB.func_72330_a(
							(x - 2), this.field_70163_u - 1,
							(z - 2),
							(x + 2), this.field_70163_u + 3,
							(z + 2)));
			
			for (int c = 0; c < l.size(); c++) {
				if (l.get(c) instanceof EntityLiving) {
					EntityLiving e = (EntityLiving) l.get(c);
	
					this.func_70652_k(e);
				}
			}
		}
	}
	
	/**
	 * Uses the same aim point as armSmash but leaves blocks alone and lifts whatever it strikes.
	 * Its particles are not limited to the side where field_72995_K is set.
	 */
	protected void armLaunch(boolean arm){
		int effect = 20;
		if(!arm){
			effect = -effect;
		}
		double ry = Math.toRadians(field_70177_z + effect);
		double x = this.field_70165_t + (-Math.sin(ry)*2);
		double z = this.field_70161_v + (Math.cos(ry)*2);
		
		for(int i =0; i < 3; i++){
			this.field_70170_p.func_72869_a("explode", x, this.field_70163_u + 1, z, 0, 0, 0);
		}
				
		for (int i = -1; i < 2; i++) {
			List l = this.field_70170_p.func_72839_b(this,
					AxisAlignedBB.func_72330_a(
							(x - 2), this.field_70163_u - 1,
							(z - 2),
							(x + 2), this.field_70163_u + 3,
							(z + 2)));

			for (int c = 0; c < l.size(); c++) {
				if (l.get(c) instanceof EntityLiving) {
					EntityLiving e = (EntityLiving) l.get(c);
					this.func_70652_k(e);
					// The cap is checked before adding, so a vertical motion of 1.4 ends at 1.8,
					// while 1.5 or more is left as it is.
					if(e.field_70181_x < 1.5){
						e.field_70181_x += 0.4F;
					}
				}
			}
		}
	}

	/**
	 * Acts only when the block under the giant is not id 0. On the server it removes that block
	 * and throws a ball of that block type at the target.
	 */
	protected void RockLaunch(){
		int id = this.field_70170_p.func_72798_a((int)field_70165_t, (int)field_70163_u - 1, (int)field_70161_v);
		if(id != 0){
			if(!this.field_70170_p.field_72995_K){
				field_70170_p.func_72832_d((int)field_70165_t, (int)field_70163_u - 1, (int)field_70161_v, 0, 0, 0);
				Entity e = func_70638_az();
				// The block is already gone when this returns for lack of a target.
				if(e == null)
					return;
				double distance = this.func_70092_e(e.field_70165_t, e.field_70121_D.field_72338_b, e.field_70161_v);
				// px and py hold the x and z gaps from target to giant. Their negated sine and
				// cosine make x and z a unit vector pointing from the giant toward the target.
				double px = this.field_70165_t - e.field_70165_t;
				double py = this.field_70161_v - e.field_70161_v;
				double ry = Math.atan2(px, py);
				double x = -Math.sin(ry);
				double z = -Math.cos(ry);
				// Upward speed scales with the distance value; a value of 50 gives 0.5.
				double y = distance / 100;
				// Above a third of func_70667_aM() one ball is thrown. Otherwise three are thrown,
				// each nudged at random by up to 1/12 sideways and 1/40 upward.
				if(field_70734_aK > func_70667_aM()/3)
				{
					this.field_70170_p.func_72838_d(new EntityBallBlock(this.field_70170_p, this, x, y, z, Block.field_71973_m[id]));
				}else{
					for(int i = 0; i < 3; i++){
						this.field_70170_p.func_72838_d(new EntityBallBlock(this.field_70170_p, this, 
								x + ((this.field_70146_Z.nextFloat() - 0.5D)/6D), 
								y + ((this.field_70146_Z.nextFloat() - 0.5D)/20D), 
								z + ((this.field_70146_Z.nextFloat() - 0.5D)/6D), Block.field_71973_m[id]));
					}
				}
			}
		}
	}
	
	
	

	@Override
	public boolean func_70097_a(DamageSource damageSource, int i) {
		Entity entity = damageSource.func_76346_g();
		// isAssWeakPoint returns true, so every hit with a non-null source entity goes through the
		// facing check.
		if (entity != null && isAssWeakPoint()) {
			double dx = this.field_70165_t - entity.field_70165_t;
			double dy = this.field_70163_u - entity.field_70163_u;
			double dz = this.field_70161_v - entity.field_70161_v;
            float angle = (float)Math.atan2(dx, dz);
            
            // The folded yaw difference is measured from 180. A result over 130 means the two yaws
            // differ by under 50 degrees, so both face the same way. Example: yaw 90 and attacker
            // 100 give -10, then 350, then 170.
            angle = this.field_70177_z-entity.field_70177_z;
            
            while (angle > 360F)
            {
                angle -= 360F;
            }
            
            while (angle < 0.0F)
            {
                angle += 360F;
            }

            angle = Math.abs(angle - 180F);
            
            // Hits from behind deal ten times the damage
            if(angle > 130F){
				// A rear hit while grounded throws the giant up at 1.2. Below a third of
				// func_70667_aM() it also starts type 3, and clearing field_70122_E makes
				// bodySmash wait for the next landing.
				if(this.field_70122_E){
					this.field_70181_x = 1.2;
					if(this.field_70734_aK < this.func_70667_aM()/3){
						this.setAttacking(true);
						this.setAttackType((byte)3);
						this.setAttackAminTime(-(15*600));
						this.field_70122_E = false;
					}
				}
            	i *= 10;
            	
            }
		}
		
		return super.func_70097_a(damageSource, i);
	}
	
	/**
	 * Starts an attack only when none is in progress. f under 8 picks a melee move and over 50 a
	 * ranged one; between those nothing happens.
	 */
	@Override
	public void func_70785_a(Entity entity, float f) {

		if (!isAttacking()) {
			if (f < 8.0F) {
				this.setAttacking(true);
				this.setAttackAminTime(0);
				
				// Relative yaw folded into 0..360. Under 180 picks the true-arm types 0 or 4;
				// otherwise the other arm's 1 or 5.
				double angle = this.field_70177_z - entity.field_70177_z;
	            
	            while (angle > 360D)
	            {
	                angle -= 360D;
	            }
	            
	            while (angle < 0.0D)
	            {
	                angle += 360D;
	            }
	            
				boolean side = this.field_70146_Z.nextBoolean();
				
				// Below a third of func_70667_aM(), half the time both arms act: type 2 smashes
				// with both and type 6 launches with both.
				if(field_70734_aK < this.func_70667_aM()/3 && this.field_70146_Z.nextBoolean()){
					if(side){
						this.setAttackType((byte)2);
					}else{
						this.setAttackType((byte)6);
					}
				}else if(angle < 180){
					if(side){
						this.setAttackType((byte)0);
					}else{
						this.setAttackType((byte)4);
					}
					
				}else{
					if(side){
						this.setAttackType((byte)1);
					}else{
						this.setAttackType((byte)5);
					}
				}
					
			} else if (f > 50F) {
				// On a non-air block, a 1 in 10 roll throws a rock as type 7. Failing that, a 1 in
				// 15 roll leaps toward the target with a unit horizontal push and 0.6 added
				// upward, using type 3 with the -9000 start.
				int id = this.field_70170_p.func_72798_a((int)field_70165_t, (int)field_70163_u - 1, (int)field_70161_v);
				if(id != 0 && this.field_70146_Z.nextInt(10) == 0){
					this.setAttacking(true);
					this.setAttackAminTime(0);
					this.setAttackType((byte)7);
				}else if (this.field_70146_Z.nextInt(15) == 0) {
					double d = this.field_70165_t - entity.field_70165_t;
					double d2 = this.field_70161_v - entity.field_70161_v;
					double ry = Math.atan2(d, d2);
					this.field_70159_w = -Math.sin(ry);
					this.field_70179_y = -Math.cos(ry);
					this.field_70181_x += 0.6;
					this.setAttacking(true);
					this.setAttackType((byte)3);
					this.setAttackAminTime(-(15*600));
					this.field_70122_E = false;
				}
			}
		}
	}
	

	public boolean isAssWeakPoint() {
		return true;
	}

	protected boolean func_70650_aV() {
		return !isAttacking();
	}

	/**
	 * Empty override; the float argument is ignored.
	 */
	protected void func_70069_a(float f) {
	}

	@Override
	public void func_70645_a(DamageSource damagesource) {
		super.func_70645_a(damagesource);
	}

	/**
	 * Empty override, so calls with these arguments change nothing on this entity.
	 */
	@Override
	public void func_70653_a(Entity entity, int damage, double d, double d1) {
	}

	protected String func_70639_aQ() {
		return "mob.enderdragon.growl";
	}

	protected String func_70621_aR() {
		return "sounds.breathLoud";
	}

	protected String func_70673_aS() {
		return "sounds.breathDouble";
	}
	
	/**
	 * Slot 17 holds 1 while attacking; any other value reads as not attacking.
	 */
	@Override
	public boolean isAttacking() {
		return this.field_70180_af.func_75683_a(17) == 1;
	}
	
	@Override
	public void setAttacking(boolean attacking) {
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(attacking?1:0)));
	}
	/**
	 * Signed int in slot 18; type 3 stores a negative value here.
	 */
	public int getAttackAminTime() {
		return this.field_70180_af.func_75679_c(18);
	}

	public void setAttackAminTime(int attackAminTime) {
		this.field_70180_af.func_75692_b(18, Integer.valueOf(attackAminTime));		
	}
	
	/**
	 * Byte in slot 16. Values are 0-2 for arm smash, 3 for body smash, 4-6 for arm launch, 7 for a
	 * rock throw, and -1 for the wait after a throw.
	 */
	public byte getAttackType(){
		return this.field_70180_af.func_75683_a(16);
	}
	
	public void setAttackType(byte attackType) {
		this.field_70180_af.func_75692_b(16, Byte.valueOf(attackType));		
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
	}

	/**
	 * The BetterDungeons sword drops on every call. With recentlyHit, two of Item.field_77702_n
	 * drop if a 1 in 5 roll succeeds or, failing that, nextInt(1 + lootingLevel) is above 0.
	 * Looting 0 leaves only the 1 in 5; looting 2 gives 1/5 + 4/5 × 2/3 = 11/15.
	 */
	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		super.func_70628_a(recentlyHit, lootingLevel);
		this.func_70025_b(BetterDungeons.monkingSword.field_77779_bT, 1);
		if (recentlyHit) {
			if (this.field_70146_Z.nextInt(5) == 0
					|| this.field_70146_Z.nextInt(1 + lootingLevel) > 0) {
				this.func_70025_b(Item.field_77702_n.field_77779_bT, 2);
			}

		}
	}
}
