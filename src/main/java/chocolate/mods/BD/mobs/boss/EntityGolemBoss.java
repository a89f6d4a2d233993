/*
 * Defines a golem boss with 1000 health that grows more dangerous as it loses health. Each tick it
 * sets its attack damage and attack animation time from its current health. It also randomly
 * raises the powersource flag and bursts particles, both more often at low health. When it is told
 * to attack, it picks an attack type from its facing relative to the target and from its health.
 * When the target is not close, it may instead fire a thunder projectile. Its AI tasks are added
 * by addAITasks, which activateGolem calls after setting active.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.mobs.AI.AIMonsterAttack;
import chocolate.mods.BD.mobs.AI.AITargetHurtBy;
import chocolate.mods.BD.mobs.AI.SelectorSameTeam;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Giant-based golem boss; its own addAITasks replaces the giant's when the constructor adds them.
 */
public class EntityGolemBoss extends EntityGiant implements IEntityClass{

	/**
	 * Set only by activateGolem in the code shown here.
	 */
	public boolean active = false;
	/**
	 * Current health divided by max health, in 0..1, recomputed at the start of every tick.
	 */
	public float renderHeal;
	/**
	 * Re-rolled every tick while health is above zero; see func_70071_h_ for the odds.
	 */
	public boolean powersource = false;
	private int attackAnim = 10;
	private int attackStrength;

	public EntityGolemBoss(World world) {
		super(world);
		// Sets the bounding box to 1.8 wide by 3.5 tall; func_70047_e returns this same height.
		this.func_70105_a(1.8F, 3.5F);
		this.attackStrength = 2;
		// Starting animation length; func_70071_h_ lowers it to 30 and then 20 as health falls.
		totalAttackAnimTime = 35;
	}

	/**
	 * Every call adds another full set of tasks to both task lists, so activateGolem should run
	 * once per golem.
	 */
	public void addAITasks(){

		// Attack behaviour runs at priority 1 on tasks; on targetTasks, hurt-by retaliation is 1
		// and both nearest-target searches share 2.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLivingBase.class, 1.0F, false));
		this.field_70728_aV = 5;
		this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
		this.field_70715_bh.func_75776_a(2, 
				new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		String[] rivalHumans = new String[]{ "spectre", "skeleton", "zombie", "friend"};
		// Humans are only targeted when SelectorSameTeam lets them through.
		this.field_70715_bh.func_75776_a(2, 
				new EntityAINearestAttackableTarget(this, EntityHuman.class, 0, true, 
						false, new SelectorSameTeam(this)));
	}

	public String getType() {
		return "dwarf";
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D);
	}

	public void func_70636_d() {
		super.func_70636_d();
	}

