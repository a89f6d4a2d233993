/*
 * Defines a rideable golem that a player can steer and shoot from. func_70085_c seats an
 * interacting player when no one rides it. After that, func_70612_e copies the rider's facing and
 * movement input, and func_70636_d fires pistol bullets on a cooldown while the rider's
 * field_82175_bq flag is set. Without a player rider it runs the AI built in addAITasks.
 * func_70097_a turns a rider's non-allied attacker into the golem's target.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.mobs.AI.AIControlledFollowOwner;
import chocolate.mods.BD.mobs.AI.AIGunnerAttack;
import chocolate.mods.BD.mobs.AI.AIHumanMeleeAttack;
import chocolate.mods.BD.mobs.AI.AITargetOwner;
import chocolate.mods.BD.mobs.AI.HumanSelector;
import chocolate.mods.BD.mobs.AI.SelectorSameTeam;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityGolemMecha extends EntityHuman implements IAnimals{
	
	
	/**
	 * This is the shot cooldown in ticks. It drops by one each ridden tick and grows by 20 per
	 * shot, and firing is allowed while it is below 40.
	 */
	int gunCD=0;
	
	public EntityGolemMecha(World par1World) {
		super(par1World);
	}

	public EntityGolemMecha(World par1World, int lvl) {
		// This chains to the one-argument constructor and sets the level afterwards, instead of
		// passing it to the parent's level constructor.
		this(par1World);
		this.setlvl(lvl);
	}
	
	protected void configRaze() {
		shiedID=2;
		attackSpeed = 30;
		field_70728_aV = 5 + getlvl();
		arrowAccuracy = 6F;
		range = 30F;
		canMount = true;
		entityType="dwarf";
		rivalHumans = new String[] {"beast", "zombie", "goblin", "walker","friend"}; 
	}
	
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(140D);
    }
	
	@Override
	public void func_70636_d() {
		
		if (this.field_70153_n instanceof EntityPlayer) {
			this.moveForwardHuman=0;
			if (gunCD > 0)
				gunCD--;
			
			// From a rested cooldown of 0, the golem fires on three ticks in a row (0→20, 19→39,
			// 38→58). It then waits until the count falls to 39 and settles at one shot every 20
			// ticks.
			if (((EntityPlayer) field_70153_n).field_82175_bq && gunCD < 40) {
				
				if(!isAiming()){
					setAiming(true);
				}
				
				if (!field_70170_p.field_72995_K) {
					// Subtracting 180 degrees yields x = -sin and z = cos of field_70177_z, so a
					// value of 0 sends the bullet toward +z. Doubling field_70125_A undoes the
					// halving done in func_70612_e. The -5 degree offset tilts a level shot
					// slightly upward, to y ≈ 0.087.
					double ry = Math.toRadians(this.field_70177_z - 180);
					double x = Math.sin(ry);
					double z = -Math.cos(ry);
					double y = -Math.sin(Math.toRadians(this.field_70125_A * 2 - 5));

					EntityBaseBall e = new EntityBaseBall(this.field_70170_p, this, x, y, z, EnumProjectile.BULLETPISTOL.id,
							0);
					
					this.field_70170_p.func_72838_d(e);
				}
				// The cooldown grows whether or not the field_72995_K check spawned a bullet.
				gunCD += 20;
			}else{
				setAiming(false);
			}
		}
	
		
		super.func_70636_d();
	}
	
	@Override
	protected void addAITasks() {
		
		// This replaces the parent's task list without calling super. Following the owner takes
		// priority 1, the gunner's ranged attack 2, and melee 3.
		this.attackAI = new AIHumanMeleeAttack(this, EntityLivingBase.class, 1.0F, false);
		this.field_70714_bg.func_75776_a(3, this.attackAI);
		this.setRangedAI(2,new AIGunnerAttack(this, 1.0F));
		
		this.field_70714_bg.func_75776_a(1, new AIControlledFollowOwner(this,1F,8F,50F,false));
		
		// Target selection runs revenge first, then the owner's targets. It also picks players
		// through HumanSelector and, when rivalHumans is set, IMob entities filtered by
		// SelectorSameTeam.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new AITargetOwner(this));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, false, new HumanSelector(this)));
        
        if(rivalHumans!=null){
	        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, IMob.class, 0, true,false, new SelectorSameTeam(this)));
        }
	}
	
	@Override
	public double func_70042_X() {
		if (field_70153_n instanceof EntityPlayer) {
			return 2;
		}
		return 1.1D;
	}
	
	@Override
	public float getSizeModifier() {
		// Any level above 0 gives the larger 1.6. The parent's size modifier is not consulted at
		// all.
		if (this.getlvl() > 0) {
			return 1.6F;
		}
		return 1.2F;
	}
	

	@Override
	public boolean func_70097_a(DamageSource damagesource, float i) {
		// This only applies while ridden: a living attacker that isSuitableTargetAlly rejects
		// becomes the target before the parent applies the damage.
		if(this.field_70153_n!=null&&damagesource.func_76346_g() instanceof EntityLivingBase&&!isSuitableTargetAlly((EntityLivingBase)damagesource.func_76346_g())){
			func_70624_b((EntityLivingBase)damagesource.func_76346_g());
		}
		
		return super.func_70097_a(damagesource, i);
		
	}
	
	@Override
	public void setRandomType() {
	}
	
	protected boolean func_70650_aV() {
		return true;
	}
	
	@Override
	public void func_70612_e(float par1, float par2) {
		if (field_70153_n instanceof EntityPlayer) {

			// The golem copies the rider's rotation and halves field_70125_A. It takes the rider's
			// field_70702_br and field_70701_bs as its two movement inputs, at half the
			// field_111263_d attribute.
			this.field_70126_B = this.field_70177_z = field_70153_n.field_70177_z;
			this.field_70125_A = ((EntityLivingBase) field_70153_n).field_70125_A*0.5F;
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
			this.field_70759_as = this.field_70761_aq = this.field_70177_z;
			par1 = ((EntityLivingBase) field_70153_n).field_70702_br;
			par2 = ((EntityLivingBase) field_70153_n).field_70701_bs;
			
			float moveSpeed = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
			this.func_70659_e(moveSpeed / 2);
			this.field_70138_W = 1.0F;
			
			// Movement itself is only applied while field_72995_K is false. The limb values below
			// are updated either way.
			if (!this.field_70170_p.field_72995_K) {
				super.func_70612_e(par1, par2);
			}

			this.field_70722_aY = this.field_70721_aZ;
			double d0 = this.field_70165_t - this.field_70169_q;
			double d1 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved times four, capped at 1, eases field_70721_aZ 40% of the
			// way each tick. Moving 0.1 blocks from rest gives f4 = 0.4 and field_70721_aZ = 0.16.
			float f4 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;
			
			if (f4 > 1.0F)
				f4 = 1.0F;

			this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
			this.field_70754_ba += this.field_70721_aZ;
		} else {
			super.func_70612_e(par1, par2);
		}
	}
	
	@Override
	public boolean func_70085_c(EntityPlayer entityPlayer) {
		// An occupied golem ignores the interaction. Otherwise its target is cleared, and the
		// player is attached with func_70078_a only where field_72995_K is false. The method
		// returns false in every case.
		if (this.field_70153_n == null) {
			func_70624_b(null);
			if (!this.field_70170_p.field_72995_K) {
				entityPlayer.func_70078_a(this);
			}
		}
		return false;
	}
	
	protected String func_70639_aQ() {
		return "none";
	}


	@Override
	protected String func_70621_aR() {
		return "mob.irongolem.hit";
	}


	@Override
	protected String func_70673_aS() {
		return "mob.irongolem.death";
	}
	
}
