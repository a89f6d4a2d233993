/*
 * Keeps a summoned entity near its summoner: getOwner() casts the entity to EntitySummonedUndead
 * and reads summoner, so the constructor argument must be of that type. a() starts only when the
 * summoner exists and e() is at least minDist squared. b() continues while the pathfinder's f() is
 * false and e() exceeds maxDist squared. c() saves the az() flag and sets it false, and d()
 * restores it, so the two must run in pairs. e() retries pathing every 10 calls and, if that fails
 * while far off, relocates the entity beside the summoner with b(...).
 */
package chocolate.mods.BD;

import unnamed.ke;
import unnamed.md;
import unnamed.nc;
import unnamed.on;
import unnamed.yc;

public class AIFollowOwner extends nc {

    private md theEntity;
    private md theOwner;
    yc theWorld;
    private float moveSpeed;
    private on petPathfinder;
    /**
     * Countdown between path retries; c() zeroes it so the first e() call retries at once.
     */
    private int field_75343_h;
    float maxDist;
    float minDist;
    /**
     * Holds the az() flag saved by c() so d() can put it back.
     */
    private boolean field_75344_i;
    
    public AIFollowOwner(md par1EntityTameable, float speed, float minDist, float maxDist) {
        theEntity = par1EntityTameable;
        theWorld = par1EntityTameable.p;
        moveSpeed = speed;
        petPathfinder = par1EntityTameable.az();
        this.minDist = minDist;
        this.maxDist = maxDist;
        a(3);
    }
  
    public boolean a() {
        
        md owner = this.getOwner();

        if (owner == null){
            return false;
        }
        else if (theEntity.e(owner) < (minDist * minDist))
        {
            return false;
        }
        else
        {
            theOwner = owner;
            return true;
        }

    }

    public md getOwner(){
    	return ((EntitySummonedUndead)theEntity).summoner;
    }
    
    public boolean b(){
        return !petPathfinder.f() && theEntity.e(theOwner) > (double)(maxDist * maxDist);
    }

    public void c(){
        field_75343_h = 0;
        field_75344_i = theEntity.az().a();
        theEntity.az().a(false);
    }
  
    public void d() {
        theOwner = null;
        petPathfinder.g();
        theEntity.az().a(field_75344_i);
    }
 
    public void e() {
        theEntity.aw().a(theOwner, 10.0F, theEntity.bp());

        if (--field_75343_h <= 0)
        {
            field_75343_h = 10;

            if (!petPathfinder.a(theOwner, moveSpeed))
            {
                // Placement is tried only when e() reaches 144; below that the entity just waits
                // for the next retry.
                if (theEntity.e(theOwner) >= 144D)
                {
                    // too far away: look for a free spot around the owner to teleport to
                    int baseX = ke.c(theOwner.t) - 2;
                    int baseZ = ke.c(theOwner.v) - 2;
                    int baseY = ke.c(theOwner.D.b);

                    // Scans a 5x5 grid from the owner's floored x-2, z-2 to x+2, z+2. The test
                    // below skips the inner 3x3 (offsets 1 to 3 on both axes), so only the 16
                    // border cells are candidates.
                    for (int dx = 0; dx <= 4; ++dx)
                    {
                        for (int dz = 0; dz <= 4; ++dz)
                        {
                            // A cell qualifies when v() is true one block below baseY and t() is
                            // false at both baseY and baseY+1; the first match in dx-then-dz order
                            // wins.
                            if ((dx < 1 || dz < 1 || dx > 3 || dz > 3) && theWorld.v(baseX + dx, baseY - 1, baseZ + dz) && !theWorld.t(baseX + dx, baseY, baseZ + dz) && !theWorld.t(baseX + dx, baseY + 1, baseZ + dz))
                            {
                                // Adds 0.5 to centre on the cell and passes the entity's own z and
                                // A unchanged. The pathfinder is then cleared and the method
                                // returns, so at most one placement happens per call.
                                theEntity.b((float)(baseX + dx) + 0.5F, baseY, (float)(baseZ + dz) + 0.5F, theEntity.z, theEntity.A);
                                petPathfinder.g();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
