/*
 * Defines a leveled creature whose level sits in watched slot 18, which a() registers with 0 and
 * which is saved under the "lvl" tag. Both constructors add the same three bn tasks and two bo
 * tasks, and the second also stores a level. An attack through m sets attackAnim to 10, c counts
 * it down once per call, and n reports it. The aT value grows with both level and p.s.
 */
package chocolate.mods.BD;

import unnamed.bq;
import unnamed.lh;
import unnamed.lq;
import unnamed.lz;
import unnamed.nh;
import unnamed.nk;
import unnamed.no;
import unnamed.og;
import unnamed.oh;
import unnamed.pi;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntitySmallGolem extends pi {
	private int attackAnim;

	public EntitySmallGolem(yc par1World) {
		super(par1World);

		this.bn.a(1, new nk(this, 0.25F, true));
		this.bn.a(2, new no(this, 0.22F, 32.0F));
		this.bn.a(3, new nh(this, qx.class, 6.0F));

		this.bo.a(1, new og(this, false));
		this.bo
				.a(2, new oh(this, qx.class, 16.0F, 0,
						false, true));

	}

	public EntitySmallGolem(yc par1World, int level) {
		super(par1World);

		// The int is narrowed to a byte, so a level of 200 would be stored as -56.
		this.setlvl((byte) level);

		this.bn.a(1, new nk(this, 0.25F, true));
		this.bn.a(2, new no(this, 0.22F, 32.0F));
		this.bn.a(3, new nh(this, qx.class, 6.0F));

		this.bo.a(1, new og(this, false));
		this.bo
				.a(2, new oh(this, qx.class, 16.0F, 0,
						false, true));

	}

	public int aT() {
		// Example: level 2 with p.s at 3 gives 50 + 20 + 30 = 100.
		return 50 + getlvl() * 10 + this.p.s * 10;
	}

	public boolean bs() {
		return false;
	}

	protected boolean bj() {
		return false;
	}

	public void a(lh par1DamageSource) {
		p.a((double) t, u + 1, (double) v, "random.explode", 4.0F, (1.0F + (p.t.nextFloat() - p.t.nextFloat()) * 0.2F) * 0.7F);

		p.d(new lz(p, t, u, v, 40));

		super.a(par1DamageSource);
	}

	/**
	 * The four blocks run independently, and itemId widens each range: with itemId 1 the first
	 * count is bounded by 3. Level 5 always adds its batch, while super.a runs only when
	 * aa.nextInt(5) returns 1.
	 */
	protected void a(boolean par1, int itemId) {

		if (aa.nextInt(10) == 0) {
			int j = this.aa.nextInt(2 + itemId);
			for (int k = 0; k < j; ++k) {
				this.b(up.M.cj, 1);
			}
		}

		if (aa.nextInt(20) == 0) {
			int j = this.aa.nextInt(3 + itemId);
			for (int k = 0; k < j; ++k) {				
				this.b(up.bc.cj, 2);
			}
		}

		if (getlvl() == 5) {
			int j = this.aa.nextInt(2 + itemId * 3);
			for (int k = 0; k < j; ++k) {
				this.b(up.M.cj, 1);
			}
		}

		if (aa.nextInt(5) == 1) {
			super.a(par1, itemId);
		}
	};

	public boolean m(lq par1Entity) {
		// attackAnim is set even if the hit fails; the amount passed is 7 plus aa.nextInt(15), and
		// only a landed hit adds 0.4 to the target's x.
		this.attackAnim = 10;
		p.a(this, (byte) 4);
		boolean flag = par1Entity.a(lh.a(this), 7 + this.aa
				.nextInt(15));

		if (flag) {
			par1Entity.x += 0.4000000059604645D;
		}

		p.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
		return flag;
	}

	public int n() {
		return this.attackAnim;
	}
	
	@Override
	public void c() {
		
		if (this.attackAnim > 0)
        {
            --this.attackAnim;
        }
		
		super.c();
	}

	public void b(bq nbt) {
		nbt.a("lvl", this.getlvl());
		super.b(nbt);
	}

	public void a(bq nbt) {
		this.setlvl(nbt.c("lvl"));
		super.a(nbt);
	}

	public byte getlvl() {
		return this.ag.a(18);
	}

	public void setlvl(byte par1) {
		this.ag.b(18, par1);

	}

	public void a() {
		super.a();
		this.ag.a(18, (byte) 0);
	}
}
