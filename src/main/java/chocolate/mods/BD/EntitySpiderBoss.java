/*
 * Defines a boss with web-launching, attack and rival-targeting tasks, whose aR is copied into
 * watched slot 15 after each hit. Damage named "inWall" is refused, and other hits may spawn a qb
 * and an EntityBaseBall. Its aT rises with p.s, and m adds an lm to md targets when p.s is 2 or 3.
 * a(boolean, int) spawns an lz worth 150 and sometimes a px.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import unnamed.amq;
import unnamed.ke;
import unnamed.lh;
import unnamed.ll;
import unnamed.lm;
import unnamed.lq;
import unnamed.lz;
import unnamed.md;
import unnamed.mf;
import unnamed.mz;
import unnamed.ng;
import unnamed.nh;
import unnamed.nw;
import unnamed.og;
import unnamed.oh;
import unnamed.pl;
import unnamed.px;
import unnamed.qb;
import unnamed.qp;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntitySpiderBoss extends qp implements
		pl, IEntityClass {

	public EntitySpiderBoss(yc par1World) {
		super(par1World);
		this.a(1.7F, 1.5F);
		bH = 0.23F;

		af = true;
		initTasks();

		aG = "/bdimg/spiderBoss.png";
	}

	private void initTasks()
	{
		// The tasks read bH as their speed, so the constructor sets bH before calling here. Two bo
		// target tasks share priority 2.
		bn.a(0, new mz(this));
		bn.a(1, new ng(this, 0.4F));
		bn.a(3, new AISpiderAttack(this, md.class, bH, false));
		bn.a(2, new AISpiderWebLaunch(this, md.class, bH, false));
		bn.a(4, new nw(this, bH));
		bn.a(5, new nh(this, qx.class,
				8.0F));

		bo.a(1, new og(this, false));
		bo.a(2, new oh(this, qx.class,
				16.0F, 0, true));
		String[] rivalHumans = new String[] { "spectre", "skeleton", "zombie" };
		bo.a(2, new AITargetNearestRival(this,
				EntityHuman.class, 16.0F, 0, true, rivalHumans));
	}

	protected boolean be() {
		return true;
	}

	@Override
	public String getType() {
		return "goblin";
	}

	public void x() {
        // With p.s at 0, x() reaches the superclass only once aR is 0 or below; otherwise it
        // always does.
        if (p.s == 0) {
            if (this.aR <= 0)
                {        	
                super.x();
                }
        }
		else
		{ 
			super.x();
		}
	}

	@Override
	public int aT() {

		// Example: a p.s of 2 gives 400.
		return 300 + p.s * 50;
	}

	@Override
	public boolean a(lh par1DamageSource, int par2) {
		if (par1DamageSource.q == "inWall") {
			return false;
		}

		if (!p.I) {
			// The bound is 30 minus par2, floored at 2: damage 10 gives 20, and damage 40 gives 2.
			if (aa.nextInt(30 - Math.min(par2,28)) == 0) {
				qb web = new qb(p);
				if (par1DamageSource.g() instanceof md) {
					web.b((md) par1DamageSource
							.g());
				}
				web.b(t, u, v);
				p.d(web);

				p.d(new EntityBaseBall(p, this, EnumProjectile.WEBVERTICAL.id));
			}
		}

		boolean ret = super.a(par1DamageSource, par2);

		if (!p.I) {
			// Copies aR into slot 15 after the superclass has applied the hit.
			this.setHealth(aR);
		}

		return ret;
	}

	@Override
	public float m() {		
		return 1.5F;
	}

	@Override
	public float e() {
		return this.O;
	}

	@Override
	protected void a(lq par1Entity, float par2) {

		// Within that range and on a 1-in-10 roll, w and y become 80% of a half-unit step toward
		// the target plus 20% of their old value, and x becomes 0.5. For a target 3 units east, w
		// = 0.4 + 0.2w.
		if (par2 > 2.2F && par2 < 6.0F && this.aa.nextInt(10) == 0) {
			double dx = par1Entity.t - t;
			double dz = par1Entity.v - v;

			float dist = ke.a(dx * dx + dz * dz);
			w = (dx / dist * 0.5) * 0.800000011920929 + w
					* 0.20000000298023224;
			y = (dz / dist * 0.5) * 0.800000011920929 + y
					* 0.20000000298023224;
			x = 0.5000000059604645;

			if (this.aa.nextInt(2) == 1)
				p.b((int) par1Entity.t, (int) par1Entity.u - this.aa
						.nextInt(2), (int) par1Entity.v, amq.Z.cm);
		} else {
			super.a(par1Entity, par2);
		}
	}

	protected lq j() {
		c(1.0F);
		double d0 = 18;
		return this.p.b(this, d0);
	}

	public boolean m(lq par1Entity) {
		byte seconds = 0;
		if (super.m(par1Entity)) {

			if (par1Entity instanceof md) {

		    	// seconds is 7 for p.s 2 and 15 for p.s 3, so the lm length is 140 or 300. Any
		    	// other p.s leaves it at 0 and adds nothing.
		    	if(this.p.s > 1)
		    	{
		    		if (this.p.s == 2) {
		    			seconds = 7;		    			
		    		} else if (this.p.s == 3) {
		    			seconds = 15;
		    		}
		    	}

				if (seconds > 0) {
					((md) par1Entity).d(new lm(
									ll.u.H, seconds * 20, 1));
				}
				
			}

			return true;

		}
		return false;
	}

	protected int bb() {
		return up.n.cj;
	}

	protected void a(boolean flag, int i) {
		super.a(flag, i);
        
        b(BetterDungeons.spiderHook.cj,1);
		
		// With flag set, either a 1-in-3 roll or a positive aa.nextInt(1 + i) triggers this; an i
		// of 0 leaves only the first chance.
		if (flag && (aa.nextInt(3) == 0 || aa.nextInt(1 + i) > 0)) {
			b(up.bu.cj, 1);
		}

		for (int count = aa.nextInt(5) + 1; count > 0; count--)
			b(up.n.cj, 2);

		if (!p.I) {
			p.d(new lz(p, t, u, v, 150));
			if (aa.nextInt(10) == 0) {
				p.d(new px(p, t, u, v, new ur(up.bs, 1, aa
						.nextInt(12) + 1)));
			}
		}

	}

	protected void a(float var1) {

	}

	protected boolean bj() {
		return false;
	}


	@Override
	protected void a() {
		super.a();
		// Slot 15 starts at aT() for the current p.s, and setHealth overwrites it later.
		this.ag.a(15, aT());
	}

	public void setHealth(int hp) {
		this.ag.b(15, hp);
	}

	@Override
	public void j_() {

		if (F) {
			x = 0.3;
		}

		super.j_();
	}

	public mf bC()
	{
		return mf.c;
	}
	
	public int b() {
		return 0;
	}

}
