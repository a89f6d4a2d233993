/*
 * Extends EntityHuman into a ranged attacker that aims first and then fires an EntityArrowMagic at
 * its target. attackEntityWithRangedAttack runs a two-phase cycle driven by aZ. When aZ is zero
 * and the archer is not aiming, the call only starts aiming and sets aZ to 30. The next call that
 * finds aZ at zero fires and sets aZ to attackSpeed. c() counts aZ down, and the damage handler
 * a(lh, int) can cancel the aim.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.bq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.mz;
import unnamed.nh;
import unnamed.nk;
import unnamed.nn;
import unnamed.nv;
import unnamed.nw;
import unnamed.og;
import unnamed.oh;
import unnamed.qu;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityHumanArcher extends EntityHuman {

	/**
	 * The f argument of attackEntityWithRangedAttack is compared against this. At 10 or more the
	 * call does nothing at all.
	 */
	protected float range = 10F;

	public EntityHumanArcher(yc world) {
		super(world);
	}

	public EntityHumanArcher(yc world, int age) {
		super(world, age);
		// Only this constructor clears despawn; the one-argument constructor leaves it as the
		// superclass set it.
		despawn = false;
	}

	public void setRandomType() {

	}

	public void bG() {
		super.bG();
		// The value stored into aZ after each arrow, so a shot is followed by 60 calls of c()
		// before aiming can start again.
		attackSpeed = 60;
	}

	protected void addAITasks() {
		bn.a(0, new mz(this));
		bn.a(1, new AIArrowAttack(this, bH));
		bn.a(2, new AIHumanMeleeAttack(this, qx.class, baseMoveSpeed, false));
		bn.a(3, new nk(this, qu.class, baseMoveSpeed, true));
		bn.a(4, new nn(this, baseMoveSpeed));
		bn.a(5, new nw(this, baseMoveSpeed / 3F));
		bn.a(6, new nh(this, qx.class, 8F));
		bn.a(6, new nv(this));
		bo.a(1, new og(this, false));
		bo.a(2, new oh(this, qx.class, 16F, 0, true));
		bo.a(2, new oh(this, qu.class, 16F, 0, false));
		if (rivalHumans != null) { bo.a(2, new AITargetNearestRival(this, EntityHuman.class, 16F, 0, true, rivalHumans));
		}
}

	public void b(bq nbttagcompound) {
		super.b(nbttagcompound);
	}

	// taking damage while aiming interrupts the shot
	public boolean a(lh damagesource, int i) {
        // Sources for which damagesource.a() is true leave the aim intact. Any other hit restarts
        // the wait at 25 before aiming can begin again.
        if(isAiming() && !damagesource.a()) {
        	aZ = 25;
        	setAiming(false);
        }
		return super.a(damagesource, i);
	}

	public void attackEntityWithRangedAttack(lq entity, float f) {
		if (!tryMount(entity, f)) {
		}
		if (f < range) {
			double d = entity.t - t;
			double d1 = entity.v - v;
			{
				if (aZ == 0) {
					if(isAiming()) {
						EntityArrowMagic entityarrow = shootArrow();
						// The arrow is only aimed and added to p when p.I is false, yet aiming is
						// cleared either way.
						if(!p.I) {
							if (entity.u < u)
								entityarrow.setCritical(true);
							// Vertical offset from the arrow's own u to a point 0.7 below entity.u
							// plus entity.e().
							double d2 = (entity.u + (entity.e())) - 0.699999988079071D - entityarrow.u;
							float f1 = ke.a(d * d + d1 * d1) * 0.2F;
							p.a(this, "random.bow", 1.0F, 1.0F / (aa.nextFloat() * 0.4F + 0.8F));
							p.d(entityarrow);
							entityarrow.setArrowHeading(d, d2 + f1, d1, 1.6F, 12F);
							aZ = attackSpeed;
						}
						setAiming(false);
					}else {
						setAiming(true);
						aZ = 30;
					}
				}
				// The facing angle stored in z comes from atan2 of the z and x offsets, turned
				// into degrees, minus 90. For example, a target straight along +x (d1 = 0) gives 0
				// - 90 = -90.
				z = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
				b = true;
			}
		}
	}

	@Override
	public void c() {
		// Stops at zero, the value both the attack and the aim check wait for.
		if(aZ > 0) {
			aZ--;
		}
		super.c();
		
	}

	protected EntityArrowMagic shootArrow() {
		EntityArrowMagic entityarrow = new EntityArrowMagic(this.p, this, 1.0F, -1);
		entityarrow.setDamage(this.attackStrength);
		return entityarrow;
	}

	protected int bb() {
		return up.l.cj;
	}

	@SideOnly(Side.CLIENT)
	public ur getEquipedWeapon() {
		return new ur(BetterDungeons.bow, 1, 0);
	}

	protected boolean h() {
		return isAiming();
	}

}
