/*
 * Defines an armored EntityHuman variant that dodges some damage by relocating. a(lh, int) returns
 * false when ar() is true, and for an lj source, or for an archer on a one-in-five roll, it tries
 * teleportRandomly up to 64 times instead of taking the damage. teleportTo moves the entity,
 * lowers it until the block below has a material whose c() holds, requires p.a(this, D) to be
 * empty and p.d(D) false, and either restores the old spot or draws a portal particle trail and
 * plays the portal sound at both ends.
 */
package chocolate.mods.BD;

import unnamed.amq;
import unnamed.aoj;
import unnamed.jh;
import unnamed.ke;
import unnamed.lh;
import unnamed.lj;
import unnamed.lq;
import unnamed.mf;
import unnamed.qx;
import unnamed.qz;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class EntityEndermenArmored extends EntityHuman {

	public EntityEndermenArmored(yc par1World) {
		super(par1World);
	}
	
	public EntityEndermenArmored(yc world, int lvl) {
		super(world, lvl);
	}
	
	public EntityEndermenArmored(yc world, int lvl, int type) {
		super(world, lvl, type);
	}
	
	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		attackStrength = 8; 
		attackSpeed = 25; 
		aZ = 3;
		bd = 10 + lvl;
		baseMoveSpeed = 0.25f;
		canMount = false;
		aJ = "enderman";
		aG = "/mob/enderman.png";
		rivalHumans = new String[]{"walker", "goblin", "dwarf"};
	}
	
	@Override
	public int aT() {
		return 40; 
	}
	
	@Override
	public void a(lh damagesource) {
		super.a(damagesource);
		// A qx behind a qz source counts only at a horizontal squared distance of 2500 or more,
		// i.e. 50 units, e.g. dx=40, dz=30 gives exactly 2500.
		if (damagesource.f() instanceof qz && damagesource.g() instanceof qx)
        {
            qx entityplayer = (qx)damagesource.g();
            double dx = entityplayer.t - t;
            double dz = entityplayer.v - v;

            if (dx * dx + dz * dz >= 2500D)
            {
                entityplayer.a(jh.v);
            }
        }
	}
	
	@Override
    public void c() {
        super.c();
    }
	
	@Override
	public boolean a(lh damageSource, int i) {
        if (ar())
        {
            return false;
        }
        else if ((damageSource instanceof lj) || isArcher() && aa.nextInt(5) == 0)
        {
            // Each failed try draws a fresh random point; if all 64 fail, false is returned and
            // the superclass damage still never runs.
            for (int attempt = 0; attempt < 64; attempt++)
            {
                if (teleportRandomly())
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return super.a(damageSource, i);
        }
    }
	
	protected String aY() {
		// The sound depends only on whether aG() is set.
		return aG() != null ? "mob.endermen.scream" : "mob.endermen.idle";
	}

	protected String aZ() {
		return "mob.endermen.hit";
	}

	protected String ba() {
		return "mob.endermen.death";
	}
	
	@Override
	protected void a(boolean flag, int i) {
		super.a(flag, i);
		// Adds 0..i extra up.bn on top of the superclass drops.
		int j = aa.nextInt(1 + i);
		for (int k = 0; k < j; k++)
        b(up.bn.cj, 1);
	}
	
	protected int bb() {
        return up.bn.cj;
    }
	
	@Override
	public mf bC() {
		return mf.b;
	}
	
	@Override
    public ur getSecondHandItem() {
    	return new ur(BetterDungeons.egg, 1, 0);
    }
	
	protected boolean teleportRandomly()
    {
        // Horizontal offsets span ±16; vertical ones run -32..31 from nextInt(64)-32.
        double targetX = t + (aa.nextDouble() - 0.5D) * 32D;
        double targetY = u + (aa.nextInt(64) - 32);
        double targetZ = v + (aa.nextDouble() - 0.5D) * 32D;
        return teleportTo(targetX, targetY, targetZ);
    }

    /**
     * Builds a vector from par1Entity to this with height terms, passes it through a(), and
     * targets 16 of its units back from this, plus ±4 horizontal and -8..7 vertical jitter.
     */
    protected boolean teleportToEntity(lq par1Entity)
    {
        aoj vec3d = p.S().a(t - par1Entity.t, D.b + (O / 2.0F) - par1Entity.u + par1Entity.e(), v - par1Entity.v);
        vec3d = vec3d.a();
        double distance = 16D;
        double targetX = (t + (aa.nextDouble() - 0.5D) * 8D) - vec3d.c * distance;
        double targetY = (u + (aa.nextInt(16) - 8)) - vec3d.d * distance;
        double targetZ = (v + (aa.nextDouble() - 0.5D) * 8D) - vec3d.e * distance;
        return teleportTo(targetX, targetY, targetZ);
    }

    protected boolean teleportTo(double par1, double par3, double par5)
    {
        double prevX = t;
        double prevY = u;
        double prevZ = v;
        // The target is written first so the floored block coordinates below use it.
        t = par1;
        u = par3;
        v = par5;
        boolean teleported = false;
        int i = ke.c(t);
        int j = ke.c(u);
        int k = ke.c(v);

        if (p.f(i, j, k))
        {
            boolean foundGround = false;

            // move down until a solid block is below
            while (!foundGround && j > 0)
            {
                int blockId = p.a(i, j - 1, k);
                if (blockId != 0 && amq.p[blockId].cB.c())
                {
                    foundGround = true;
                }
                else
                {
                    u--;
                    j--;
                }
            }

            if (foundGround)
            {
                b(t, u, v);

                if (p.a(this, D).isEmpty() && !p.d(D))
                {
                    teleported = true;
                }
            }
        }

        // Every failure path restores the previous coordinates through b before returning false.
        if (!teleported)
        {
            b(prevX, prevY, prevZ);
            return false;
        }
        short particleCount = 128;

        for (int index = 0; index < particleCount; index++)
        {
            // Progress runs 0 to 1 in steps of 1/127, spacing the 128 particles along the line
            // from the old spot to the new, each jittered by N sideways and O upward.
            double progress = (double)index / ((double)particleCount - 1.0D);
            float velX = (aa.nextFloat() - 0.5F) * 0.2F;
            float velY = (aa.nextFloat() - 0.5F) * 0.2F;
            float velZ = (aa.nextFloat() - 0.5F) * 0.2F;
            double particleX = prevX + (t - prevX) * progress + (aa.nextDouble() - 0.5D) * N * 2D;
            double particleY = prevY + (u - prevY) * progress + aa.nextDouble() * O;
            double particleZ = prevZ + (v - prevZ) * progress + (aa.nextDouble() - 0.5D) * N * 2D;
            p.a("portal", particleX, particleY, particleZ, velX, velY, velZ);
        }

        // One sound at the old coordinates, one at the new.
        p.a(prevX, prevY, prevZ, "mob.endermen.portal", 1.0F, 1.0F);
        a("mob.endermen.portal", 1.0F, 1.0F);
        return true;
    }

}
