/*
 * A body segment linked to an EntityTurtle through setBody. It keeps its own hearts as a short in
 * slot 11 of ag and a head/attacking flag as a byte in slot 10. Damage lowers the segment's hearts
 * and, when p.I is false, is also passed to the turtle's a(lh,int).
 */
package chocolate.mods.BD;

import unnamed.bq;
import unnamed.lh;
import unnamed.lq;
import unnamed.yc;

public class EntityTurtlePart extends lq {
	EntityTurtle turtle;
	int maxHealth = 100;
	
	public EntityTurtlePart(yc world) {
		super(world);
		af = true;
		a(1, 1);
		setHeartsLife(100);
		Y = true;

	}
	@Override
	public boolean a(lh damagesource, int i) {
		// Hearts may go below zero; x() is then called, but the damage is still forwarded to the
		// turtle.
		setHeartsLife(getHeartsLife() - i);
		
		if (getHeartsLife() <= 0)
			x();
		if(!p.I)
			return turtle.a(damagesource, i);
		return false;
	}
	
	@Override
	public void j_() {
		if(!p.I) {
			// With no turtle set, or once turtle.L is true, x() runs on each tick while p.I is
			// false.
			if(turtle == null)
				x();
			else if(turtle.L)
				x();
		}
		
		super.j_();
	}
	
	@Override
	public boolean L() {
		return true;
	}
	
	@Override
	public String O() {
	
		return "/bdimg/turtle.png";
	}
	
	public void setBody(EntityTurtle body) {
		turtle = body;
	}
	@Override
	public boolean i(lq entity) {
		return this == entity || turtle == entity;
	}
	
	public int getMaxHealth() {
		// Head segments report 300, matching the hearts setHead stores.
		return isHead() ? 300 : 100;
	}
	
	public void setHead() {
		ag.b(10, Byte.valueOf((byte)1));
		setHeartsLife(300);
		
	}
	
	public boolean isHead() {
		return ag.a(10) == 1;
	}
	
	public void setAttacking(boolean flag) {
		// Uses the same slot 10 as setHead, so setAttacking(false) also makes isHead return false.
		ag.b(10, (byte)(flag?1:0));
	}
	
	@Override
	protected void b(bq nbttagcompound) {}

	@Override
	protected void a(bq nbttagcompound) {}

	   @Override
	    protected void a() {
	    	 ag.a(10, Byte.valueOf((byte) 0));
	    	 ag.a(11, Short.valueOf((short)100));
	    }
	   
	   public int getHeartsLife()
	    {
	        return ag.b(11);
	    }

	    public void setHeartsLife(int i)
	    {
	        // The short cast wraps large values, e.g. 40000 is stored as -25536.
	        ag.b(11, Short.valueOf((short)i));
	    }

}