	public void func_70071_h_() {
		renderHeal = this.func_110143_aJ()/this.func_110138_aP();
		// Attack damage grows by 1 for every 100 health lost; for example, at health 400 of 1000
		// it is 2 + 600/100 = 8.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0F + (this.func_110138_aP() - this.func_110143_aJ()) / 100);
		// Above 500 health the animation time is left alone, so the constructor's 35 holds until
		// health first drops below 500.
		if(this.func_110143_aJ() < 100){
			this.totalAttackAnimTime = 20;
		}else if(this.func_110143_aJ() < 500){
			this.totalAttackAnimTime = 30;
		}
		// The overrides above run before the inherited tick, so the parent sees this tick's damage
		// and animation time.
		super.func_70071_h_();

		if(this.func_110143_aJ() > 0){
			// The chance is 1 in floor(health/20)+1: 1/51 at full health, and certain once health
			// is below 20.
			if(this.field_70146_Z.nextInt((int)(this.func_110143_aJ()/(20))+1) == 0){
				powersource = true;
			}else{
				powersource = false;
			}
			// A particle burst has a 1 in floor(health/5)+1 chance each tick, e.g. 1/201 at full
			// health.
			if(this.field_70146_Z.nextInt((int)(this.func_110143_aJ()/5)+1) == 0){
				for(int i = 0 ; i < 10 ; i++){
					// Each of the 10 particles is placed within ±1 block horizontally and 1 to 4
					// blocks above the golem's position. The particle type is chosen by a cascade:
					// largesmoke 1/3, cloud 1/3, mobspell 1/6, spell 1/12, explosion 1/12.
					if(this.field_70146_Z.nextInt(3) == 0){
						this.field_70170_p.func_72869_a("largesmoke", 
								this.field_70165_t + this.field_70146_Z.nextFloat()*2 - 1, 
								this.field_70163_u + this.field_70146_Z.nextFloat()*3 + 1,
								this.field_70161_v + this.field_70146_Z.nextFloat()*2 - 1, 0, 0, 0);
					}else if(this.field_70146_Z.nextInt(2) == 0){
						this.field_70170_p.func_72869_a("cloud", 
								this.field_70165_t + this.field_70146_Z.nextFloat()*2 - 1, 
								this.field_70163_u + this.field_70146_Z.nextFloat()*3 + 1,
								this.field_70161_v + this.field_70146_Z.nextFloat()*2 - 1, 0, 0, 0);
					}else if(this.field_70146_Z.nextInt(2) == 0){
						this.field_70170_p.func_72869_a("mobspell", 
								this.field_70165_t + this.field_70146_Z.nextFloat()*2 - 1, 
								this.field_70163_u + this.field_70146_Z.nextFloat()*3 + 1,
								this.field_70161_v + this.field_70146_Z.nextFloat()*2 - 1, 0, 0, 0);
					}else if(this.field_70146_Z.nextInt(2) == 0){
						this.field_70170_p.func_72869_a("spell", 
								this.field_70165_t + this.field_70146_Z.nextFloat()*2 - 1, 
								this.field_70163_u + this.field_70146_Z.nextFloat()*3 + 1,
								this.field_70161_v + this.field_70146_Z.nextFloat()*2 - 1, 0, 0, 0);
					}else{
						this.field_70170_p.func_72869_a("explosion", 
								this.field_70165_t + this.field_70146_Z.nextFloat()*2 - 1, 
								this.field_70163_u + this.field_70146_Z.nextFloat()*3 + 1,
								this.field_70161_v + this.field_70146_Z.nextFloat()*2 - 1, 0, 0, 0);

					}


				}
			}
		}
	}




