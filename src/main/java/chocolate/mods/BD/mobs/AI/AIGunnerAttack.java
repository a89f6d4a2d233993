/*
 * Ranged attack for an EntityHuman with a gun. Inside a range derived from entityHost.range it
 * alternates an aiming phase and a firing phase, both timed by entityHost.field_70724_aR, and
 * spawns bullet EntityBaseBall projectiles only on the server side. A bubbleGun in the left hand
 * switches to bubble projectiles with a fixed cooldown.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;

public class AIGunnerAttack extends AIRangedAttack
{
    public AIGunnerAttack(EntityHuman entity, float speed)
    {
        super(entity, speed);
    }

    @Override
    public boolean attackEntityWithRangedAttack(Entity entity, float distanceSq)
    {
        // Range minus 5, floored at 6 and truncated to int, is then squared to match distanceSq.
        // Range 20 gives 15, so the limit is 225; range 8 gives 6, so the limit is 36.
        int range = (int) Math.max(6.0D, entityHost.range - 5.0D);
        range *= range;
        if (distanceSq < range)
        {
            // While the timer is nonzero nothing fires, but true is still returned because the
            // target is in range.
            if (this.entityHost.field_70724_aR == 0)
            {
                // Two-step cycle: the first ready call sets aiming and waits 40, and the next
                // ready call fires and clears aiming.
                if (this.entityHost.isAiming())
                {
                    //attacks only on the server
                    if (!worldObj.field_72995_K)
                    {
                        //shoot out the bullet
                        double x = entity.field_70165_t - entityHost.field_70165_t;
                        // Vertical aim runs from the host's mid-height to the target's mid-height,
                        // taken as the bottom of its bounding box plus half of field_70131_O.
                        double y = (entity.field_70121_D.field_72338_b + entity.field_70131_O / 2.0F) - (entityHost.field_70163_u + entityHost.field_70131_O / 2.0F);
                        double z = entity.field_70161_v - entityHost.field_70161_v;

                        //check for bubblegun if exists use that first
                        if (entityHost.leftHandItem != null && entityHost.leftHandItem.func_77973_b() == BetterDungeons.bubbleGun)
                        {
                            // About one shot in five is BUBBLE and the rest are BUBBLEBULLET;
                            // either way the cooldown is a fixed 20.
                            if (this.entityHost.func_70681_au().nextInt(5) == 0)
                                worldObj.func_72838_d(new EntityBaseBall(worldObj, entityHost, x, y, z, EnumProjectile.BUBBLE.id, 0));
                            else
                            {
                                worldObj.func_72838_d(new EntityBaseBall(worldObj, entityHost, x, y, z, EnumProjectile.BUBBLEBULLET.id, 0));

                            }
                            this.entityHost.field_70724_aR = 20;
                        }
                        else
                        {
                            worldObj.func_72838_d(new EntityBaseBall(worldObj, entityHost, x, y, z, EnumProjectile.BULLETPISTOL.id, 0));
                            // For other guns the cooldown scales with attackSpeed plus 10.
                            this.entityHost.field_70724_aR = entityHost.attackSpeed + 10;
                        }
                    }
                    // Aiming is cleared on both sides, so the client also falls back to the aiming
                    // phase.
                    entityHost.setAiming(false);
                }
                else
                {
                    entityHost.setAiming(true);
                    this.entityHost.field_70724_aR = 40;
                }
            }
            return true;
        }
        // False tells the caller the target is outside this attack's range.
        return false;
    }

}
