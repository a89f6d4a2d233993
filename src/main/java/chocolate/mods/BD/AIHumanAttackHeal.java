/*
 * Walks a healer EntityHuman to the aG() entity and, when close enough, calls i(2) on it. On an
 * in-type world it also sends a PacketHealEntity built from the target's floored position. a()
 * requires isHealer(), a non-null target matching classTarget when set, and a non-null path from
 * az(). b() also demands that the current target be an EntityHuman and stops once aU() is within 1
 * of aT(). At that point b() and e() both clear the host's target via b(null).
 */
package chocolate.mods.BD;

import java.util.Random;

import unnamed.ahl;
import unnamed.in;
import unnamed.ke;
import unnamed.md;
import unnamed.nc;
import unnamed.yc;

public class AIHumanAttackHeal extends nc {

	yc worldObj;
	EntityHuman attacker;
	md entityTarget;
	int attackTick;
	float speed;
	boolean field_75437_f;
	ahl entityPathEntity;
	Class classTarget;
	/**
	 * Repath countdown, refilled with 4 to 10 after each repath.
	 */
	private int field_75445_i;
	Random rand = new Random();

	/**
	 * Replaces the world taken from the host's p field with the given one.
	 */
	public AIHumanAttackHeal(EntityHuman par1EntityLiving, Class par2Class,
			float par3, boolean par4, yc world) {
		this(par1EntityLiving, par3, par4);
		classTarget = par2Class;
		worldObj = world;
	}

	public AIHumanAttackHeal(EntityHuman par1EntityLiving, float par2,
			boolean par3) {
		attackTick = 0;
		attacker = par1EntityLiving;
		worldObj = par1EntityLiving.p;
		speed = par2;
		field_75437_f = par3;
		a(2);
	}

	public boolean a() {
		md target = attacker.aG();

		if (!attacker.isHealer()) {
			return false;
		} else if (target == null) {
			return false;
		} else if (classTarget != null
				&& !classTarget.isAssignableFrom(target.getClass())) {
			return false;
		} else {
			entityTarget = target;
			entityPathEntity = attacker.az().a(entityTarget);
			
			return entityPathEntity != null;
		}
	}

	public boolean b() {
		
		md currentTarget = attacker.aG();
		
		if (!(currentTarget instanceof EntityHuman)) return false;
		
		// stop once the target is (almost) fully healed
		if (entityTarget.aU() >= entityTarget.aT() - 1) {
			attacker.b((md)null);
			return false;
		}
		
		// With field_75437_f false, it continues while az().f() is false; with it true, e() on the
		// target's floored coordinates decides.
		return currentTarget == null ? false : !entityTarget.S() ? false
				: !field_75437_f ? !attacker.az().f() : attacker.e(
						ke.c(entityTarget.t), ke.c(entityTarget.u),
						ke.c(entityTarget.v));
	}

	public void c() {
		attacker.az().a(entityPathEntity, speed);
		field_75445_i = 0;
	}

	public void d() {
		attacker.b((md) null);
		entityTarget = null;
		attacker.az().g();
		attacker.setDefending(false);
	}

	public void e() {
		attacker.aw().a(entityTarget, 30.0F, 30.0F);
		if ((field_75437_f || attacker.aA().a(entityTarget))
				&& --field_75445_i <= 0) {

			// nextInt(7) yields 0 to 6, so the next repath is 4 to 10 calls away.
			field_75445_i = 4 + attacker.aB().nextInt(7);
			attacker.az().a(entityTarget, speed);
		}
		attacker.aZ = Math.max(attacker.aZ - 1, 0);
		// Product of both entities' doubled N values, e.g. 0.3 and 0.3 give 0.6 * 0.6 = 0.36. dist
		// must be at most this to act, and at most twice this to drop defending.
		double bounds = attacker.N * 2F * entityTarget.N * 2F;
		double dist = attacker.e(entityTarget.t, entityTarget.D.b,
				entityTarget.v);
		if (attacker.isDefending() && dist <= bounds * 2) {
			attacker.setDefending(false);
		}
		if (dist <= bounds && attacker.aZ <= 0) {
			// Reloaded from attackSpeed, so the gap between actions follows the host's setting.
			attacker.aZ = attacker.attackSpeed;
			if (attacker.bD() != null) {
				attacker.bH();
			}

			entityTarget.i(2);
			
			// Casting through Object lets the instanceof test against in compile for a yc-typed
			// field.
			if ((Object)worldObj instanceof in){
				((in)((Object)worldObj)).p().a(entityTarget,
						new PacketHealEntity((int)entityTarget.t,(int)entityTarget.u,(int)entityTarget.v).packet);
			}
			
		}

		// Repeats the b() threshold, so the target is cleared on the same call that brings aU()
		// within 1 of aT().
		if (entityTarget.aU() >= entityTarget.aT() - 1) {
			attacker.b((md)null);
		}
		
	}

}
