/*
 * Forms a chain of body segments linked by prev, next and a shared head. Each j_ call drives a
 * segment toward prev and removes it once head.L is set, damage is forwarded to the head, and x()
 * removes a segment along with every one after it. Nothing is saved: a, a(bq) and b(bq) are empty.
 */
package chocolate.mods.BD;

import unnamed.bq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.qj;
import unnamed.yc;

public class EntitySnakePart extends lq {

	lq prev;
	EntitySnakePart next;
	qj head;

	public EntitySnakePart(yc par1World) {
		super(par1World);
		this.a(1.3F, 1.3F);

	}

	/**
	 * initBody(2) creates three segments, because the recursion continues until num reaches 0.
	 * head must be set first, since setHead calls head.F() on the value it is given.
	 */
	public void initBody(int num) {
		next = new EntitySnakePart(this.p);
		next.setPrevious(this);
		next.setHead(this.head);
		next.b(t, u, v);
		if (!this.p.I) {
			this.p.d(next);
		}
		if (num > 0) {
			next.initBody(num - 1);
		}
	}

	@Override
	public boolean a(lh par1DamageSource, int par2) {
		if (head != null) {
			if (!this.p.I) {
				return head.a(par1DamageSource, par2);
			}
			return false;
		} else {
			if (!this.p.I) {
				this.x();
			}
		}
		return true;
	}

	public void x() {

		if (this.next != null) {
			next.x();
		}

		super.x();
	}

	public void j_() {

		if (!this.p.I) {
			if (this.head != null && this.head.L) {
				this.x();
			}
		}

		// dist is capped at 18. Behind the head it is at least 3, while other segments closer than
		// 1.5 use a fifth of it, so 1.0 becomes 0.2. w, x and y then point back toward prev with
		// half that length.
		if (prev != null) {
			float dist = d(prev);
			if (dist > 18) {
				dist = 18;
			}
			
			if(prev == head)
			{
				if(dist < 3)
					dist = 3;
			}
			else if(dist < 1.5)
			{
				dist = dist / 5;
			}

			double px = this.t - prev.t;
			double pz = this.v - prev.v;
			double py = this.u - prev.u;

			double yaw = Math.atan2(px, pz);
			double pitch = Math.atan2(py, ke.a(px * px
					+ pz * pz));

			this.x = -Math.sin(pitch) * dist / 2;
			this.w = -Math.sin(yaw) * dist / 2;
			this.y = -Math.cos(yaw) * dist / 2;

			this.z = (float) -Math.toDegrees(yaw);
		}

		super.j_();

		this.a(t + w, u + x, v + y, z, A);
	}

	@Override
	public boolean i(lq par1Entity) {
		return this == par1Entity || next == par1Entity || prev == par1Entity
				|| par1Entity == head;
	}

	@Override
	protected void a() {

	}

	@Override
	protected void a(bq nbt) {
	}

	@Override
	protected void b(bq nbt) {
	}

	public boolean L() {
		return true;
	}

	public boolean M() {
		return !this.L;
	}
	
	@Override
	public String O() {
		return "/bdimg/netherDragon.png";
	}

	public void setHead(qj head) {
		this.head = head;
		if(head.F())
		{
			this.af = true;
		}
	}

	public void setPrevious(lq prev) {
		this.prev = prev;
	}

}