	/**
	 * Called when the mob's health reaches 0.
	 */
	public void func_70645_a(DamageSource par1DamageSource)
	{

		// The pitch is 0.7 scaled by a random factor in 0.8..1.2, so it falls between 0.56 and
		// 0.84.
		this.field_70170_p.func_72908_a((double)this.field_70165_t, (double)this.field_70163_u + 1, (double)this.field_70161_v, "random.explode", 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		this.field_70170_p.func_72869_a("hugeexplosion", 
				this.field_70165_t + this.field_70146_Z.nextFloat()*2 - 1, 
				this.field_70163_u + this.field_70146_Z.nextFloat()*3 + 1,
				this.field_70161_v + this.field_70146_Z.nextFloat()*2 - 1, 0, 0, 0);
		
		// A huge explosion particle is spawned both before and after the parent death handling.
		super.func_70645_a(par1DamageSource);
		
		this.field_70170_p.func_72869_a("hugeexplosion", 
				this.field_70165_t + this.field_70146_Z.nextFloat()*2 - 1, 
				this.field_70163_u + this.field_70146_Z.nextFloat()*3 + 1,
				this.field_70161_v + this.field_70146_Z.nextFloat()*2 - 1, 0, 0, 0);
	}

	/**
	 * The eye height equals the full 3.5 block height set in the constructor.
	 */
	public float func_70047_e(){
		return this.field_70131_O;
	}

	public boolean isAssWeakPoint(){
		return false;
	}

	public void func_70785_a(Entity entity, float f){
		// Nothing happens while an attack animation is already running.
		if(!this.isAttacking()){
			if (f < 8){
				this.setAttacking(true);
				this.setAttackAminTime(0);
				// The difference between the golem's yaw and the target's yaw is folded into
				// 0..360 by the two loops. For example, golem yaw 90 and target yaw 270 give -180,
				// which becomes 180 and takes the else branch (type 0 or 4).
				double angle = this.field_70177_z - entity.field_70177_z;
				for( ; angle > 360 ; angle -= 360);
				for( ; angle < 0 ; angle += 360);
				boolean coin = this.field_70146_Z.nextBoolean();
				// Below a third of max health (under about 333), half of all melee starts use type
				// 2 or 6 and skip the facing check.
				if(this.func_110143_aJ() < this.func_110138_aP() / 3 && this.field_70146_Z.nextBoolean()){
					if(coin){
						this.setAttackType((byte) 2);
					}else{
						this.setAttackType((byte) 6);
					}
					return;
				}

				if(angle < 180){
					if(coin){
						this.setAttackType((byte) 1);
					}else{
						this.setAttackType((byte) 5);
					}
				}else{
					if(coin){
						this.setAttackType((byte) 0);
					}else{
						this.setAttackType((byte) 4);
					}
				}
			}
			else
				if(
				this.field_70146_Z.nextInt(20)==0 && !this.field_70170_p.field_72995_K){
					EntityBaseBall sh = new EntityBaseBall(this.field_70170_p, this, EnumProjectile.THUNDER.id);
					this.field_70170_p.func_72838_d(sh);
				}

		}
	}

	private boolean shouldAttackPlayer(EntityPlayer entityplayer)
	{
		// Normalises the player's look vector and the vector from the player's eye to the golem's
		// vertical centre. The dot product of the two is then taken.
		Vec3 vec3d = entityplayer.func_70676_i(1.0F).func_72432_b();
		Vec3 vec3d1 = Vec3.func_72443_a(this.field_70165_t - entityplayer.field_70165_t, (this.field_70121_D.field_72338_b + (this.field_70131_O / 2.0F)) - (entityplayer.field_70163_u + (double)entityplayer.func_70047_e()), this.field_70161_v - entityplayer.field_70161_v);
		double d = vec3d1.func_72433_c();
		vec3d1 = vec3d1.func_72432_b();
		double d1 = vec3d.func_72430_b(vec3d1);
		// The required alignment gets closer to 1 as distance d grows, so far players must look
		// almost straight at the golem. Line of sight is checked last.
		if (d1 > 1.0D - 0.025D / d)
		{
			return entityplayer.func_70685_l(this);
		}
		return false;
	}

	@Override
	public boolean func_70652_k(Entity par1Entity) {
		// Status byte 4 is broadcast before the hit whether or not the hit lands.
		this.field_70170_p.func_72960_a(this, (byte)4);
		// Damage is 7 plus 0..14, so 7 to 21, regardless of the attack damage attribute set each
		// tick.
		boolean flag = par1Entity.func_70097_a(DamageSource.func_76358_a(this), 7 + this.field_70146_Z.nextInt(15));
		if(flag){
			// Upward knockback is added only when the damage call reports success; the throw sound
			// plays in both cases.
			par1Entity.field_70181_x += 0.4000000059604645D;
		}
		this.field_70170_p.func_72956_a(this, "mob.irongolem.throw", 1.0F, 1.0F);
		return flag;
	}

	public void activateGolem(){
		active = true;
		addAITasks();
	}

	protected boolean func_70692_ba() {
		return false;
	}

	protected String func_70639_aQ() {
		return "none";
	}

	protected String func_70621_aR() {
		return "mob.irongolem.hit";
	}

	protected String func_70673_aS() {
		return "mob.irongolem.death";
	}

	protected void func_70628_a(boolean flag, int i) {
		// One fireSpear always drops. The extra stack of 4 needs flag and then a 1/5 roll or
		// nextInt(1+i) > 0; with i = 0 that second test never passes, so only the 1/5 roll counts.
		func_70025_b(BetterDungeons.fireSpear.field_77779_bT, 1);
		if (flag && (this.field_70146_Z.nextInt(5) == 0 || this.field_70146_Z
				.nextInt(1 + i) > 0))
			func_70025_b(Item.field_77702_n.field_77779_bT, 4);
	}
}
