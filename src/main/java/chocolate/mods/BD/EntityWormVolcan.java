/*
 * Defines an EntityWorm variant that randomises its size and colour when built, usually sets
 * mount, and overrides several hooks with fixed results. Its target search j returns a qx within
 * 60 of this entity. Its attack method a only acts on a qx that is close and overlaps this entity
 * in the D bounds.
 */
package chocolate.mods.BD;

import unnamed.amq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;

public class EntityWormVolcan extends EntityWorm {

	boolean mount = false;
	public EntityWormVolcan(yc par1World) {
		super(par1World);
		// Each dimension adds a random fraction to a fixed base; for example, a nextFloat() result
		// of 0.6 gives sizeX 3.8 + 0.2 = 4.0. All of these are assigned before init() is called at
		// the end of the constructor.
		sizeX = 3.8f + aa.nextFloat()/3;
		sizeY = 3.6f + aa.nextFloat()/2;
		sizeZ = 4.4f + aa.nextFloat()/3;
		
		colorR = 0.9f - aa.nextFloat()/10;
		colorG = 0.6f - aa.nextFloat()/3;
		colorB = 0.6f - aa.nextFloat()/3;

		bH = 1.2f;
		af = true;


		// mount stays false only when nextInt(5) returns 0.
		if (aa.nextInt(5) != 0){
			mount = true;
		}
		init();

	}
	
    protected void A()
    {
    }
    
    public boolean J()
    {
        return false;
    }
    
	@Override
	public int aT(){
		return 30;
	}
	public boolean bs(){

		int i = ke.c(t);
		int j = ke.c(D.b);
		int k = ke.c(v);
		// Returns true in three cases: the block below matches amq.be.cm; i is under 50 and
		// nextInt(20) returns 0; or nextInt(60) returns 1. The rolls are only made when the
		// earlier tests fail.
		if (p.a(i, j - 1, k) == amq.be.cm || (i < 50 && aa.nextInt(20) == 0)|| (aa.nextInt(60) == 1)){
			return true;
		}
		return false;
	}
	

	@Override
	protected lq j(){
        qx entityplayer = p.a(this, 60D);
        if (entityplayer != null)
        {
            return entityplayer;
        }
		return null;
	}
	
	@Override
	protected void a(lq target, float f)//attack
    {
		// Acts only when the target is a qx, aZ is 0 or below, f is under 2, and the D bounds
		// overlap (the target's e above this b and the target's b below this e). aZ is then set to
		// 20 before m(target) is called.
		if (target instanceof qx && aZ <= 0 && f < 2F && target.D.e > this.D.b && target.D.b < this.D.e){
			aZ = 20;
			m(target);
		}
    }
	
	@Override
	public boolean a(lh damageSource, int i) {
		return super.a(damageSource, i);

	}
	
	@Override
	public boolean a(qx entityplayer) {

		 if (aa.nextInt(5) == 0)
		entityplayer.a(this);

		return super.a(entityplayer);
	}
	@Override
	public void c() {
		super.c();
		
		if (p.a((int)t, (int)D.b, (int)v) == 11 || p.a((int)t, (int)D.b, (int)v) == 10){
			b(t + w, (int)u + 1, v + y);
		}
		
	}
	public int c(lq target){
		return 2;
	}
	


	@Override
	protected int bb(){
		return up.m.cj;
	}

	
}
