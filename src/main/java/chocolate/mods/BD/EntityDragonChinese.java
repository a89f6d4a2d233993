/*
 * Builds and moves a multi-segment boss. The world-only constructor makes the leading segment and
 * registers its task entries, and the first j_ call runs initBody to attach an EntitySnakePart
 * chain through next. Each j_ call takes one of two branches depending on whether a_ is set; both
 * derive a new angle in z that may differ from B by only a small step, and a pitch in
 * trotationPitch, then set x, w and y from them. Afterwards next is placed three units back along
 * z, terrain is broken when F or G holds, and x() tears down next before this segment.
 */
package chocolate.mods.BD;

import chocolate.mods.BD.projectile.EntityBaseBall;

import unnamed.amq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.oh;
import unnamed.qj;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityDragonChinese extends EntityBaseBoss {
	
	EntityDragonChinese prev;
	EntitySnakePart next;
	boolean isHead = false;
	
	/**
	 * Starts true so the first j_ call builds the body; the two-argument constructor and initBody
	 * clear it, so the chain is built once.
	 */
	boolean firstTick = true;
	
	int destX;
	int destY;
	int destZ;
	
	double randomRotationY = 0;
	double trotationPitch = 0;
	/**
	 * Grows by |w| + |y| every tick and is fed to ke.b as an offset added to the angles.
	 */
	float dist;
	
	/**
	 * Re-rolled only while the angle difference is within ±2; outside that band it picks which way
	 * the 0.05 step goes.
	 */
	boolean dir;
	
	int homeX;
	int homeZ;

	public EntityDragonChinese(yc par1World) { //Is the Head
		super(par1World);
		a(1.8F, 2F);
		this.aG = "/bdimg/netherDragon.png";
		bH = 0.8F;
		isHead = true;
		bn.a(1, new AIMonsterAttack(this,
				md.class, bH, false));
		
		this.bo.a(1, new AITargetHurtBy(this, true));
		bo.a(2, new oh(this,qx.class, 16F, 0, true));
		bo.a(2, new oh(this,qj.class, 16F, 0, true));

		af = true;
	}
	
	public int c(lq e) {
		return 4;
	}

	/**
	 * Used for following segments: prev is linked, the texture is empty, and firstTick is false so
	 * j_ never builds a second chain from here.
	 */
	public EntityDragonChinese(yc par1World, EntityDragonChinese prev) { //Is the Hind
		
		super(par1World);
		aG = "";
		this.prev = prev;
		firstTick = false;
		
	}
	
	/**
	 * Records t and v as both home and first destination, creates one EntitySnakePart at the same
	 * spot linked back to this as previous and head, and adds it to the world only when p.I is
	 * false.
	 */
	public void initBody(int size) {
		homeX = (int) t;
		homeZ = (int) v;
		destX = (int) t; 
		destZ = (int) v; 
		
		next = new EntitySnakePart(p);
		next.setPrevious(this);
		next.setHead(this);
        next.b(t, u, v);
        if (!p.I) {
            p.d(next);
        }
        if (size>0)
    	next.initBody(size--);
        firstTick = false;
	}
	
	@Override
	public void j_() {
		
		if (firstTick)
			initBody(15);
		super.j_();
		
		z+=randomRotationY;
		
		// A qj result from aG() is dropped through b(null) whenever nextInt(300) is not 0, so it
		// is kept in a_ about once in 300 ticks; any other result is kept at once.
		if (this.aG() != null && this.a_ == null) {
			
			if (aG() instanceof qj && aa.nextInt(300)!=0)
				b((md)null);
			else
				this.a_ = aG();
			
		}
		
		if (a_ != null) {
			double px = t - a_.t;
			double pz = v - a_.v;
			double py = u - a_.u;
			z = (float) Math.atan2(px, pz);
			float vel = 0.2f;
			double tempRot = z - B;
			double extraRotP = ke.b(dist/4);
			// Outside ±2 the angle steps 0.05 toward the side chosen by dir. Inside, each way is
			// limited to 0.05, the ke.b offset is cut to a third and vel drops to 0; e.g. B=1.0
			// and a computed 1.3 gives 1.05.
			if (tempRot < -2 || tempRot > 2) {
				z = dir?B-0.05f:B+0.05f;
			}
			else {
				dir = aa.nextBoolean();
				if (tempRot > 0.05) 
					z = B+0.05f;
				if (tempRot < -0.05) 
					z = B-0.05f;
				extraRotP /= 3;
				vel = 0;
			}
			// This local shadows the field. Below 600 the angle stops changing and vel is 0.3;
			// below 100, ten EntityBaseBall objects are added every tick; below 5, m(a_) is also
			// called.
			double dist = e(a_);
			if (dist < 600) {
				z = B;
				vel = 0.3F;
				if (dist < 100) {
					setAttacking(true);
					for (int i = 0; i < 10; i++) 
						p.d(new EntityBaseBall(p, this,1));
					
					if (dist < 5)
						m(a_);
				}
				else
					setAttacking(false);
			}
			
			// Speed is bH+vel, so 0.8 alone or 1.1 with vel at 0.3.
			trotationPitch = Math.atan2(py, ke.a(px * px + pz * pz))+extraRotP;
			
	        x = -Math.sin(trotationPitch) * (bH+vel);
	        w = -Math.sin(z) * (bH+vel);
	        y = -Math.cos(z) * (bH+vel);
	        if (a_.L)
	        	a_ = null;
        	
		}
		else {
			
			// Wander branch aims at destX, destZ and a fixed height of 90, turning at most 0.01
			// per tick.
			double px = t - destX;
			double pz = v - destZ;
			double py = u - 90;
			z = (float) (Math.atan2(px, pz)+ke.b(dist/2));
			
			double tempRot = z - B;
			if (tempRot>0.01)
				z = B+0.01f;
			if (tempRot<-0.01) 
				z = B-0.01f;
			
			double d;
			// Below 80 the pitch aims at height 90; at 80 or above it only follows ke.b(dist/5)
			// doubled.
			if (u < 80)
				d = Math.atan2(py, ke.a(px * px + pz * pz));
			else
				d = ke.b(dist/5) *2;
					
			trotationPitch = d;
			
	        x = -Math.sin(trotationPitch) * bH/5;
	        w = -Math.sin(z) * bH/2;
	        y = -Math.cos(z) * bH/5;
	        
	        // Within 5 on both axes, a new destination is drawn at home offset by -200..199; e.g.
	        // nextInt giving 350 yields homeX+150.
	        if (t <= destX + 5 && t >= destX - 5 && v <= destZ + 5 && v >= destZ - 5) {
	        	destX = homeX + (aa.nextInt(400)-200);
	        	destZ = homeZ + (aa.nextInt(400)-200);
	        }
	        
		
		}
		
		//Follows body

		double x = -Math.sin(this.z) *3;
    	double y = -Math.sin(z) *3; 
        double z = -Math.cos(this.z) *3;
        next.b(t-x, u, v-z);
        
        if (F || G)
        	breakTerrain();
        
        
        // Copying u keeps next at this segment's height after b has placed it.
        next.u = u;
        dist += Math.abs(w) + Math.abs(this.y);
        ax = next.z;
		
	}
	
	@Override
	public boolean a(lh dmg, int i) {
		if (dmg.g() instanceof md)
			b((md)dmg.g());
		return super.a(dmg, i);
		
	}
	
	@Override
	public int aT() {
		return 50;
	}
	
	protected boolean be() {
		return true;
	}

	@Override
	public boolean i(lq e) {
		return this == e || next == e || prev == e;
	}
	
	/**
	 * Only when p.I is false, clears a box 4 wide, 3 high and 4 deep (offsets -2..1, 0..2, -2..1)
	 * around the floored coordinates, skipping id 0 and the two amq ids, with eight tilecrack
	 * particles for each cleared block.
	 */
	public void breakTerrain() {
        if (!p.I) {
        	int x = ke.c(t);
        	int y = ke.c(u);
        	int z = ke.c(v);
        	for (int i = -2; i <= 1; i++)
        		for (int j = 0; j <= 2; j++)
        			for (int k = -2; k <=1; k++) {
        				int id = p.a(x + i, y + j, z + k);
        				if (id != 0 && id != amq.C.cm && id != amq.as.cm) {
        					p.b(x + i, y + j, z + k, 0);
        					for (int r = 0; r < 8; r++)
            					p.a("tilecrack_"+id, t+i+(aa.nextFloat()-0.5), u+j+aa.nextFloat()-0.5, v+k+aa.nextFloat()-0.5, 0.0D, 0.0D, 0.0D);
        				}
        			}
        	
        }
	}
	
	protected void a(float par1) {
		//No Fall Damage;
	}
	
	@Override
	public void a(lh damagesource) {
		b(up.bp.cj, 2);
		super.a(damagesource);
	}
	
	protected int bb() {
		return up.bp.cj;
	}

	@Override
	protected boolean bj() {
		return false;
	}
	
	@Override
	public void x() {
		//Body gets destroyed before the head.
		if (aR <= 0) { 
			if (next != null) 
				next.x();
			 
			super.x();
		}
	} 
	
	@Override
	public boolean isAttacking() {
        // Byte 16 of ag, registered as 0 in a(), holds 1 while attacking and 0 otherwise.
        return this.ag.a(16) == 1;
    }
	
	@Override
	public void setAttacking(boolean par1) {
        this.ag.b(16, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }
	
	@Override
	protected void a() {
		super.a();
		ag.a(16, Byte.valueOf((byte)0));
	}
	

}
