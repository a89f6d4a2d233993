/*
 * Drives a flying serpent boss whose head builds a chain of body parts on its first tick and
 * places the first part behind itself every tick. Each tick the head either chases a target or
 * wanders toward a random point up to 200 blocks from home on each axis. While chasing, it turns
 * in small fixed steps and fires EntityBaseBall projectiles when close. It breaks blocks on
 * collision. A running dist total feeds a term into pitch or yaw in both modes, and death passes
 * down the chain through func_70106_y.
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.mobs.AI.AIMonsterAttack;
import chocolate.mods.BD.mobs.AI.AITargetHurtBy;
import chocolate.mods.BD.mobs.EntitySnakePart;
import chocolate.mods.BD.projectile.EntityBaseBall;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityDragonChinese extends EntityBaseBoss {

	EntityDragonChinese prev;
	EntitySnakePart next;

	boolean isHead = false;
	boolean firstTick = true;

	/**
	 * Head form: firstTick starts true, so it builds its body on the first tick. Only this
	 * constructor adds AI tasks; players and EntityMob are both targeted, and the EntityMob case
	 * is thinned out in func_70071_h_.
	 */
	public EntityDragonChinese(World world) {
		super(world);
		func_70105_a(1.8F, 2.0F);
		isHead = true;

		this.field_70714_bg.func_75776_a(1, new AIMonsterAttack(this, EntityLivingBase.class,
				1.0F, false));
		this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
				EntityPlayer.class, 0, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
				EntityMob.class, 0, true));
		this.field_70178_ae = true;
	}

	@Override
	protected void func_110147_ax() {
		// After the inherited values, three attributes get fixed bases. field_111263_d, at 0.8, is
		// read back each tick as moveSpeed.
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8F);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
	}

	/**
	 * Segment form: linked to the one before it, and firstTick is false, so it never grows a body
	 * of its own.
	 */
	public EntityDragonChinese(World world, EntityDragonChinese before) {
		super(world);
		prev = before;
		firstTick = false;
	}

	/**
	 * Home and destination start at the current spot, so the wander code draws a fresh destination
	 * on its first pass. The new part is linked as both previous and head, placed on the same
	 * spot, and added to the world only on the server.
	 */
	public void initBody(int length) {
		homeX = (int) (this.field_70165_t);
		homeZ = (int) (this.field_70161_v);
		destX = (int) (this.field_70165_t);
		destZ = (int) (this.field_70161_v);
		next = new EntitySnakePart(field_70170_p);
		next.setPrevious(this);
		next.setHead(this);
		next.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_72838_d(next);
		}
		if (length > 0) {
			next.initBody(length--);
		}
		firstTick = false;
	}

	@Override
	public void func_70071_h_() {

		if (firstTick) {
			initBody(15);
		}

		super.func_70071_h_();

		double moveSpeed = func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		this.field_70177_z += randomRotationY;

		// A player target is adopted at once. An EntityMob target is dropped 299 times in 300 and
		// kept on the 1 in 300 roll.
		if (this.func_70638_az() != null) {
			if (this.field_70789_a == null) {
				if (func_70638_az() instanceof EntityMob
						&& this.field_70146_Z.nextInt(100 * 3) != 0) {

					this.func_70624_b(null);
				} else {
					this.field_70789_a = func_70638_az();
				}
			}
		}

		if (this.field_70789_a != null) { // Chase the current target

			double px = this.field_70165_t - this.field_70789_a.field_70165_t;
			double pz = this.field_70161_v - this.field_70789_a.field_70161_v;
			double py = this.field_70163_u - this.field_70789_a.field_70163_u;

			// Angles here are in radians, as Math.sin and Math.cos use them, and so are the 0.05
			// step limits below.
			this.field_70177_z = (float) Math.atan2(px, pz);

			float y = 0.2f;

			double dRot = this.field_70177_z - this.field_70126_B;
			// dist here is the float field, since the local of that name is declared further down.
			double dRotP = MathHelper.func_76134_b(dist / 4);
			// A gap of more than 2 from the previous yaw keeps turning 0.05 per tick the way dir
			// last chose. A smaller gap draws a new dir and caps the turn at 0.05; previous 1.0
			// and wanted 1.3 give 1.05.
			if ((dRot < -2) || (dRot > 2)) {
				// Large turn: keep turning in the last chosen direction
				if (dir) {
					this.field_70177_z = this.field_70126_B - 0.05f;
				} else {
					this.field_70177_z = this.field_70126_B + 0.05f;
				}
			} else {
				dir = this.field_70146_Z.nextBoolean();

				if (dRot > .05) {
					this.field_70177_z = this.field_70126_B + 0.05f;
				}
				if (dRot < -.05) {
					this.field_70177_z = this.field_70126_B - 0.05f;
				}

				dRotP /= 3;

				y = 0.0f;
			}

			// The local dist is the value func_70068_e returns for the target, checked against
			// 600, 100 and 5. At 600 or more the attacking flag keeps whatever it had.
			double dist = func_70068_e(this.field_70789_a);
			if (dist < 30 * 20) {
				this.field_70177_z = this.field_70126_B;
				y = 0.3f;
				if (dist < 10 * 10) {
					setAttacking(true);
					// Ten EntityBaseBall are spawned on every tick the value stays under 100.
					for (int i = 0; i < 10; i++) {
						field_70170_p.func_72838_d(new EntityBaseBall(field_70170_p,
								this, 1));
					}
					if (dist < 5) {
						this.func_70652_k(field_70789_a);
					}
				} else {
					setAttacking(false);
				}

			}

			// Speed on each axis scales with moveSpeed plus y; at the base 0.8 and a y of 0.3 the
			// factor is 1.1.
			this.trotationPitch = Math.atan2(py,
					(double) MathHelper.func_76133_a(px * px + pz * pz)) + dRotP;
			this.field_70181_x = (-Math.sin(this.trotationPitch) * (moveSpeed + y));
			this.field_70159_w = (-Math.sin(this.field_70177_z) * (moveSpeed + y));
			this.field_70179_y = (-Math.cos(this.field_70177_z) * (moveSpeed + y));
			if (this.field_70789_a.field_70128_L) {
				this.field_70789_a = null;
			}

		} else {
			// With no target it heads toward destX/destZ and a height of 90, turning at most 0.01
			// per tick.
			double px = this.field_70165_t - this.destX;
			double pz = this.field_70161_v - this.destZ;
			double py = this.field_70163_u - 90;

			this.field_70177_z = (float) (Math.atan2(px, pz) + MathHelper
					.func_76134_b(dist / 2));

			double dRot = this.field_70177_z - this.field_70126_B;

			if (dRot > .01) {
				this.field_70177_z = this.field_70126_B + 0.01f;
			}
			if (dRot < -.01) {
				this.field_70177_z = this.field_70126_B - 0.01f;
			}

			double py2;
			// Below 80 the pitch aims at height 90; from 80 up it follows the dist-driven term
			// times 2.
			if (this.field_70163_u < 80) {
				py2 = Math.atan2(py,
						(double) MathHelper.func_76133_a(px * px + pz * pz));
			} else {
				py2 = MathHelper.func_76134_b(dist / 5) * 2;
			}
			this.trotationPitch = py2;
			this.field_70181_x = -Math.sin(this.trotationPitch) * moveSpeed / 5;
			this.field_70159_w = -Math.sin(this.field_70177_z) * moveSpeed / 2;
			this.field_70179_y = -Math.cos(this.field_70177_z) * moveSpeed / 5;

			// Once within 5 blocks of the destination on both x and z, a new one is drawn from
			// home - 200 to home + 199 on each axis.
			if ((this.field_70165_t <= (this.destX + 5))
					&& (this.field_70165_t >= (this.destX - 5))
					&& (this.field_70161_v <= (this.destZ + 5))
					&& (this.field_70161_v >= (this.destZ - 5))) {
				destX = this.homeX + this.field_70146_Z.nextInt(20 * 20) - (20 * 10);
				destZ = this.homeZ + this.field_70146_Z.nextInt(20 * 20) - (20 * 10);
			}

		}

		// These match the motion direction above, so subtracting them puts next 3 blocks behind
		// the head, at the head's height.
		double x = -Math.sin(this.field_70177_z) * 3;
		double y = -Math.sin(this.field_70177_z) * 3;
		double z = -Math.cos(this.field_70177_z) * 3;

		next.func_70107_b(this.field_70165_t - x, this.field_70163_u, this.field_70161_v - z);
		if (this.field_70123_F || this.field_70124_G) {
			breakTerrain();
		}

		next.field_70163_u = this.field_70163_u;

		// Adds this tick's horizontal speed, so the terms that read dist advance with distance
		// travelled.
		dist += (Math.abs(this.field_70159_w) + Math.abs(field_70179_y));

		this.field_70761_aq = next.field_70177_z;
	}

	float dist;

	boolean dir;

	double randomRotationY = 0;
	double trotationPitch = 0;

	int destX;
	int destY;
	int destZ;
	int homeX;
	int homeZ;

	@Override
	public boolean func_70097_a(DamageSource damageSource, float i) {
		// An EntityLivingBase attacker becomes the target before the damage is applied.
		if (damageSource.func_76346_g() instanceof EntityLivingBase) {
			this.func_70624_b((EntityLivingBase) damageSource.func_76346_g());
		}
		return super.func_70097_a(damageSource, i);
	}

	protected boolean func_70650_aV() {
		return true;
	}

	/**
	 * Treats itself and its two direct neighbours as the same entity.
	 */
	@Override
	public boolean func_70028_i(Entity entity) {
		return this == entity || this.next == entity || this.prev == entity;
	}

	/**
	 * Server only. It clears a 4 by 3 by 4 box (2 below to 1 above in x and z, the feet up to 2
	 * above in y), sparing id 0 and the two listed ids. Each removed block gets eight tilecrack
	 * particles.
	 */
	public void breakTerrain() {
		if (field_70170_p.field_72995_K) {
			return;
		}
		int x = MathHelper.func_76128_c(field_70165_t);
		int y = MathHelper.func_76128_c(field_70163_u);
		int z = MathHelper.func_76128_c(field_70161_v);
		for (int i = -2; i <= 1; i++) {
			for (int j = 0; j <= 2; j++) {
				for (int k = -2; k <= 1; k++) {
					int id = this.field_70170_p.func_72798_a(x + i, y + j, z + k);
					if (id != 0 && id != Block.field_71986_z.field_71990_ca
							&& id != Block.field_72089_ap.field_71990_ca) {
						this.field_70170_p.func_72832_d(x + i, y + j, z + k, 0, 0, 0);
						for (int u = 0; u < 8; u++) {
							field_70170_p.func_72869_a("tilecrack_" + id, this.field_70165_t
									+ i + (field_70146_Z.nextFloat() - .5D), field_70163_u + j
									+ field_70146_Z.nextFloat() - .5D, field_70161_v + k
									+ field_70146_Z.nextFloat() - .5D, 0.0D, 0.0D,
									0.0D);
						}

					}
				}
			}
		}
	}

	protected void func_70069_a(float f) {
	}

	@Override
	public void func_70645_a(DamageSource damagesource) {
		// Two of Item.field_77732_bp drop before the inherited death handling; func_70633_aT
		// returns the same item id.
		this.func_70025_b(Item.field_77732_bp.field_77779_bT, 2);
		super.func_70645_a(damagesource);
	}

	protected int func_70633_aT() {
		return Item.field_77732_bp.field_77779_bT;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public void func_70106_y() {
		// It dies only when its health is zero or below, and then it first kills the chain behind
		// it.
		if (this.func_110143_aJ() <= 0) {
			// A call while health is above zero returns without effect, and the parts stay in the
			// world.
			if (this.next != null) {
				this.next.func_70106_y();
			}
			super.func_70106_y();
		}
	}

	/**
	 * This class keeps the flag in slot 16, registered in func_70088_a below.
	 */
	@Override
	public boolean isAttacking() {
		return this.field_70180_af.func_75683_a(16) == 1;
	}

	@Override
	public void setAttacking(boolean attacking) {
		this.field_70180_af.func_75692_b(16, Byte
				.valueOf((byte) (attacking ? 1 : 0)));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}
}
