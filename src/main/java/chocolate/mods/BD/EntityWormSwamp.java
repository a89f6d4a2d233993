/*
 * A smaller, faster EntityWorm with randomly tinted colors, a different bb item, and a bs result
 * that depends on p.s and u.
 */
package chocolate.mods.BD;

import unnamed.lq;
import unnamed.up;
import unnamed.yc;

public class EntityWormSwamp extends EntityWorm {
    public EntityWormSwamp(yc par1World) {
        super(par1World);
        this.sizeX = 4;
        this.sizeY = 3;
        this.sizeZ = 3;
        this.colorG = 0.9f - this.aa.nextFloat() / 10.0f;
        this.colorR = 0.6f - this.aa.nextFloat() / 3.0f;
        // For a nextFloat of 0.5, colorB is 0.6 - 0.5/3, about 0.43.
        this.colorB = 0.6f - this.aa.nextFloat() / 3.0f;
        this.bH = 1.2F;
        // Called again because the parent constructor already sized the worm from 4,4,4; 4,3,3
        // gives 0.3*3.5 = 1.05 and 0.7*3*0.5 = 1.05.
        this.init();
    }
    
    boolean mount = false;
    
    @Override
    public void c() {
    	super.c();
    }
    
    @Override
    protected int bb() {
        return up.bv.cj;
    }
    
    
 
    public boolean bs() {
        // True only when p.s is nonzero and u is below 50.
        if (this.p.s != 0 && this.u < 50.0) {
            return true;
        }
        return false;
    }
    
    public int c(lq entity) {
		return 1;
    }
    
    
}
