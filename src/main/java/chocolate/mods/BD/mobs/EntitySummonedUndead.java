/*
 * Base class for summoned creatures tied to an owner held in summoner. It sets up swimming, melee,
 * follow-owner and owner-targeting AI and stores its level in data-watcher slot 16. While
 * isReanimatedCreature is true, it removes itself when the summoner dies or when lifeTime passes
 * 1200. On the server, a landed melee hit sends a heal projectile owned by the summoner and spends
 * 400 lifeTime. Removal decrements an EntityMage owner's summonCount, and damage coming from the
 * summoner is refused.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.IEntityTameable;
import chocolate.mods.BD.mobs.AI.AIFollowOwner;
import chocolate.mods.BD.mobs.AI.AITargetOwner;
import chocolate.mods.BD.mobs.boss.EntityMage;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySummonedUndead extends EntityCreature implements
		IEntityTameable {

	/**
	 * Null when the one-argument constructor is used; the lifetime, hit and damage checks test for
	 * that.
	 */
	EntityLivingBase summoner;
	
	/**
	 * Counts func_70636_d calls; each landed hit adds 400 more, shortening what is left.
	 */
	int lifeTime = 0;
	protected boolean isReanimatedCreature = true;

	public EntitySummonedUndead(World world) {
		super(world);
		this.field_70728_aV = 0;
		initTasks();
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();

		// Done before the value is set on the next line, which reads the same attribute back
		// through func_110148_a.
		func_110140_aT().func_111150_b(
				SharedMonsterAttributes.field_111264_e);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
				2d);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
				25.0d);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(
				0.23D);
	}
	
	public EntitySummonedUndead(World world, EntityLivingBase target,int lvl) {
		// Delegates first, so initTasks has already run before the owner and level are stored.
		this(world);
		summoner = target;
		// The int is narrowed to a byte, so levels above 127 wrap, e.g. 200 becomes -56.
		setlvl((byte) lvl);

		// Only summons whose owner is not a player also hunt players, at target priority 2 after
		// AITargetOwner at 1.
		if (!(target instanceof EntityPlayer))
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(
					this, EntityPlayer.class, 0, true));

		
	}

	protected void initTasks() {
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1,
				new EntityAIAttackOnCollide(this, EntityLivingBase.class, 1.0D, true));
		field_70714_bg.func_75776_a(2, new AIFollowOwner(this, 1.0F, 5F, 50F, true));
		field_70715_bh.func_75776_a(1, new AITargetOwner(this));

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Slot 16 starts at level 0; getlvl and setlvl read and write it.
		field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
	}

	public int getlvl() {
		return field_70180_af.func_75683_a(16);
	}

	public void setlvl(byte flag1) {
		field_70180_af.func_75692_b(16, Byte.valueOf(flag1));
	}
	
	public boolean func_70650_aV() {
		return true;
	}

	@Override
	public void func_70636_d() {
		// Expiry runs only for reanimated creatures; the others still count lifeTime but never
		// time out here.
		if (isReanimatedCreature) {
			if (summoner != null && summoner.field_70128_L) {
				func_70106_y();
			}
			// summons expire after their lifetime runs out
			if (lifeTime>1200) {
				func_70106_y();
			}
		
		
		}
		
		lifeTime++;
		super.func_70636_d();
	}

	/** Sound when alive */
	protected String func_70639_aQ() {
		return "mob.skeleton";
	}

	/** Sound when is hurt */
	@Override
	protected String func_70621_aR() {
		return "mob.skeleton.hurt";
	}

	/** Sound when dies */
	protected String func_70673_aS() {
		return "mob.skeleton.death";
	}

	@Override
	public boolean func_70652_k(Entity target) {
		// The damage dealt is the current field_111264_e value; the rest runs only when the hit
		// lands and this is the server.
		if (target.func_70097_a(DamageSource.func_76358_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e())
				&& !field_70170_p.field_72995_K) {
			this.func_71038_i();

			if (summoner != null && isReanimatedCreature && !field_70170_p.field_72995_K) {
				// The projectile is created with summoner as its owner argument and carries this
				// creature's level.
				EntityBaseBall baseBall = new EntityBaseBall(field_70170_p, summoner , EnumProjectile.HEALBALL.id);
				baseBall.setlvl(this.getlvl());
				baseBall.func_70107_b(field_70165_t, field_70163_u + field_70131_O,
						field_70161_v);
				field_70170_p.func_72838_d(baseBall);
				// Each landed hit costs 400 of the 1200 lifetime, so three quick hits end the
				// summon almost at once.
				lifeTime += 400;
	
			}
			return true;
		} else {
			return false;
		}
	}
	
	public boolean func_70097_a(DamageSource damageSource, float dmg) {
		// Damage whose source entity is the summoner is refused and returns false without reaching
		// the parent.
		if ((summoner == null || damageSource.func_76346_g() != summoner) && super.func_70097_a(damageSource, dmg)) {
			Entity entity = damageSource.func_76346_g();
			// Both branches return true. The inner one only decides whether a player attacker
			// becomes field_70789_a and whether health at or below 0 removes it at once.
			if (this.field_70153_n != entity && this.field_70154_o != entity) {
				if (entity instanceof EntityPlayer) {
					this.field_70789_a = entity;
				}
				if (func_110143_aJ() <= 0f) {
					func_70106_y();
				}
				return true;
			}
			return true;
		}
		return false;
	}
	@Override
	public void func_70106_y() {
		if (field_70170_p.field_72995_K && isReanimatedCreature) {
			// Smoke is client-only: 30 puffs within 0.5 either way horizontally and 0 to 2 upward.
			for (int i = 0; i < 30; ++i) {
				field_70170_p.func_72869_a("smoke",
						field_70165_t
								+ field_70146_Z.nextFloat() - 0.5D,
						field_70163_u + field_70146_Z.nextFloat()
								* 2.0F,
						field_70161_v
								+ field_70146_Z.nextFloat() - 0.5D,
						0.0D, 0.0D, 0.0D);
			}
		}
		// Decrements the mage's summonCount on each func_70106_y call, on client and server alike.
		if (summoner instanceof EntityMage) {
			EntityMage mage = (EntityMage) summoner;
			mage.summonCount--;
		}
		super.func_70106_y();
	}
	
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	@Override
	public EntityLivingBase getOwner() {
		return summoner;
	}
	
	@Override
	public boolean func_70028_i(Entity par1Entity) {
		// Returns true for the owner, then falls back to the parent comparison for anything else.
		return getOwner() == par1Entity ? true : super.func_70028_i(par1Entity);
	}
}
