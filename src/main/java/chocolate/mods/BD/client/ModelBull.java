/*
 * Builds a four-legged figure with six horn pieces in the constructor. Each call of the
 * seven-argument a method forwards its arguments to the superclass, repeats them through the
 * overload that takes the entity last, and passes the final float to a.a on each of the fields a
 * to f. The horns are handed to a.a once at construction and are not named again in the per-call
 * method. setRotation writes the three fields f, g and h of a part.
 */
package chocolate.mods.BD.client;

import unnamed.axe;
import unnamed.ayf;
import unnamed.lq;

public class ModelBull extends axe
{
	ayf horn22;
	ayf horn21;
	ayf horn2;
	ayf horn12;
	ayf horn1;
	ayf horn11;
	
  public ModelBull()
  {
	super(12,0);
    a = new ayf(this, 0, 0);
    a.a(-4F, -4F, -6F, 8, 8, 6);
    a.a(0.0F, 0.0F, -8F);
    a.b(64, 32);
    a.i = true;
    setRotation(a, 0.0F, 0.0F, 0.0F);
    b = new ayf(this, 18, 4);
    b.a(-6F, -10F, -7F, 12, 18, 10);
    b.a(0.0F, 1.0F, 2.0F);
    b.b(64, 32);
    b.i = true;
    // 1.570796 is about pi/2, so b gets a quarter-turn value in f while every other part starts at
    // zero.
    setRotation(b, 1.570796F, 0.0F, 0.0F);
    // c to f share texture offset (0,16) and the values 4, 12, 4; their second a call places them
    // at x -3 or 3 and z 7 or -5.
    c = new ayf(this, 0, 16);
    c.a(-3F, 0.0F, -2F, 4, 12, 4);
    c.a(-3F, 8F, 7F);
    c.b(64, 32);
    c.i = true;
    setRotation(c, 0.0F, 0.0F, 0.0F);
    d = new ayf(this, 0, 16);
    d.a(-1F, 0.0F, -2F, 4, 12, 4);
    d.a(3F, 8F, 7F);
    d.b(64, 32);
    d.i = true;
    setRotation(d, 0.0F, 0.0F, 0.0F);
    e = new ayf(this, 0, 16);
    e.a(-3F, 0.0F, -3F, 4, 12, 4);
    e.a(-3F, 8F, -5F);
    e.b(64, 32);
    e.i = true;
    setRotation(e, 0.0F, 0.0F, 0.0F);
    f = new ayf(this, 0, 16);
    f.a(-1F, 0.0F, -3F, 4, 12, 4);
    f.a(3F, 8F, -5F);
    f.b(64, 32);
    f.i = true;
    setRotation(f, 0.0F, 0.0F, 0.0F);
    
    // All six horn pieces share texture offset (22,0), the second a values (0,-1,-3) and the tilt
    // -0.0569039, so only their first a call differs.
    horn1 = new ayf(this, 22, 0);
    horn1.a(-4F, -3F, -5F, 2, 2, 2);
    horn1.a(0.0F, -1F, -3F);
    horn1.b(64, 32);
    horn1.i = true;
    setRotation(horn1, -0.0569039F, 0.0F, 0.0F);
    
    
    horn11 = new ayf(this, 22, 0);
    horn11.a(-5F, -4F, -6F, 2, 2, 2);
    horn11.a(0.0F, -1F, -3F);
    horn11.b(64, 32);
    horn11.i = true;
    setRotation(horn11, -0.0569039F, 0.0F, 0.0F);
    
    horn12 = new ayf(this, 22, 0);
    horn12.a(-5F, -4F, -9F, 1, 1, 3);
    horn12.a(0.0F, -1F, -3F);
    horn12.b(64, 32);
    horn12.i = true;
    setRotation(horn12, -0.0569039F, 0.0F, 0.0F);
    
    t = 64;
    u = 32;
    
    // The right-hand pieces mirror the left in x: horn22 starts at 4 with width 1 where horn12
    // starts at -5, horn21 at 3 against horn11 at -5, and horn2 at 2 against horn1 at -4, each of
    // the last four with width 2.
    horn22 = new ayf(this, 22, 0);
    horn22.a(4F, -4F, -9F, 1, 1, 3);
    horn22.a(0.0F, -1F, -3F);
    horn22.b(64, 32);
    horn22.i = true;
    setRotation(horn22, -0.0569039F, 0.0F, 0.0F);
    
    horn21 = new ayf(this, 22, 0);
    horn21.a(3F, -4F, -6F, 2, 2, 2);
    horn21.a(0.0F, -1F, -3F);
    horn21.b(64, 32);
    horn21.i = true;
    setRotation(horn21, -0.0569039F, 0.0F, 0.0F);
    
    horn2 = new ayf(this, 22, 0);
    horn2.a(2F, -3F, -5F, 2, 2, 2);
    horn2.a(0.0F, -1F, -3F);
    horn2.b(64, 32);
    horn2.i = true;
    setRotation(horn2, -0.0569039F, 0.0F, 0.0F);
    
    a.a(horn1);
    a.a(horn11);
    a.a(horn12);
    
    a.a(horn2);
    a.a(horn21);
    a.a(horn22);
  }
  
  @Override
  public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5) {
	  super.a(entity, f, f1, f2, f3, f4, f5);
	  a(f, f1, f2, f3, f4, f5, entity);
	  a.a(f5);
	  b.a(f5);
	  c.a(f5);
	  d.a(f5);
	  e.a(f5);
	  // The parameter f shadows the field f, so the last part must be reached through this.f; a
	  // plain f.a would not compile on a float.
	  this.f.a(f5);
	}

  private void setRotation(ayf temp, float f, float f1, float f2)
  {
    temp.f = f;
    temp.g = f1;
    temp.h = f2;
  }

  
  public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity)
  {
	  super.a(f, f1, f2, f3, f4, f5, entity);
  }

}
