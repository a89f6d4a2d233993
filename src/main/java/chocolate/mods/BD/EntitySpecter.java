/*
 * Configures an EntityHuman subtype with its stats, rivals and sounds, and adjusts its attack
 * values in bG according to haveShied() and canMount.
 */
package chocolate.mods.BD;

import unnamed.lh;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class EntitySpecter extends EntityHuman {

	public EntitySpecter(yc par1World) {
		super(par1World);
	}

	public EntitySpecter(yc par1World, int level) {
		super(par1World, level);
	}

	public EntitySpecter(yc par1World, int level,
			boolean shied, boolean horse) {
		super(par1World, level);
	}

	@Override
	protected void configRaze() {
		renderEars = false;

		sneak = false;

		attackStrength = 3;
		attackSpeed = 20;
		// bd follows the level: lvl 3 gives 8.
		bd = 5 + lvl;
		baseMoveSpeed = 0.25F;
		canMount = true;
		aG = "/mob/char.png";
		aJ = "spectre";
		rivalHumans = new String[] { "skeleton", "zombie", "dwarf",
				"goblin" };
	}

	@Override
	public int aT() {
		return 25;
	}

	@Override
	public void bG() {
		// This is set before super.bG() so the superclass runs with it. bH is written afterward,
		// so 0.25, or 0.27 with attackSpeed 10 when there is no shield and no mount, replaces
		// whatever super.bG() left.
		if (!haveShied()) {
			attackStrength = 8;
		}

		super.bG();

		bH = 0.25F;
		if (!haveShied() && !canMount) {
			attackSpeed = 10;
			bH = 0.27F;
		}

	}

	protected String aY() {
		return "mob.endermen.idle";
	}

	protected String aZ() {
		return "mob.endermen.scream";
	}

	protected String ba() {
		return "mob.endermen.death";
	}

	@Override
	public ur getSecondHandItem() {
		return new ur(BetterDungeons.egg, 1, 8);
	}
	
	public void a(lh par1DamageSource) {
		

		if (par1DamageSource.g() instanceof qx) {
			if (lvl >= 4) {
				qx player = (qx) par1DamageSource
						.g();

			}
		}

		super.a(par1DamageSource);

	}

	@Override
	public boolean a(lh par1DamageSource, int par2) {

		boolean ret = super.a(par1DamageSource, par2);

		return ret;

	}

}
