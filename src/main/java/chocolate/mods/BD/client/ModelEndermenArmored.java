/*
 * Sets up six parts d to i shifted by y = -14 and re-poses them on each call. The superclass poses
 * first; then the swing values of f, g, h and i are halved and clamped, fixed positions are
 * written, and d copies c. The entity is cast to EntityEndermenArmored, whose bq, aiming and
 * defending flags add an offset on c, fixed aim angles with a small sway, and a call to
 * setShiedRotation.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.EntityEndermenArmored;

import unnamed.ayf;
import unnamed.ke;
import unnamed.lq;

public class ModelEndermenArmored extends ModelHuman
{

    public ModelEndermenArmored()
    {
        this(0.0F);
    }

    public ModelEndermenArmored(float scale)
    {
        this(scale, 0.0F);
    }

    public ModelEndermenArmored(float scale, float offset)
    {
        super(0.0F, -14.0F, 64, 32);
        l = 0;
        m = 0;
        n = false;
        o = false;
        // y shifts the parts: d and e sit at -14, f and g at 2 + y = -12, and h and i at 12 + y =
        // -2.
        float y = -14F;
        float heightLine = 0.0F;

        {
            d = new ayf(this, 0, 16);
            d.a(-4F, -8F, -4F, 8, 8, 8, heightLine - .5f);
            d.a(0.0F, 0.0F + y, 0.0F);

            e = new ayf(this, 32, 16);
            e.a(-4F, 0.0F, -2F, 8, 12, 4, heightLine);
            e.a(0.0F, 0.0F + y, 0.0F);
            
            f = new ayf(this, 56, 0);
            f.a(-1F, -2F, -1F, 2, 30, 2, heightLine);
            f.a(-3F, 2F + y, 0.0F);

            g = new ayf(this, 56, 0);
            g.i = true;
            g.a(-1F, -2F, -1F, 2, 30, 2, heightLine);
            g.a(5F, 2F + y, 0.0F);
            
            h = new ayf(this, 56, 0);
            h.a(-1F, 0.0F, -1F, 2, 30, 2, heightLine);
            h.a(-2F, 12F + y, 0.0F);

            i = new ayf(this, 56, 0);
            i.i = true;
            i.a(-1F, 0.0F, -1F, 2, 30, 2, heightLine);
            i.a(2F, 12F + y, 0.0F);
        }
    }

    public void a(float par1, float par2, float par3, float par4, float par5, float par6, lq par7Entity)
    {
        // The superclass runs first, so every later write here overrides what it set for the same
        // fields.
        super.a(par1, par2, par3, par4, par5, par6, par7Entity);
        c.j = true;
        float y = -14F;
        e.f = 0.0F;
        e.d = y + 0.0F;
        e.e = -0.0F;
        {
            h.f -= 0.0F;
            i.f -= 0.0F;
            // Halving and then clamping to ±0.4 means a swing of 1.0 becomes 0.5 and then 0.4,
            // while -0.6 becomes -0.3 and is kept.
            f.f *= .5;
            g.f *= .5;
            h.f *= .5;
            i.f *= .5;
            // clamp limb swing rotations
            float limit = .4F;
            if (f.f > limit)
            {
                f.f = limit;
            }
            if (g.f > limit)
            {
                g.f = limit;
            }
            if (f.f < -limit)
            {
                f.f = -limit;
            }
            if (g.f < -limit)
            {
                g.f = -limit;
            }
            if (h.f > limit)
            {
                h.f = limit;
            }
            if (i.f > limit)
            {
                i.f = limit;
            }
            if (h.f < -limit)
            {
                h.f = -limit;
            }
            if (i.f < -limit)
            {
                i.f = -limit;
            }
            f.e = 0.0F;
            g.e = 0.0F;
            h.e = 0.0F;
            i.e = 0.0F;
            // h and i move to 9 + y = -5 here, not the 12 + y = -2 used at construction.
            h.d = 9F + y;
            i.d = 9F + y;
        }
        c.e = -0.0F;
        c.d = (y + 1.0F);
        // d copies all six of c's values, including c.d = y + 1 = -13. This happens before the
        // check below, so the 5-unit drop later applied to c.d does not reach d.
        d.c = c.c;
        d.d = c.d;
        d.e = c.e;
        d.f = c.f;
        d.g = c.g;
        d.h = c.h;

        // The cast throws ClassCastException for any other entity type, so this model can only
        // pose EntityEndermenArmored instances.
        EntityEndermenArmored enderarmored = (EntityEndermenArmored) par7Entity;
        
        
        if (enderarmored.bq|| enderarmored.isAiming())
        {
            float recoil = 1F;
            c.d -= recoil * 5F;
        }
        if (enderarmored.isAiming()){
            setAimingAngles(par2);
        }
        
        // Defending is checked last, after the aiming angles have been written.
        if (enderarmored.isDefending())
            setShiedRotation(par2);

    }

    public void setAimingAngles(float limbSwing)
    {
        float recoil = 0.1F;
        float recoil1 = 1F;
        // h is reset to zero first so that the += and -= below do not build on earlier values.
        f.h = 0.0F;
        g.h = 0.0F;
        f.g = -(0.2F - recoil * 0.6F) + c.g;
        g.g = -0.1F - recoil * 0.6F + c.g + 0.4F;
        f.f = -1.570796F + c.f;
        g.f = -1.570796F + c.f;
        // With recoil 0.1 and recoil1 1, this subtracts 0.12 - 0.4 = -0.28, so both f.f and g.f
        // end at -pi/2 + c.f + 0.28 before sway. Likewise f.g works out to -0.14 + c.g and g.g to
        // 0.24 + c.g.
        f.f -= recoil * 1.2F - recoil1 * 0.4F;
        g.f -= recoil * 1.2F - recoil1 * 0.4F;
        // The sway uses opposite signs on f and g, with amplitude 0.05 times the ke results of
        // limbSwing scaled by 0.09 and by 0.067.
        f.h += ke.b(limbSwing * 0.09F) * 0.05F + 0.05F;
        g.h -= ke.b(limbSwing * 0.09F) * 0.05F + 0.05F;
        f.f += ke.a(limbSwing * 0.067F) * 0.05F;
        g.f -= ke.a(limbSwing * 0.067F) * 0.05F;
    }
}
