/*
 * Drives a tameable entity back to its owner as an AI task. func_75250_a starts once the owner,
 * read through IEntityTameable, is farther than minDist, or farther than a wider band while
 * func_70638_az is non-null, and stores that owner in target. func_75249_e saves the navigator's
 * water flag and clears it, func_75246_d re-requests a path every ten updates and may teleport the
 * entity beside the owner, and func_75251_c restores the flag and drops target. func_75253_b and
 * func_75246_d read target, so they rely on func_75250_a having set it first.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.IEntityTameable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class AIFollowOwner extends EntityAIBase
{
    /** The entity that follows its owner. */
    protected EntityLiving theEntity;
    /**
     * Null outside a run: set by func_75250_a and cleared by func_75251_c.
     */
    protected EntityLivingBase target;
    World theWorld;
    private float moveSpeed;
    /**
     * Holds the following entity's own navigator from func_70661_as, captured once in the
     * constructor.
     */
    private PathNavigate ownerPathfinder;
    /**
     * Counts down in func_75246_d; when it reaches zero a path is requested again and it is reset
     * to 10.
     */
    private int timeToRecalcPath;
    float maxDist;
    float minDist;
    /**
     * The navigator flag saved by func_75249_e so that func_75251_c can put it back.
     */
    private boolean avoidsWater;
    private boolean teleports = false;

    public AIFollowOwner(EntityLiving entity, float speed, float minDist, float maxDist, boolean teleport)
    {
        this.theEntity = entity;
        this.theWorld = entity.field_70170_p;
        this.moveSpeed = speed;
        this.ownerPathfinder = entity.func_70661_as();
        this.minDist = minDist;
        this.maxDist = maxDist;
        // Mutex bits 4: tasks sharing this bit do not run at the same time as this one.
        this.func_75248_a(4);
        teleports = teleport;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {

        EntityLivingBase owner = this.getOwner();
        if (owner == null)
        {
            return false;
        }
        else
        {
            double dist = this.theEntity.func_70068_e(owner);
            // minDist is squared to match the scale of the func_70068_e value. With minDist 4 the
            // entity stays put while that value is under 16.
            double minDist = this.minDist * this.minDist;
            if (this.theEntity.func_70638_az() == null)
            {
                // With no func_70638_az value the plain threshold applies. With one, the threshold
                // triples, for example 48 instead of 16, so the owner must be farther off before
                // following starts.
                if (dist < minDist)
                {
                    return false;
                }
            }
            else if (dist < minDist * 3)
            {
                return false;
            }            
            // Kept for func_75253_b and func_75246_d, which use target rather than calling
            // getOwner again.
            target = owner;
            return true;
        }

    }

    public EntityLivingBase getOwner()
    {
        // The cast throws ClassCastException unless theEntity implements IEntityTameable, so only
        // such entities may be passed to the constructor.
        return ((IEntityTameable) theEntity).getOwner();
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean func_75253_b()
    {
        // Both conditions must hold: the navigator still has work and the distance value exceeds
        // maxDist squared. Once either fails, the task stops.
        return !this.ownerPathfinder.func_75500_f() && this.theEntity.func_70068_e(target) > this.maxDist * this.maxDist;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e()
    {
        this.timeToRecalcPath = 0;
        // Saved before being switched off, then restored in func_75251_c.
        this.avoidsWater = this.theEntity.func_70661_as().func_75486_a();
        this.theEntity.func_70661_as().func_75491_a(false);
    }

    /**
     * Resets the task
     */
    @Override
    public void func_75251_c()
    {
        this.target = null;
        this.ownerPathfinder.func_75499_g();
        this.theEntity.func_70661_as().func_75491_a(this.avoidsWater);
    }

    /**
     * Updates the task
     */
    @Override
    public void func_75246_d()
    {
        // Turns to face the owner on every update, whether or not a path is requested this time.
        this.theEntity.func_70671_ap().func_75651_a(target, 10.0F, this.theEntity.func_70646_bf());

        // timeToRecalcPath starts at 0 from func_75249_e, so the first update requests a path at
        // once and later ones every 10 updates.
        if (--this.timeToRecalcPath <= 0)
        {
            this.timeToRecalcPath = 10;

            //when riding a mob, let the mount do the pathfinding
            if (theEntity.field_70154_o instanceof EntityLiving)
            {
                ((EntityLiving) this.theEntity.field_70154_o).func_70661_as().func_75497_a(target, this.moveSpeed);
            }
            else
                if (!this.ownerPathfinder.func_75497_a(target, 2.0D))
                {
                    // Reached only when the entity's own path request failed. Below 288 it just
                    // waits for the next retry ten updates later, and teleporting is only tried
                    // farther out.
                    if (theEntity.func_70068_e(target) < 288.0D)
                    {
                        return;
                    }

                    if (this.teleports)
                    {
                        // Subtracting 2 places the origin so that dx and dz from 0 to 4 cover a
                        // 5x5 square from -2 to +2 around the owner's floored position.
                        int originX = MathHelper.func_76128_c(target.field_70165_t) - 2;
                        int originZ = MathHelper.func_76128_c(target.field_70161_v) - 2;
                        int y = MathHelper.func_76128_c(target.field_70121_D.field_72338_b);

                        for (int dx = 0; dx <= 4; ++dx)
                        {
                            for (int dz = 0; dz <= 4; ++dz)
                            {
                                // The first clause keeps only the 16 outer cells of the square and
                                // skips the inner 3x3 around the owner. A cell also needs
                                // func_72797_t true for the block below and func_72809_s false at
                                // both heights above.
                                if ((dx < 1 || dz < 1 || dx > 3 || dz > 3) && this.theWorld.func_72797_t(originX + dx, y - 1, originZ + dz) && !this.theWorld.func_72809_s(originX + dx, y, originZ + dz) && !this.theWorld.func_72809_s(originX + dx, y + 1, originZ + dz))
                                {
                                    if (this.theEntity.field_70154_o != null)
                                    {
                                        // A mount is moved first, so rider and mount land on the
                                        // same cell.
                                        this.theEntity.field_70154_o.func_70012_b(originX + dx + 0.5F, y, originZ + dz + 0.5F, this.theEntity.field_70177_z, this.theEntity.field_70125_A);
                                    }

                                    // Adding 0.5 puts the entity in the middle of the block while
                                    // its current rotation is kept.
                                    this.theEntity.func_70012_b(originX + dx + 0.5F, y, originZ + dz + 0.5F, this.theEntity.field_70177_z, this.theEntity.field_70125_A);
                                    // Clears the stale path and stops at the first matching cell.
                                    // If no cell matches, nothing moves until the next retry.
                                    this.ownerPathfinder.func_75499_g();
                                    return;
                                }
                            }
                        }
                    }
                }
        }
    }
}
