/*
 * Melee-attack variant that chases its target and, at most once every 40 updates, launches a
 * HOOKSHOT EntityBaseBall. It fires only while the target is visible and the distance value is at
 * least 5.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.entity.Entity;

public class AIHookAttack extends AIHumanMeleeAttack
{
    int rangedAttackTime;
    int rangedAttackID = 0;
    int maxRangedAttackTime;
    int attackTime = 0;

    /**
     * Only decides whether a hidden target stops the navigator; the launch itself has no upper
     * distance limit.
     */
    final int range = 30;

    public AIHookAttack(EntityHuman entityHuman, float speed)
    {
        super(entityHuman, speed, false);
        rangedAttackTime = 0;
        this.func_75248_a(4);
    }

    @Override
    public void func_75246_d()
    {
        double distance = this.attacker.func_70092_e(this.entityTarget.field_70165_t, this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);
        boolean canSeeTarget = this.attacker.func_70635_at().func_75522_a(this.entityTarget);

        // Within range but out of sight the attacker halts; otherwise it keeps pathing toward the
        // target.
        if (distance <= range && !canSeeTarget)
        {
            this.attacker.func_70661_as().func_75499_g();
        }
        else
        {
            this.attacker.func_70661_as().func_75497_a(this.entityTarget, moveSpeed);
        }

        this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

        // Counts down to 0 and blocks launches until it gets there.
        attackTime = Math.max(attackTime - 1, 0);

        if (attackTime > 0)
            return;

        // Below 5 on the func_70092_e scale, or without sight, no hook is launched and attackTime
        // stays at 0.
        if (distance < 5 || !canSeeTarget)
        {
            return;
        }

        Entity e = new EntityBaseBall(worldObj, attacker, EnumProjectile.HOOKSHOT.id);
        attacker.field_70170_p.func_72838_d(e);
        attackTime = 40;
    }
}
