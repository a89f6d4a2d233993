/*
 * Reconfigures EntityMage with other sounds, a texture, more rivals and a larger aT() of 200 + 20
 * per p.s, so p.s 3 gives 260. Its attack adds castEarthQuake and, only while aU() is below 40,
 * castTeleport to the vampiric, summon and gravel spells. On death it spawns an lz of 50 and rolls
 * three random drop counts. The last of these, cursedBone, can roll zero.
 */
package chocolate.mods.BD;

import unnamed.lh;
import unnamed.lq;
import unnamed.lz;
import unnamed.mf;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityLiche extends EntityMage {

	public EntityLiche(yc world) {
		super(world);
		af = true;
	}

	@Override
	protected void configRaze() {
		bd = 30;
		aG = "/bdimg/liche.png";
		aJ = "zombie";
		rivalHumans = new String[]{"walker", "goblin", "dwarf", "pigman"};
	}

	@Override
	public int aT() {
		return 200 + p.s * 20;
	}

	@Override
	protected String aY() {
		return "mob.skeleton.say";
	}

	@Override
	protected String aZ() {
		return "mob.skeleton.hurt";
	}

	@Override
	protected String ba() {
		return "mob.skeleton.death";
	}

	@Override
	public int c(lq entity) {
		return 6;
	}

	public void a(lq entity, float f) {
		f = (float) Math.sqrt(f);
		if (aZ <= 0 && f < 2.0F && entity.D.e > D.b && entity.D.b < D.e) {
			aZ = 20;
			m(entity);
		}
		f = (float) Math.sqrt(f);
		castVampiric(entity, f, 3);
		castSummon(2);
		castGravel(entity, f);
		castEarthQuake(entity, f);
		if (aU() < 40) {
			castTeleport(entity, f);
		}
	}

	@Override
	public void a(lh damagesource) {
		if (damagesource.g() instanceof qx) {
			qx player = (qx) damagesource.g();
		}
		super.a(damagesource);
	}

	@Override
	protected void a(boolean flag, int i) {
		p.d(new lz(p, t, u, v, 50));
		// nextInt(3 + i) gives 0 to 2 + i items, so with i = 0 at most two of each of the first
		// two drops fall.
		int j = aa.nextInt(3 + i);
		for (int k = 0; k < j; k++) {
			b(up.n.cj, 2);
		}

		j = aa.nextInt(3 + i);
		for (int k = 0; k < j; k++) {
			b(up.aX.cj, 2);
		}

		j = aa.nextInt(2 + i);
		for (int l = 0; l < j; l++) {
			b(BetterDungeons.cursedBone.cj, 1);
		}
	}

	protected boolean bj() {
		return false;
	}

	@Override
	public mf bC() {
		return mf.b;
	}

}
