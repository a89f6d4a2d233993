/*
 * Builds a spell-casting EntityHuman. Its attack a(lq, float) may land a melee hit at close range,
 * then offers every spell a chance on each call. Each spell owns a countdown that its cast method
 * lowers by one on every call, and it fires only once the countdown is below zero (vampiric fires
 * at zero or less). A cast resets its own countdown and calls increaseAllCooldowns, which pushes
 * the other countdowns back so spells tend not to fire together. Subclasses reuse the cast methods
 * with their own levels and choose which spells to call.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import unnamed.amq;
import unnamed.bm;
import unnamed.ke;
import unnamed.ll;
import unnamed.lm;
import unnamed.lq;
import unnamed.lv;
import unnamed.lz;
import unnamed.md;
import unnamed.mf;
import unnamed.mz;
import unnamed.nh;
import unnamed.nw;
import unnamed.og;
import unnamed.oh;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityMage extends EntityHuman {

	/**
	 * These start values are the number of calls before each spell's first cast can happen.
	 */
	protected int vampiricCD = 60;
	protected int summonCD = 120;
	protected int gravelTombCD = 120;
	protected int teleportCD = 40;
	int fireballCD = 60;
	int fireShiedCD = 60;
	protected int earthquakeCD = 120;
	/**
	 * Countdown for castCustomSpell. increaseAllCooldowns does not raise it.
	 */
	protected int customSpell = 120;

	public EntityMage(yc world) {
		super(world);
		bH = 0.2F;

		// Runs after bH is set to 0.2, so the tasks below built from bH get that speed.
		addAITasks();
	}

	@Override
	protected void addAITasks() {

		bn.a(0, new mz(this));
		bn.a(1, new AIMageAttack(this, md.class, bH, false));
		bn.a(2, new nw(this, bH));
		bn.a(3, new nh(this, qx.class, 8F));

		bo.a(1, new og(this, false));
		bo.a(2, new oh(this, qx.class, 16F, 0, true));

		// Rival targeting is only added when rivalHumans is already non-null at this point.
		if (rivalHumans != null) {
			bo.a(2, new AITargetNearestRival(this, EntityHuman.class, 16F, 0, true, rivalHumans));
		}

	}

	@Override
	protected void configRaze() {
		bd = 20;
		baseMoveSpeed = .25F;
		aJ = "skeleton";
		rivalHumans = new String[] { "walker", "goblin", "dwarf" };
	}

	public void setRandomType() {

	}

	public ur getEquipedWeapon() {
		return null;
	}

	public ur getSecondHandItem() {
		return null;
	}

	public ur getArmor(int par1) {
		return null;
	}

	public String an() {
		String s = lv.b(this);
		return bm.a((new StringBuilder()).append("entity.").append(s).append(".name").toString());
	}

	protected boolean bj() {
		return false;
	}

	@Override
	public void x() {
		// When p.s is 0, super.x() runs only while aR is zero or less. For any other p.s it always
		// runs.
		if (p.s == 0) {
			if (aR <= 0) {
				super.x();
			}
		} else {
			super.x();
		}
	}

	@Override
	public int c(lq entity) {
		return 6;
	}

	@Override
	public int aT() {
		// For example, p.s 2 gives 120.
		return 100 + p.s * 10;
	}

	protected boolean be() {
		return true;
	}

	protected String aY() {
		return ("mob.zombie");
	}

	protected String aZ() {
		return ("mob.zombiehurt");
	}

	protected String ba() {
		return ("mob.zombiehurt");
	}

	/**
	 * First spawns an lz of 50 at the mage's position. Then four independent counts follow:
	 * nextInt(3 + i), nextInt(5 + i), nextInt(3 + i), and nextInt(2). The last is 0 or 1 whatever
	 * i is.
	 */
	protected void a(boolean flag, int i) {
		p.d(new lz(p, t, u, v, 50));

		int j = aa.nextInt(3 + i);
		for (int k = 0; k < j; k++)
			b(up.n.cj, 2);

		j = aa.nextInt(5 + i);
		for (int l = 0; l < j; l++)
			b(up.bB.cj, 1);

		j = aa.nextInt(3 + i);
		for (int k = 0; k < j; k++)
			b(up.aX.cj, 2);

		j = aa.nextInt(2);
		for (int k = 0; k < j; k++)
			b(up.aL.cj, 1);
	}

	@Override
	public mf bC() {
		return mf.b;
	}

	public void a(lq entity, float f) {

		// The melee check uses f before the square root below, so the 2.0 is on the unrooted
		// scale. The D spans must also overlap: entity.D.e above D.b and entity.D.b below D.e.
		if (aZ <= 0 && f < 2.0F && entity.D.e > D.b && entity.D.b < D.e) {
			aZ = 20;
			m(entity);
			if (entity instanceof md) {
				((md) entity).d(new lm(ll.k.H, 300, 5));
			}
		}
		// Every cast method receives the root, so an f of 49 becomes 7.
		f = (float) Math.sqrt(f);
		castVampiric(entity, f, 4);
		castSummon(2);
		castGravel(entity, f);
		castTeleport(entity, f);
		castFireBall(entity, f);
	}

	protected void castVampiric(lq entity, float f, int lvl) {

		// Out of range nothing is cast or turned, but vampiricCD still counts down below.
		if (f < 100F) {
			double d = entity.t - t;
			// Vertical gap between the target's centre (D.b plus half its O) and the mage's own
			// centre (u plus half O).
			double d1 = (entity.D.b + (entity.O / 2.0F)) - (u + (O / 2.0F));
			if (vampiricCD <= 0) {
				float f1 = ke.c(f) * 0.5F;
				p.a(this, "random.bow", 1.0F, 1.0F / (aa.nextFloat() * 0.4F + 0.8F));
				double d2 = entity.v - v;
				// The Gaussian spread is divided by lvl * 2 and scaled by f1. Level 4 divides by 8
				// and level 3 by 6, so higher levels aim tighter.
				EntityBaseBall entityvampireball = new EntityBaseBall(p, this, d + aa.nextGaussian() / (lvl * 2)
						* f1, d1, d2 + (double) aa.nextGaussian() / (lvl * 2) * f1, EnumProjectile.VAMPIRE.id, lvl);
				entityvampireball.u = u + O / 2.0F + 0.5D;
				p.d(entityvampireball);
				// The increaseAllCooldowns call below adds another 2 to 11, so the next vampiric
				// cast waits roughly 32 to 41 calls.
				vampiricCD = 30;
				for (int c = 0; c < 3; c++)
					p.a("spell", t + aa.nextFloat() - 0.5f, u + aa.nextFloat() - .5f, v + aa.nextFloat() - .5f, 0.0D, 0.0D, 0.0D);
				increaseAllCooldowns();
			}
			z = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
			b = true;
		}
		vampiricCD--;
	}

	protected void castSummon(int lvl) {
		// Needs the countdown below zero and fewer than 4 summons counted in summonCount.
		if (summonCD < 0 && summonCount < 4) {
			for (int c = 0; c < 3 * lvl; c++)
				p.a("mobSpell", t + aa.nextFloat() - 0.5f, u + aa.nextFloat() - .5f, v + aa.nextFloat() - .5f, 0.0D, 0.0D, 0.0D);

			if (!p.I) {
				// The minion is only created when p.I is false. The countdown, summonCount and
				// cooldown push still happen either way.
				EntitySummonedUndead e = new EntitySummonedUndead(p, this, lvl);
				e.setlvl((byte) lvl);
				e.b(t, u, v);
				p.d(e);
			}
			summonCD = 200;
			summonCount++;
			increaseAllCooldowns();
		}
		summonCD--;
	}

	/**
	 * Gravel drops left in the current cycle. It refills to 3 when it reaches 0, so each cycle
	 * allows three drops.
	 */
	int gravel = 3;

	// drops gravel around and above the target, up to three times per cycle
	protected void castGravel(lq entity, float f) {

		if (gravelTombCD < 0 && f > 2.0f) {
			if (gravel == 0) {
				gravel = 3;
			}
			// The centre cell and its four x/z neighbours, one above entity.D.e, must all read 0
			// from p.a. Otherwise this call places nothing and gravel is unchanged.
			if (gravel > 0 && !p.I && p.a(ke.c(entity.t), ke.c(entity.D.e) + 1, ke.c(entity.v)) == 0
					&& p.a(ke.c(entity.t) + 1, ke.c(entity.D.e) + 1, ke.c(entity.v)) == 0
					&& p.a(ke.c(entity.t) - 1, ke.c(entity.D.e) + 1, ke.c(entity.v)) == 0
					&& p.a(ke.c(entity.t), ke.c(entity.D.e) + 1, ke.c(entity.v) + 1) == 0
					&& p.a(ke.c(entity.t), ke.c(entity.D.e) + 1, ke.c(entity.v) - 1) == 0) {

				p.b(ke.c(entity.t) - 1, ke.c(entity.D.e) + 1, ke.c(entity.v), amq.I.cm);
				p.b(ke.c(entity.t) + 1, ke.c(entity.D.e) + 1, ke.c(entity.v), amq.I.cm);
				p.b(ke.c(entity.t), ke.c(entity.D.e) + 1, ke.c(entity.v) + 1, amq.I.cm);
				p.b(ke.c(entity.t), ke.c(entity.D.e) + 1, ke.c(entity.v) - 1, amq.I.cm);
				p.b(ke.c(entity.t), ke.c(entity.D.e) + 1, ke.c(entity.v), amq.I.cm);
				gravel--;

			}

			// After the third drop, the countdown jumps to 1020 plus the random push, ending the
			// cycle.
			if (gravel == 0) {
				gravelTombCD = 1020;
				increaseAllCooldowns();
			}
		}
		gravelTombCD--;
	}

	public void castHeal(int lvl) {
		for (int c = 0; c < 2; c++)
			p.a("heart", t + aa.nextFloat() - 0.5f, u + 0.5 + aa.nextFloat() - .5f, v + aa.nextFloat() - .5f, 0.0D, 0.0D, 0.0D);
		// Adds 3 * lvl through j only while aU() is below aT(). For example, lvl 2 adds 6.
		if (aU() < aT()) {
			j(aU() + 3 * lvl);
		}
	}

	@Override
	public void i(int hearts) {
		for (int c = 0; c < hearts; c++)
			p.a("heart", t + aa.nextFloat() - 0.5f, u + 0.5 + aa.nextFloat() - .5f, v + aa.nextFloat() - .5f, 0.0D, 0.0D, 0.0D);
		if (aU() < aT()) {
			j(aU() + hearts);
		}
	}

	protected boolean castTeleport(lq entity, float dist) {

		// Picks a spot up to 8 either way from the target on x and z, at the target's u. It then
		// lowers u one block at a time until p.a below gives a non-zero id whose amq.p entry
		// reports cB.a() true, or until j reaches 0.
		if (teleportCD < 0 && dist < 8.0f) {
			double d = entity.t + (aa.nextDouble() - .5) * 16D;
			double d1 = entity.u;
			double d2 = entity.v + (aa.nextDouble() - .5) * 16D;
			double d3 = t;
			double d4 = u;
			double d5 = v;
			t = d;
			u = d1;
			v = d2;
			boolean flag = false;
			int i = ke.c(t);
			int j = ke.c(u);
			int k = ke.c(v);
			if (p.f(i, j, k)) {
				boolean flag1 = false;
				while (!flag1 && j > 0) {
					int i1 = p.a(i, j - 1, k);
					if (i1 != 0 && amq.p[i1].cB.a()) {
						flag1 = true;
					} else {
						u--;
						j--;
					}
				}

				if (flag1) {

					b(t, u, v);
					// Accepted only when p.a(this, D) lists nothing and p.d(D) is false. Otherwise
					// the old position is restored and false is returned without decrementing
					// teleportCD.
					if (p.a(this, D).size() == 0 && !p.d(D)) {
						flag = true;
					}
				}
			}
			if (!flag) {
				b(d3, d4, d5);
				return false;
			}
			// 128 portal particles trace the path from the old to the new spot. d6 runs from 0 at
			// j1 = 0 to 1 at j1 = 127.
			int l = 128;
			for (int j1 = 0; j1 < l; j1++) {
				double d6 = (double) j1 / ((double) l - 1.0D);
				float f = (aa.nextFloat() - 0.5F) * 0.2F;
				float f1 = (aa.nextFloat() - 0.5F) * 0.2F;
				float f2 = (aa.nextFloat() - 0.5F) * 0.2F;
				double d7 = d3 + (t - d3) * d6 + (aa.nextDouble() - .5) * N * 2D;
				double d8 = d4 + (u - d4) * d6 + aa.nextDouble() * O;
				double d9 = d5 + (v - d5) * d6 + (aa.nextDouble() - .5) * N * 2D;
				p.a("portal", d7, d8, d9, f, f1, f2);
			}

			p.a(d3, d4, d5, "mob.endermen.portal", 1.0F, 1.0F);
			p.a(this, "mob.endermen.portal", 1.0F, 1.0F);

			teleportCD = 70;
			increaseAllCooldowns();

			return true;
		}
		teleportCD--;

		return false;

	}

	protected void castFireBall(lq entity, float f) {
		// Also requires aR above 95. Any cast sets aZ to 30, which delays the melee check in the
		// attack.
		if (fireballCD < 0 && f < 100.0F && aR > 95) {
			double d = entity.t - t;
			double d1 = (entity.D.b + (entity.O / 2.0F)) - (u + (O / 2.0F));
			float f1 = ke.c(f) * 0.5F;
			p.a(this, "random.bow", 1.0F, 1.0F / (aa.nextFloat() * 0.4F + 0.8F));
			double d2 = entity.v - v;
			EntityBaseBall vec3 = new EntityBaseBall(p, this, d + aa.nextGaussian() / 2D * f1, d1,
					d2 + aa.nextGaussian() / 2D * f1, EnumProjectile.FIREBALL.id, 1);
			p.d(vec3);
			vec3.u = u + O / 2.0F + 0.5D;
			aZ = 30;
			// Within 5, one cast in four adds a second fireball with fresh spread.
			if (f < 5 && aa.nextInt(4) == 0) {
				vec3 = new EntityBaseBall(p, this, d + aa.nextGaussian() / 2D * f1, d1,
						d2 + aa.nextGaussian() / 2D * f1, EnumProjectile.FIREBALL.id, 1);
				p.d(vec3);
				vec3.u = u + O / 2.0F + 0.5D;
			}
			z = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
			fireballCD = 30;
			increaseAllCooldowns();
		}

		fireballCD--;
	}

	protected void castCustomSpell(lq entity, float f) {
		if (customSpell < 0) {
			EntityBaseBall vec3 = new EntityBaseBall(p, this, EnumProjectile.THUNDER.id);
			p.d(vec3);
			customSpell = 60;
			increaseAllCooldowns();
		}
		customSpell--;
	}

	protected void castFireShied(lq entity, float f) {
		if (fireShiedCD < 0) {
			EntityBaseBall vec3 = new EntityBaseBall(p, this, EnumProjectile.FIRESHIED.id);
			p.d(vec3);
			fireShiedCD = 400;
			increaseAllCooldowns();
		}
		fireShiedCD--;
	}

	protected void castEarthQuake(lq entity, float f) {
		// Also requires E to be true.
		if (earthquakeCD < 0 && f < 8.0F && E) {
			EntityBaseBall vec3 = new EntityBaseBall(p, this, EnumProjectile.EARTHQUAKEAREA.id);
			p.d(vec3);
			earthquakeCD = 300;
			increaseAllCooldowns();
		}
		earthquakeCD--;
	}

	/**
	 * Each of the seven countdowns gets its own roll of 2 + nextInt(10), that is 2 to 11.
	 * customSpell is not raised.
	 */
	protected void increaseAllCooldowns() {
		vampiricCD += 2 + aa.nextInt(10);
		summonCD += 2 + aa.nextInt(10);
		gravelTombCD += 2 + aa.nextInt(10);
		teleportCD += 2 + aa.nextInt(10);
		fireballCD += 2 + aa.nextInt(10);
		fireShiedCD += 2 + aa.nextInt(10);
		earthquakeCD += 2 + aa.nextInt(10);
	}

	public int summonCount;
}
