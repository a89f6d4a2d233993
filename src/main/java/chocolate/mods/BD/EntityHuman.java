/*
 * Drives a levelled humanoid mob on qj whose lvl, 0 to 4 when rolled, picks the stacks bG passes
 * to b and is added to attackStrength, and whose class byte in slot 16 of ag marks shield,
 * grenadier, healer or archer. Constructors run configRaze, set or roll lvl, call bG and
 * addAITasks, then apply a class, whose setter adds AI tasks and a left-hand item before writing
 * the slot. c() re-applies slot 16 on its first call when p.I is true, and the NBT methods save
 * and restore it. Slots 17 and 18 hold aiming and defending flags read by the ranged attack,
 * damage override and bB.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EnumProjectile;

import java.util.List;

import unnamed.bq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.mf;
import unnamed.mz;
import unnamed.nh;
import unnamed.nn;
import unnamed.nv;
import unnamed.nw;
import unnamed.oh;
import unnamed.pl;
import unnamed.px;
import unnamed.qj;
import unnamed.qp;
import unnamed.qu;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityHuman extends qj implements IEntityClass {

	/**
	 * True unless a constructor is given a level of 0 or more; bj returns it, bs skips its checks
	 * when it is false, and NBT saves it.
	 */
	protected boolean despawn = true;

	final static int shied = 4;
	final static int grenade = 2;
	final static int healer = 3;
	final static int archer = 4;

	protected boolean canMount = false;
	protected float searchRatio = 6;

	public boolean renderEars = false;
	public boolean sneak = false;

	/**
	 * configRaze resets this to 2 and bG then adds lvl once, so level 3 gives 5 however often bG
	 * runs; it is also the arrow damage and the base of c(lq).
	 */
	public int attackStrength = 4;
	protected int attackSpeed = 25;

	float baseMoveSpeed = 0.25F;
	int lvl;
	/**
	 * attackEntityWithRangedAttack acts only when the distance is below this.
	 */
	int range = 15;

	/**
	 * Set by the shield and grenadier setters, cleared by the healer and archer ones, and saved
	 * under "leftHand".
	 */
	public ur leftHandItem;
	String[] rivalHumans;

	/**
	 * setGrenade reads this when it runs, so a later change does not alter the stack it already
	 * built.
	 */
	public int grenadeType = EnumProjectile.GRENADE_ICE.id;

	public EntityHuman(yc par1World) {
		super(par1World);
		configRaze();
		setRandomLevel();
		// bG() calls configRaze(), which resets attackStrength to 2, then adds lvl to it.
		bG();
		addAITasks();
		setRandomType();
	}

	public EntityHuman(yc par1World, int level) {
		super(par1World);
		// A given level also turns despawn off, so bj returns false.
		configRaze();
		this.lvl = level;
		this.despawn = false;
		bG();
		addAITasks();
		setRandomType();
	}

	public EntityHuman(yc par1World, int level, int type) {
		super(par1World);
		configRaze();
		// A negative level rolls one instead and leaves despawn true.
		if (level > -1) {
			this.lvl = level;
			this.despawn = false;
		} else {
			setRandomLevel();
		}
		bG();
		addAITasks();

		setType(type);

		// A type outside 1 to 4 leaves slot 16 at 0, so a random class is rolled, which may itself
		// leave none.
		if (getEntityClass() == 0) {
			setRandomType();
		}

	}

	/**
	 * Runs twice per constructor, directly and again from bG, so the values bG leaves are the ones
	 * that hold.
	 */
	protected void configRaze() {
		this.renderEars = false;
		this.sneak = false;
		this.attackStrength = 2;
		this.attackSpeed = 25;
		this.bd = 5;
		this.baseMoveSpeed = 0.25F;

	}

	public void bG() {
		this.bH = 0.25F;
		this.a(0.6F, 1.8F);

		// The stacks depend on lvl at this moment, which is why each constructor settles lvl
		// before calling bG.
		if (this.ae() != null) {
			this.b(0, getEquipedWeapon()); // weapon
			this.b(1, getArmor(1));
			this.b(2, getArmor(2));
			this.b(3, getArmor(3));
			this.b(4, getArmor(4));
		}
		if (this.bp != null) {
			for (int i = 0; i < this.bp.length; i++) {
				this.bp[i] = 0.001F;
			}
		}

		this.configRaze();
		this.attackStrength = this.attackStrength + this.lvl;
	}

	public void setRandomType() {
		// The rolls chain, so shield is 1/15, grenadier about 3.1%, healer about 4.5%, and about
		// 86% get no class.
		if (this.aa.nextInt(15) == 0) {
			this.setShied(true);
		} else if (this.aa.nextInt(30) == 0) {
			this.setGrenade(true);
		} else if (this.aa.nextInt(20) == 0) {
			this.setHealer(true);
		}

	}

	public void setRandomLevel() {
		// Odds come out as level 0 at 1/3, 1 at 4/9, 2 at 1/9, 3 at 2/27 and 4 at 1/27.
		if (this.aa.nextInt(3) != 0) {
			if (this.aa.nextInt(3) == 0) {
				if (this.aa.nextInt(2) == 0) {
					if (this.aa.nextInt(3) == 0) {
						this.lvl = 4;
					} else {
						this.lvl = 3;
					}
				} else {
					this.lvl = 2;
				}
			} else {
				this.lvl = 1;
			}
		} else {
			this.lvl = 0;
		}
	}

	public float getSizeModifier() {
		return 1.0F;
	}

	/**
	 * Returns the maximum health.
	 */
	@Override
	public int aT() {
		return 20;
	}

	public int c(lq entity) {
		ur itemstack = this.bD();
		int finalDamage;

		// Starts from attackStrength and adds itemstack.a(this) when bD() returns a stack.
		finalDamage = this.attackStrength;

		if (itemstack != null) {
			finalDamage += itemstack.a(this);
		}

		return finalDamage;
	}

	protected boolean be() {
		return true;
	}

	protected void addAITasks() {
		bn.a(0, new mz(this));
		bn.a(3, new AIHumanMeleeAttack(this, md.class, this.baseMoveSpeed, false));
		bn.a(4, new nn(this, this.baseMoveSpeed));
		bn.a(5, new nw(this, this.baseMoveSpeed / 3));

		bn.a(6, new nh(this, qx.class, 8.0F));
		bn.a(6, new nv(this));

		bo.a(1, new AITargetHumanHurtBy(this, false));
		bo.a(2, new oh(this, qx.class, 16, 0, true));
		bo.a(2, new oh(this, qu.class, 16, 0, false));
		// The rival targeting task is registered only when rivalHumans is non-null at this point.
		if (this.rivalHumans != null) {
			bo.a(2, new AITargetNearestRival(this, EntityHuman.class, 16, 0, true, this.rivalHumans));
		}

	}

	/**
	 * Per-instance and not written to NBT, so the re-apply in c() runs once for every newly built
	 * object, including one loaded from saved data.
	 */
	private boolean isFirstTick = true;

	@Override
	public void c() {

		// on the client, re-apply the class setup from the synced data once
		if (this.isFirstTick) {
			this.isFirstTick = false;
			if (this.p.I) {
				// Each setter acts only on true, and slot 16 holds one value, so at most one of
				// these calls changes anything.
				setShied(haveShied());
				setGrenade(isGrenadier());
				setHealer(isHealer());
				setArcher(isArcher());
			}
		}

		super.c();
	}

	/**
	 * Drops loot when this entity dies.
	 */
	@Override
	protected void a(boolean flag, int i) {

		this.aa.nextInt(2 + i);
		// On a coin flip, levels 2, 3 and 4 each drop a different item; levels 0 and 1 drop
		// nothing here.
		if (this.aa.nextBoolean()) {
			if (this.lvl == 2) {
				this.b(up.o.cj, 1);
			}
			if (this.lvl == 3) {
				this.b(up.p.cj, 1);
			}
			if (this.lvl == 4) {
				this.b(up.n.cj, 1);
			}
		}

		// Odds are 1 in 40 - lvl, so 1 in 38 at level 2 and 1 in 36 at level 4; the stack's third
		// argument is 1 to 12.
		if (this.lvl >= 2 && this.aa.nextInt(40 - this.lvl) == 0) {
			if (!this.p.I) {
				this.p.d(new px(this.p, this.t, this.u, this.v, new ur(up.bs, 1, aa
						.nextInt(12) + 1)));
			}
		}
		// A 1 in 4 roll gives a totem stack with 1 or 2 as the second argument and 0 to 7 as the
		// third.
		if (this.aa.nextInt(4) == 0) {
			if (!this.p.I) {
				this.p.d(new px(this.p, this.t, this.u, this.v, new ur(
						BetterDungeons.totem, this.aa.nextInt(2) + 1, this.aa
								.nextInt(8))));
			}
		}
	}

	/**
	 * Writes this entity's data to NBT.
	 */
	@Override
	public void b(bq nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("lvl", (byte) this.lvl);
		nbttagcompound.a("despawn", this.despawn);
		// Slot 16 holds a single value, so at most one of these four flags is written as true.
		nbttagcompound.a("shied", this.haveShied());
		nbttagcompound.a("healer", this.isHealer());
		nbttagcompound.a("grenade", this.isGrenadier());
		nbttagcompound.a("archer", this.isArcher());

		if (this.leftHandItem != null) {
			bq itemNBT = new bq();
			nbttagcompound.a("leftHand", this.leftHandItem.b(itemNBT));
		}
	}

	/**
	 * Reads this entity's data from NBT.
	 */
	@Override
	public void a(bq nbttagcompound) {
		super.a(nbttagcompound);
		this.lvl = nbttagcompound.c("lvl");
		this.despawn = nbttagcompound.n("despawn");
		// The class rolled at construction is cleared, so only the saved one is set.
		this.ag.b(16, (byte) 0);
		// Cleared first so a class without a left-hand item ends with none; a saved leftHand stack
		// then replaces whatever the setter put there.
		this.leftHandItem = null;
		this.setShied(nbttagcompound.n("shied"));
		this.setHealer(nbttagcompound.n("healer"));
		this.setGrenade(nbttagcompound.n("grenade"));
		this.setArcher(nbttagcompound.n("archer"));

		bq item = (bq) nbttagcompound.a("leftHand");
		if (item != null) {
			this.leftHandItem = ur.a(item);
		}
	}

	protected boolean bj() {
		return this.despawn;
	}

	public mf bC() {
		return mf.a;
	}

	public ur getEquipedWeapon() {
		// Any level outside 0 to 4 gets the same weapon as level 3.
		switch (this.lvl) {
		case 0:
			return new ur(up.r, 1);
		case 1:
			return new ur(up.v, 1);
		case 2:
			return new ur(up.q, 1);
		case 3:
			return new ur(up.G, 1);
		case 4:
			return new ur(up.z, 1);
		default:
			return new ur(up.G, 1);
		}
	}

	public ur getSecondHandItem() {
		return new ur(BetterDungeons.egg, 1, 3);
	}

	public ur getSecondHandItemForRender() {
		return this.leftHandItem;
	}

	/**
	 * Slot numbers 1 to 4 each map lvl to a stack, with level 0 and any unknown level taking the
	 * default; any other slot number gives null.
	 */
	public ur getArmor(int stack) {
		if (1 == stack) {
			switch (this.lvl) {
			case 1:
				return new ur(up.ac);
			case 2:
				return new ur(up.ag);
			case 3:
				return new ur(up.ao);
			case 4:
				return new ur(up.ak);
			default:
				return new ur(up.Y);
			}
		} else if (2 == stack) {
			switch (this.lvl) {
			case 1:
				return new ur(up.ab);
			case 2:
				return new ur(up.af);
			case 3:
				return new ur(up.an);
			case 4:
				return new ur(up.aj);
			default:
				return new ur(up.X);
			}
		} else if (3 == stack) {
			switch (this.lvl) {
			case 1:
				return new ur(up.aa);
			case 2:
				return new ur(up.ae);
			case 3:
				return new ur(up.am);
			case 4:
				return new ur(up.ai);
			default:
				return new ur(up.W);
			}
		} else if (4 == stack) {
			switch (this.lvl) {
			case 1:
				return new ur(up.Z);
			case 2:
				return new ur(up.ad);
			case 3:
				return new ur(up.al);
			case 4:
				return new ur(up.ah);
			default:
				return new ur(up.V);
			}
		}
		return null;
	}

	public void attackEntityWithRangedAttack(lq entity, float dist) {

		// The shot takes two steps: a call with aZ at 0 and no aim sets aiming and aZ to 30, and a
		// later call with aZ back at 0 fires and clears aiming.
		if (dist < this.range) {
			double deltaX = entity.t - this.t;
			double deltaZ = entity.v - this.v;

			if (this.aZ == 0) {
				if (isAiming()) {

					EntityArrowMagic arrow = shootArrow();

					if (!this.p.I) {

						// The arrow is set critical when entity.u is below this.u, and aZ becomes
						// attackSpeed only here, when p.I is false.
						if (entity.u < this.u) {
							arrow.setCritical(true);
						}
						double deltaY = entity.u + entity.e()
								- 0.699999988079071D - arrow.u;

						// arc is 0.2 times ke.a of the squared horizontal distance and is added to
						// deltaY in the heading.
						float arc = ke
								.a(deltaX * deltaX + deltaZ * deltaZ) * 0.2F;
						this.p.a(this, "random.bow", 1.0F,
								1.0F / (this.aa.nextFloat() * 0.4F + 0.8F));

						this.p.d(arrow);

						arrow.setArrowHeading(deltaX, deltaY + arc, deltaZ,
								1.6F, 12.0F);

						this.aZ = this.attackSpeed;
					}

					this.setAiming(false);
				} else {
					this.setAiming(true);
					this.aZ = 30;
				}
			}
			// Set on every in-range call: deltaX 0 and deltaZ 1 give atan2 of 90 degrees, minus
			// 90, so z becomes 0.
			this.z = (float) (Math.atan2(deltaZ, deltaX) * 180.0D / 3.1415927410125732D) - 90.0F;
			this.b = true;
		}
	}

	protected EntityArrowMagic shootArrow() {
		EntityArrowMagic arrow = new EntityArrowMagic(this.p, this, 1.0F, -1);
		// Damage equals attackStrength, for example 6 at level 4.
		arrow.setDamage(this.attackStrength);
		return arrow;
	}

	@Override
	public boolean a(lh damagesource, int i) {

		// While defending, a source whose a() is true is ignored, and otherwise 1 in 6 - lvl hits
		// are ignored: 1 in 6 at level 0, 1 in 2 at level 4. nextInt needs a positive bound, so
		// this relies on lvl being at most 5. Remaining damage is divided by 3 in integers, so 7
		// becomes 2.
		if (this.isDefending()) {
			this.p.a(this, "mob.blaze.hit", 1.0F, 1.0F);
			if (damagesource.a()) {
				return false;
			} else if (this.aa.nextInt(6 - this.lvl) == 0) {
				return false;
			}
			i = i / 3;
		} else if (this.haveShied()) {
			toogleBlocking();
		}
		if (damagesource.g() != null) {
			if (damagesource.g() instanceof EntityHuman) {
				EntityHuman e = (EntityHuman) damagesource.g();
				if (this.getType() != null) {
					// == compares the two getType strings by reference, not by content; a matching
					// healer's hit is refused.
					if (e.getType() == this.getType() && e.isHealer()) {
						return false;
					}
				}
			}
			damagesource.g();
		}

		return super.a(damagesource, i);
	}

	@Override
	public boolean bs() {
		// A non-despawning mob returns true at once; otherwise all three p checks on D must hold.
		if (!this.despawn) {
			return true;
		}

		return this.p.b(this.D)
				&& this.p.a((lq) this, this.D).isEmpty()
				&& !this.p.d(this.D);
	}

	protected void toogleBlocking() {
		if (this.haveShied()) {
			if (this.isDefending()) {
				// Raising the shield takes 0.2 from bH and lowering adds it back, so a pair of
				// toggles cancels out; setDefending itself writes only for shield bearers.
				this.bH += 0.2;
			} else {
				this.bH -= 0.2;
			}
			this.setDefending(!isDefending());
		}
	}

	@SuppressWarnings("rawtypes")
	protected void lookForMount() {

		if (this.o == null) {
			// Scans only while o is null, and then only if a_ is null or bB % 200 is 0; the first
			// EntityWorm or qp found sets a_ to itself when its n is null, or to its n when that
			// is a qx.
			if (this.a_ == null || this.bB % 200 == 0) {
				List list = this.p.b(this,
						this.D.a(this.w, this.x, this.y)
								.b(this.searchRatio, 4D, this.searchRatio));

				double distance = 0;
				for (int j = 0; j < list.size(); j++) {
					lq entity = (lq) list.get(j);
					if (entity instanceof EntityWorm
							|| entity instanceof qp) {

						if (entity.n == null) {
							this.a_ = entity;
							return;
						} else if (entity.n instanceof qx) {
							this.a_ = entity.n;
							return;
						}
					}
				}
			}
		}
	}

	protected boolean tryMount(lq entity, float distance) {
		// The reach is 2.2 times the sum of both N values, so 0.6 each gives 2.64; an EntityWorm
		// or qp returns true even out of reach.
		if (distance < (this.N + entity.N) * 2.2F) {
			if (entity instanceof EntityWorm || entity instanceof qp) {
				this.a(entity);
				this.a_ = null;
				return true;
			} else if (entity instanceof qx && this.aa.nextInt(10) == 0) {
				// Only when the qx has an o and this has none does that o pass to this, after
				// which b is given the o's t, D.b + X() and v.
				if (entity.o != null && this.o == null) {
					lq e = entity.o;
					entity.a((lq) null);
					this.a(e);
					this.b(this.o.t, this.o.D.b + this.o.X(), this.o.v, this.z,
							this.A);
					this.a_ = null;
					return true;
				}
			}
		}

		if (entity instanceof EntityWorm || entity instanceof qp) {
			return true;
		}
		return false;
	}

	@Override
	public String an() {
		if (this instanceof pl) {

			// A boss is named below, with " boss" after its name; the name itself stays.
		} else {

			// Suffixes follow a fixed order, and since slot 16 holds one value at most one is
			// added, as in aJ + " archer".
			String ret = this.aJ;

			if (this.haveShied()) {
				ret = ret + " with shied";
			}
			if (this.isHealer()) {
				ret = ret + " healer";
			}
			if (this.isGrenadier()) {
				ret = ret + " grenadier";
			}
			if (this.isArcher()) {
				ret = ret + " archer";
			}

			return ret;

		}
		return this.aJ + " boss";
	}

	public boolean bh() {
		return this.isDefending();
	}

	protected lq getMount() {
		return new qp(this.p);
	}

	@Override
	public String getType() {
		return this.aJ;
	}

	public int getEntityClass() {
		// Slot 16 holds 0 for no class, 1 shield, 2 grenadier, 3 healer and 4 archer.
		return this.ag.a(16);
	}

	public boolean haveShied() {
		return this.ag.a(16) == 1;
	}

	public boolean isGrenadier() {
		return this.ag.a(16) == 2;
	}

	public boolean isHealer() {
		return this.ag.a(16) == 3;
	}

	public boolean isArcher() {
		return this.ag.a(16) == 4;
	}

	public void setShied(boolean flag) {
		// Passing false does nothing, so a class can't be cleared here; a later setter overwrites
		// slot 16 and leftHandItem.
		if (flag) {
			this.leftHandItem = this.getSecondHandItem();
			this.ag.b(16, (byte) 1);
		}
	}

	public void setGrenade(boolean flag) {
		if (flag) {
			this.bn.a(3, new AIGrenadeAttack(this, this.baseMoveSpeed));
			this.leftHandItem = new ur(BetterDungeons.grenade, 1, this.grenadeType);
			this.ag.b(16, (byte) 2);
		}
	}

	public void setHealer(boolean flag) {
		if (flag) {
			// Every constructor calls bG before the class setter, so this b(0, ...) comes after
			// the weapon bG set.
			this.b(0, new ur(BetterDungeons.staffHeal));
			this.bn.a(1, new AIHumanAttackHeal(this, EntityHuman.class, this.baseMoveSpeed, false, this.p));
			this.bo.a(0, new AITargetNearestHurtAlly(this, EntityHuman.class, 16, 0, true, this.aJ));

			this.leftHandItem = null;
			this.ag.b(16, (byte) 3);
		}
	}

	public void setArcher(boolean flag) {
		if (flag) {
			this.b(0, new ur(BetterDungeons.bow));
			this.bn.a(1, new AIArrowAttack(this, this.bH));

			this.leftHandItem = null;
			this.ag.b(16, (byte) 4);
		}
	}

	public void setType(int type) {
		switch (type) {
		case 1:
			this.setShied(true);
			break;
		case 2:
			this.setGrenade(true);
			break;
		case 3:
			this.setHealer(true);
			break;
		case 4:
			this.setArcher(true);
			break;
		default:
			break;
		}

	}

	public boolean isAiming() {
		return this.ag.a(17) == 1;
	}

	public void setAiming(boolean aiming) {
		this.ag.b(17, (byte) (aiming ? 1 : 0));
	}

	public boolean isDefending() {
		return this.ag.a(18) == 1;
	}

	public void setDefending(boolean defending) {
		// Writes only for shield bearers, so the flag stays 0 for every other class.
		if (this.haveShied()) {
			this.ag.b(18, (byte) (defending ? 1 : 0));
		}
	}

	@Override
	protected void a() {
		// Slots 16, 17 and 18 start at byte 0, meaning no class, not aiming and not defending.
		super.a();
		this.ag.a(16, (byte) 0);
		this.ag.a(17, (byte) 0);
		this.ag.a(18, (byte) 0);
	}

	@Override
	public float bB() {
		// Defending or aiming scales the result by 0.7, so a base of 0.25 would become 0.175.
		if (this.bh() || this.isAiming()) {
			return super.bB() * 0.7F;
		} else {
			return super.bB();
		}
	}

	public int aN() {
		return 450;
	}

	@Override
	public void i(int amount) {
		// Five heart particles go within 0.5 of t and v at 1.5 × getSizeModifier above u, each
		// with its own random motion, before super.i(amount).
		for (int i = 0; i < 5; i++) {
			this.p.a("heart", this.t + this.aa.nextDouble() - 0.5D, this.u
					+ 1.5D * this.getSizeModifier(), this.v
					+ this.aa.nextDouble() - 0.5D,
					this.aa.nextDouble() - 0.5D, this.aa.nextDouble(),
					this.aa.nextDouble() - 0.5D);
		}
		super.i(amount);
	}

}
