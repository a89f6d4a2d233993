/*
 * A 1000-health golem boss built on EntityGiant that keeps its own health in data watcher slot 15,
 * read by func_70630_aN and written by setHealth. Each tick it derives a render fraction and an
 * attack strength from that value and rolls a power flag and particle bursts that grow more likely
 * as health falls. In combat, func_70785_a chooses an attack type from yaw and health, fires a
 * thunder projectile at long range, and copies field_70734_aK into slot 15. activateGolem layers
 * melee and chase tasks on top of those added by the constructor and addAITasks.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.IEntityClass;
import chocolate.mods.BD.mobs.AI.AIMonsterAttack;
import chocolate.mods.BD.mobs.AI.AITargetHurtBy;
import chocolate.mods.BD.mobs.AI.AITargetNearestRival;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityGolemBoss extends EntityGiant implements
		IEntityClass {

	/**
	 * Set by activateGolem.
	 */
	public boolean active=false;

	/**
	 * Health as a fraction of the maximum, refreshed each tick.
	 */
	public float renderHeal;

	/**
	 * Rerolled each tick while health is above zero; true becomes more likely as health falls.
	 */
	public boolean powersource=false;

	/**
	 * Counts down by one per tick and is reset to 10 on each melee hit.
	 */
	private int attackAnim = 10;
	
	/**
	 * Starts at 2 and is recomputed from health every tick.
	 */
	private int attackStrength;

	public EntityGolemBoss(World par1World) {
		super(par1World);

		field_70750_az = "/bdimg/golemBoss.png";

		func_70105_a(1.8f, 3.5f);
		attackStrength=2;
		
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, false, true) );

		// Assigned after the AI task, as the last step of construction.
		this.totalAttackAnimTime=35;
		
	}

	@Override
	public void addAITasks(){
		
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLiving.class, this.field_70697_bw, false) );

		field_70728_aV=5;
		this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false) );
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true) );
		// A local list, passed only to the rival-targeting task below.
		String[] rivalHumans = new String[] {
        		"spectre",
        		"skeleton", 
        		"zombie",
        		"friend"
        		};
		this.field_70715_bh.func_75776_a(2, new AITargetNearestRival(this, EntityHuman.class, 16.0F, 0, true, rivalHumans) );
	}

	@Override
	public String getType() {
		return "dwarf";
	}

	@Override
	public int func_70667_aM() {
		// The maximum health used by renderHeal, attackStrength and the low-health checks.
		return 1000;
	}

	@Override
	public void func_70636_d() {

		
		super.func_70636_d();
	}

	@Override
	public int func_82193_c(Entity par1Entity) {
        return attackStrength;
    }
	
	@Override
	public void func_70071_h_() {
		if (this.attackAnim > 0) {
			this.attackAnim--;
		}

		// The cast forces float division: 500 of 1000 gives 0.5.
		this.renderHeal = ((float) this.func_70630_aN() / this.func_70667_aM());

		// Health never exceeds the maximum here, so this works out to 2 plus the lost health
		// divided by 100, with the division rounded toward zero: at 750 health, -250/100 is -2,
		// which gives 4.
		attackStrength=2-((this.func_70630_aN()-this.func_70667_aM())/100);
		
		super.func_70071_h_();
		if (this.func_70630_aN() > 0) {
			// Odds are 1 in (health/20 + 1): at 100 health that is 1 in 6.
			if (this.field_70146_Z.nextInt(this.func_70630_aN() / 20 + 1) == 0)
				powersource = true;
			else
				powersource = false;

			// Odds of a burst are 1 in (health/5 + 1), so at 100 health it is 1 in 21. Within a
			// burst, each of the ten particles is largesmoke 1/3 of the time, cloud 1/3, mobspell
			// 1/6, and spell or explosion 1/12 each.
			if (this.field_70146_Z.nextInt(this.func_70630_aN() / 5 + 1) == 0)
				for (int i = 0; i < 10; i++) {
					if (this.field_70146_Z.nextInt(3) == 0)
						field_70170_p.func_72869_a("largesmoke", field_70165_t + this.field_70146_Z.nextFloat() * 2 - 1, field_70163_u + this.field_70146_Z.nextFloat() * 3 + 1, field_70161_v + this.field_70146_Z.nextFloat() * 2 - 1, 0, 0, 0);
					else if (this.field_70146_Z.nextInt(2) == 0)
						field_70170_p.func_72869_a("cloud", field_70165_t + this.field_70146_Z.nextFloat() * 2 - 1, field_70163_u + this.field_70146_Z.nextFloat() * 3 + 1, field_70161_v + this.field_70146_Z.nextFloat() * 2 - 1, 0, 0, 0);
					else if (this.field_70146_Z.nextInt(2) == 0)
						field_70170_p.func_72869_a("mobspell", field_70165_t + this.field_70146_Z.nextFloat() * 2 - 1, field_70163_u + this.field_70146_Z.nextFloat() * 3 + 1, field_70161_v + this.field_70146_Z.nextFloat() * 2 - 1, 0, 0, 0);
					else if (this.field_70146_Z.nextInt(2) == 0)
						field_70170_p.func_72869_a("spell", field_70165_t + this.field_70146_Z.nextFloat() * 2 - 1, field_70163_u + this.field_70146_Z.nextFloat() * 3 + 1, field_70161_v + this.field_70146_Z.nextFloat() * 2 - 1, 0, 0, 0);
					else
						field_70170_p.func_72869_a("explosion", field_70165_t + this.field_70146_Z.nextFloat() * 2 - 1, field_70163_u + this.field_70146_Z.nextFloat() * 3 + 1, field_70161_v + this.field_70146_Z.nextFloat() * 2 - 1, 0, 0, 0);
				}
		}
		
	}

	@Override
	public void func_70645_a(DamageSource damagesource) {
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, "random.explode", 4.0f, (1.0f + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2f) * 0.7f);
		field_70170_p.func_72869_a("hugeexplosion", field_70165_t + this.field_70146_Z.nextFloat() * 2 - 1, field_70163_u + this.field_70146_Z.nextFloat() * 3 + 1, field_70161_v + this.field_70146_Z.nextFloat() * 2 - 1, 0, 0, 0);
		// One huge explosion particle is spawned on each side of the parent call.
		super.func_70645_a(damagesource);
		field_70170_p.func_72869_a("hugeexplosion", field_70165_t + this.field_70146_Z.nextFloat() * 2 - 1, field_70163_u + this.field_70146_Z.nextFloat() * 3 + 1, field_70161_v + this.field_70146_Z.nextFloat() * 2 - 1, 0, 0, 0);
	}

	@Override
	public float func_70047_e() {
		return this.field_70131_O;
	}

	@Override
	public boolean isAssWeakPoint() {
		return false;
	}

	
	@Override
	public void func_70785_a(Entity entity, float f) {

		if(!isAttacking()){
			if(f<8F){
				setAttacking(true);
				setAttackAminTime(0);
				double angle;
				// The yaw difference is wrapped into 0..360: 10 minus 350 gives -340, which
				// becomes 20, so the branch below picks type 0 or 4.
				angle = this.field_70177_z - entity.field_70177_z;
				while (angle > 360) {
					angle -= 360;
				}
				while (angle < 0) {
					angle += 360;
				}
				boolean b=field_70146_Z.nextBoolean();
				
				// Below a third of max health (333), a coin flip chooses type 2 or 6. This branch
				// returns early and skips the slot 15 sync at the end.
				if(field_70734_aK<func_70667_aM()/3&&field_70146_Z.nextBoolean())
				{
					if(b)
						setAttackType((byte)2);
					else
						setAttackType((byte)6);
					return;
				}
				else {
					if (angle < 180) {
						if (b) {
							setAttackType((byte) 0);
						} else {
							setAttackType((byte) 4);
						}
					} else {
						if (b) {
							setAttackType((byte) 1);
						} else {
							setAttackType((byte) 5);
						}
					}
				}
				
			} else
				if (f>30&&this.field_70146_Z.nextInt(20) == 0&&!field_70170_p.field_72995_K) {
					EntityBaseBall mon = new EntityBaseBall(field_70170_p, this, EnumProjectile.THUNDER.id);
					field_70170_p.func_72838_d(mon);
				}
		}
		// Copies field_70734_aK into slot 15 whenever field_72995_K is false, so func_70630_aN
		// reports the same value.
		if(!field_70170_p.field_72995_K) {
			setHealth(field_70734_aK);
		}
	}

	/**
	 * True only when the player's look vector points almost straight at the golem's mid-height and
	 * func_70685_l passes. The dot product must exceed 1 - 0.025/d, so at a distance of 10 it must
	 * exceed 0.9975.
	 */
	private boolean shouldAttackPlayer(EntityPlayer entityplayer) {
		Vec3 vec3d = entityplayer.func_70676_i(1.0F).func_72432_b();
		Vec3 vec3d1 = Vec3.func_72443_a(field_70165_t
				- entityplayer.field_70165_t, (field_70121_D.field_72338_b
				+ ((double) field_70131_O / 2D))
				- (entityplayer.field_70163_u + (double) entityplayer
						.func_70047_e()), field_70161_v
				- entityplayer.field_70161_v);
		double d = vec3d1.func_72433_c();
		vec3d1 = vec3d1.func_72432_b();
		double d1 = vec3d.func_72430_b(vec3d1);
		if (d1 > 1.0D - 0.025D / d) {
			return entityplayer.func_70685_l(this);
		} else {
			return false;
		}
	}

	@Override
	public boolean func_70652_k(Entity par1Entity) {
		this.attackAnim = 10;
		field_70170_p.func_72960_a(this, (byte) 4);
		// Deals 7 to 21 damage, and only a hit that lands adds 0.4 to the target's field_70181_x.
		boolean flag = par1Entity.func_70097_a(DamageSource
				.func_76358_a(this), 7 + field_70146_Z.nextInt(15));
		if (flag) {
			par1Entity.field_70181_x += 0.4F;
		}
		this.field_70170_p.func_72956_a(this, "mob.irongolem.throw", 1.0F, 1.0F);
		return flag;
	}

	public void activateGolem() {
		active=true;
		
		// These tasks are added on top of the ones from the constructor and addAITasks, not in
		// place of them.
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 0.25F, true) );
		this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.22F, 32F) );
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false) );
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16F, 0, false, true) );
	}
	
	@Override
	protected boolean func_70692_ba(){
		return false;
	}
	
	@Override
    protected String func_70639_aQ()
    {
		return "none";
    }
	
	@Override
	protected String func_70621_aR()
    {
        return "mob.irongolem.hit";
    }
	
	@Override
	protected String func_70673_aS()
    {
        return "mob.irongolem.death";
    }
	
	public int func_70630_aN() {
		// Slot 15 holds the health this class reads and writes in place of any inherited value.
		return field_70180_af.func_75679_c(15);
	}

	public void setHealth(int health) {
		field_70180_af.func_75692_b(15, Integer.valueOf(health));
	}
	
	@Override
    protected void func_70628_a(boolean flag, int i)
    {
		// The spear drops on every death; the stack of 4 needs flag plus a 1-in-5 roll or
		// nextInt(1+i) > 0, so at i = 0 only the 1-in-5 roll can succeed, while at i = 2 the
		// second check passes two times in three.
		func_70025_b(BetterDungeons.dwarfSpear.field_77779_bT,1);
		if(flag&&(field_70146_Z.nextInt(5)==0||field_70146_Z.nextInt(1+i)>0))
			func_70025_b(Item.field_77702_n.field_77779_bT, 4);
    }
}
