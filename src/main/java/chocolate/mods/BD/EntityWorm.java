/*
 * A qm creature whose collision size in a(float,float) is derived from sizeX, sizeY and sizeZ. It
 * takes as its target whatever qx p.a(this, 60D) returns, and hits that target through m once aZ
 * has run out.
 */
package chocolate.mods.BD;

import unnamed.lh;
import unnamed.lq;
import unnamed.qm;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityWorm extends qm {
	int minY = 0;
	public float sizeX = 4;
	public float sizeY = 4;
	public float sizeZ = 4;
	public float colorR = 1F;
	public float colorG = 1F;
	public float colorB = 1F;
	
	public EntityWorm(yc par1World) {
		super(par1World);
		
		this.bH = 0.8F;
		this.af = true;
		init();
		
	}
	
	protected void init() {
		// With the default 4,4,4 this gives 0.3*4 = 1.2 and 0.7*4*0.5 = 1.4.
		this.a((float)(0.3F*((sizeX+sizeZ)/2)), (float)(0.7F*sizeY*0.5F));
	}

	public int aT() {
		return 10;
	}

	protected lq j() {
		qx entityplayer = p
				.a(this, 60D);

		if (entityplayer != null) {
			return entityplayer;
		} else {
			return null;
		}
	}

	protected void a(lq entity, float f) {
		// A hit needs f under 2 and the two D boxes overlapping on their b/e bounds; setting aZ to
		// 20 blocks further hits until aZ is at or below 0 again.
		if (entity instanceof qx && this.aZ <= 0 && f < 2.0F
				&& entity.D.e > this.D.b
				&& entity.D.b < this.D.e) {
			this.aZ = 20;
			this.m(entity);
		}
	}
	
	@Override
	public boolean a(lh par1DamageSource, int par2) {
		boolean flag = false;
		par1DamageSource.g();
		super.a(par1DamageSource, par2);
		// Returns true whatever the parent's result was.
		return true;
	}
	
	@Override
	protected void a(double d1, boolean flag) {
		// No fall handling
		
	}
	
	@Override
	protected int bb() {
		return up.K.cj;
	}

	@Override
	public boolean g_() {
		return this.F;
	}

	public void am() {
	}

	public float spiderScaleAmount() {
		return 1F;
	}
	
	

}
