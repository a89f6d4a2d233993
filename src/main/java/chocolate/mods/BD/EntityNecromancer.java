/*
 * Reconfigures EntityMage as a summoner with zombie sounds, its own texture and aT() of 100 + 10
 * per p.s. Its attack keeps the melee hit, then casts vampiric at level 3, summon at level 1 and
 * castCustomSpell in place of gravel, teleport and fireball. Each call of a(lh) first spawns an ow
 * at its position when p.I is false, then passes the source on. Death drops always include exactly
 * one cursedBone.
 */
package chocolate.mods.BD;

import unnamed.lh;
import unnamed.ll;
import unnamed.lm;
import unnamed.lq;
import unnamed.lz;
import unnamed.md;
import unnamed.mf;
import unnamed.ow;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityNecromancer extends EntityMage {

	public EntityNecromancer(yc par1World) {
		super(par1World);
	}

	@Override
	protected void configRaze() {
		bd = 20;
		aJ = "skeleton";
		aG = "/bdimg/necromancer.png";
		rivalHumans = new String[] { "walker", "goblin", "dwarf" };
	}

	@Override
	public int aT() {
		return 100 + p.s * 10;
	}

	@Override
	public int c(lq entity) {
		return 6;
	}

	@Override
	protected String aY() {
		return ("mob.zombie.say");
	}

	@Override
	protected String aZ() {
		return ("mob.zombie.hurt");
	}

	@Override
	protected String ba() {
		return ("mob.zombie.death");
	}

	@Override
	public void a(lh damagesource) {

		if (damagesource.g() instanceof qx) {
			qx player = (qx) damagesource.g();
		}

		if (!p.I) {
			lq minion = new ow(p);
			minion.b(t, u, v);
			p.d(minion);
		}
		super.a(damagesource);
	}

	@Override
	public void c() {
		super.c();
	}

	public int aW() {
		return p.s;
	}

	@Override
	public void a(lq entity, float f) {
		if (aZ <= 0 && f < 2.0F && entity.D.e > D.b && entity.D.b < D.e) {
			aZ = 20;
			m(entity);
			if (entity instanceof md) { ((md) entity).d(new lm(ll.k.H, 300, 5)); }
		}
		f = (float) Math.sqrt(f);
		castVampiric(entity, f, 3);
		castSummon(1);
		castCustomSpell(entity, f);
	}

	@Override
	protected void a(boolean flag, int i) {
		p.d(new lz(p, t, u, v, 50));
		// With i = 0, nextInt(3) gives 0 to 2 of each of the first two items.
		int j = aa.nextInt(3 + i);
		for (int k = 0; k < j; k++) {
			b(up.n.cj, 2);
		}

		j = aa.nextInt(3 + i);
		for (int k = 0; k < j; k++) {
			b(up.aX.cj, 2);
		}
		b(BetterDungeons.cursedBone.cj, 1);
	}

	@Override
	public mf bC() {
		return mf.b;
	}
}
