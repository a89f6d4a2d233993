/*
 * Runs a large boss entity on EntityGiant whose per-tick j_ turns the aU() value into renderHeal
 * and attackStrength and, with odds that rise as aU() falls, flips powersource and emits particle
 * bursts. The constructor and addAITasks register tasks on bn and bo, and activateGolem adds a
 * further set. a(lq, float) picks an attack type from distance and relative angle, or now and then
 * launches a thunder projectile from far off. It then copies aR through setHealth into slot 15 of
 * ag, the slot aU() reads.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import unnamed.aoj;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.mz;
import unnamed.nh;
import unnamed.nk;
import unnamed.no;
import unnamed.og;
import unnamed.oh;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityGolemBoss extends EntityGiant implements IEntityClass {

	public boolean active = false;

	public float renderHeal;
	/**
	 * Rerolled each j_ tick while aU() is positive, with odds of 1 in aU()/20+1: 1 in 51 at 1000,
	 * and every tick once aU() is below 20.
	 */
	public boolean powersource = false;
	/**
	 * Counts down to zero in j_ and is set back to 10 by m.
	 */
	private int attackAnim = 10;
	private int attackStrength;

	public EntityGolemBoss(yc par1World) {
		super(par1World);
		aG = "/mob/villager_golem.png";
		a(1.8F, 3.5F);
		this.attackStrength = 2;
		bo.a(3, new oh(this, qx.class, 16, 0, false, true));
		this.totalAttackAnimTime = 35;
	}

	@Override
	public void addAITasks() {
		bn.a(0, new mz(this));
		bn.a(1, new AIMonsterAttack(this, md.class, this.bH, false));
		bd = 5;

		bo.a(1, new AITargetHurtBy(this, false));
		bo.a(2, new oh(this, qx.class, 16, 0, true));

		String[] rival = { "spectre", "skeleton", "zombie" };
		bo.a(2, new AITargetNearestRival(this, EntityHuman.class, 16, 0, true, rival));

	}

	@Override
	public String getType() {
		return "dwarf";
	}

	@Override
	public int aT() {
		return 1000;
	}

	@Override
	public void c() {
		super.c();
	}

	@Override
	public int c(lq entity) {
		return this.attackStrength;
	}

	@Override
	public void j_() {
		if (this.attackAnim > 0) {
			this.attackAnim--;
		}
		// Both ints are cast first so the division is not integer: an aU() of 250 gives 0.25.
		this.renderHeal = (float) aU() / (float) aT();
		// Integer division truncates toward zero, so attackStrength rises as aU() falls: 1000
		// gives 2, 450 gives 2 - (-550/100) = 7, and 0 gives 12.
		this.attackStrength = 2 - (aU() - aT()) / 100;

		super.j_();
		// Besides skipping the effects, the guard keeps the nextInt bounds below positive; a value
		// of -40 would make aU()/20+1 equal -1, and nextInt would throw.
		if (aU() > 0) {
			if (this.aa.nextInt(aU() / 20 + 1) == 0) {
				this.powersource = true;
			} else {
				this.powersource = false;
			}
			// A burst of ten particles fires with odds of 1 in aU()/5+1, so 1 in 201 at 1000 and
			// every tick at 4 or below.
			if (this.aa.nextInt(aU() / 5 + 1) == 0)
			{
				for (int i = 0; i < 10; i++) {
					// The cascade gives largesmoke 1/3, cloud 1/3, mobspell 1/6, spell 1/12 and
					// explosion 1/12; each particle is offset by -1 to +1 around t and v and by +1
					// to +4 above u.
					if (this.aa.nextInt(3) == 0) {
						this.p.a("largesmoke", this.t + this.aa.nextFloat() * 2.0F - 1D,
								this.u + this.aa.nextFloat() * 3.0F + 1D, this.v + this.aa.nextFloat() * 2.0F - 1D, 0, 0, 0);
					} else if (this.aa.nextInt(2) == 0) {
						this.p.a("cloud", this.t + this.aa.nextFloat() * 2.0F - 1D, this.u + this.aa.nextFloat() * 3.0F + 1D,
								this.v + this.aa.nextFloat() * 2.0F - 1D, 0, 0, 0);
					} else if (this.aa.nextInt(2) == 0) {
						this.p.a("mobspell", this.t + this.aa.nextFloat() * 2.0F - 1D, this.u + this.aa.nextFloat() * 3.0F + 1D,
								this.v + this.aa.nextFloat() * 2.0F - 1D, 0, 0, 0);
					} else if (this.aa.nextInt(2) == 0) {
						this.p.a("spell", this.t + this.aa.nextFloat() * 2.0F - 1D, this.u + this.aa.nextFloat() * 3.0F + 1D,
								this.v + this.aa.nextFloat() * 2.0F - 1D, 0, 0, 0);
					} else {
						this.p.a("explosion", this.t + this.aa.nextFloat() * 2.0F - 1D,
								this.u + this.aa.nextFloat() * 3.0F + 1D, this.v + this.aa.nextFloat() * 2.0F - 1D, 0, 0, 0);
					}
				}
			}
		}
	}

	@Override
	public void a(lh damagesource) {
		// Pitch is (1 + (r1 - r2) * 0.2) * 0.7, which falls between 0.56 and 0.84; hugeexplosion
		// particles are emitted both before and after super.a.
		this.p.a(this.t, this.u + 1, this.v, "random.explode", 4F,
				(1.0F + (this.p.t.nextFloat() - this.p.t.nextFloat()) * 0.2F) * 0.7F);
		this.p.a("hugeexplosion", this.t + this.aa.nextFloat() * 2.0F - 1D,
				this.u + this.aa.nextFloat() * 3.0F + 1D, this.v + this.aa.nextFloat() * 2.0F - 1D, 0, 0, 0);
		super.a(damagesource);
		this.p.a("hugeexplosion", this.t + this.aa.nextFloat() * 2.0F - 1D,
				this.u + this.aa.nextFloat() * 3.0F + 1D, this.v + this.aa.nextFloat() * 2.0F - 1D, 0, 0, 0);
	}

	@Override
	public float e() {
		return this.O;
	}

	@Override
	public boolean isAssWeakPoint() {
		return false;
	}

	@Override
	public void a(lq entity, float par2) {

		if (!this.isAttacking()) {
			if (par2 < 8) {
				this.setAttacking(true);
				this.setAttackAminTime(0);

				// The difference is brought into 0 to 360 by whole turns: z of 10 against 100
				// gives -90, then 270, which takes the second branch below.
				double angle = z - entity.z;

				while (angle > 360) {
					angle -= 360;
				}
				while (angle < 0) {
					angle += 360;
				}

				boolean chooseFirst = aa.nextBoolean();

				// aT() / 3 is 333 here; below it, half the time type 2 or 6 is chosen, and the
				// early return also skips the setHealth call at the end.
				if (this.aR < this.aT() / 3 && aa.nextBoolean()) {
					if (chooseFirst) {
						this.setAttackType((byte) 2);
					} else {
						this.setAttackType((byte) 6);
					}
					return;
				}

				if (angle < 180) {
					if (chooseFirst) {
						this.setAttackType((byte) 0);
					} else {
						this.setAttackType((byte) 4);
					}

				} else {
					if (chooseFirst) {
						this.setAttackType((byte) 1);
					} else {
						this.setAttackType((byte) 5);
					}
				}
			} else if (par2 > 30 && aa.nextInt(20) == 0) {
				if (!this.p.I) {
					EntityBaseBall thunder = new EntityBaseBall(this.p, this, EnumProjectile.THUNDER.id);
					this.p.d(thunder);
				}
			}
		}
		// Runs on every call while p.I is false, attacking or not, so the value j_ reads through
		// aU() follows aR.
		if (!this.p.I) {
			setHealth(this.aR);
		}
	}

	private boolean shouldAttackPlayer(qx entityplayer) {
		aoj lookVec = entityplayer.i(1.0F).a();
		aoj toSelf = aoj.a(this.t - entityplayer.t, this.D.b + this.O / 2.0F - (entityplayer.u + entityplayer.e()),
				this.v - entityplayer.v);
		double distance = toSelf.b();
		toSelf = toSelf.a();
		double dot = lookVec.b(toSelf);

		// The tolerance shrinks with distance, which is taken before toSelf.a() replaces toSelf:
		// at 5 the dot must exceed 0.995, at 25 it must exceed 0.999.
		if (dot > 1.0D - 0.025D / distance) {
			return entityplayer.n(this);
		} else {
			return false;
		}
	}

	@Override
	public boolean m(lq par1Entity) {
		this.attackAnim = 10;
		this.p.a(this, (byte) 4);

		// Damage is 7 to 21; x is raised by about 0.4 only when this call returns true.
		boolean flag = par1Entity.a(lh.a(this), 7 + this.aa.nextInt(15));

		if (flag) {
			par1Entity.x += 0.4000000059604645D;
		}

		this.p.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
		return flag;
	}

	public void activateGolem() {
		this.active = true;
		bn.a(1, new nk(this, 0.25F, true));
		bn.a(2, new no(this, 0.22F, 32.0F));
		bn.a(3, new nh(this, qx.class, 6.0F));
		bo.a(1, new og(this, false));
		bo.a(2, new oh(this, qx.class, 16, 0, false, true));
	}

	@Override
	protected boolean bj() {
		return false;
	}

	@Override
	protected String aY() {
		return "none";
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	@Override
	protected String aZ() {
		return "mob.irongolem.hit";
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected String ba() {
		return "mob.irongolem.death";
	}

	/**
	 * Returns the current amount of health the entity currently has.
	 */
	@Override
	public int aU() {
		return this.ag.c(15);
	}

	public void setHealth(int health) {
		this.ag.b(15, health);
	}

	/**
	 * Drops loot when this entity dies.
	 */
	@Override
	protected void a(boolean flag, int i) {
		// With i of 0, nextInt(1) is always 0, so the chance is 1 in 5; with i of 1 the second
		// roll, made only when the first fails, adds 4/5 × 1/2 for 3/5 overall.
		if (flag && (this.aa.nextInt(5) == 0 || this.aa.nextInt(1 + i) > 0)) {
			b(up.n.cj, 4);
		}
	}
}
