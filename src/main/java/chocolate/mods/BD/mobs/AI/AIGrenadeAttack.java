/*
 * Melee-attack variant that keeps an EntityHuman closing on its target and, at most every 50
 * updates, throws a GRENADE EntityBaseBall. The projectile subtype comes from func_77960_j of the
 * attacker's second-hand item, or 0 when that slot is empty.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class AIGrenadeAttack extends AIHumanMeleeAttack
{
    int rangedAttackTime;
    int rangedAttackID = 0;
    int maxRangedAttackTime;
    int attackTime = 0;

    /**
     * Compared with the func_70092_e value, both to decide whether to stop moving and to set the
     * upper throw limit.
     */
    final int range = 36;

    public AIGrenadeAttack(EntityHuman entityHuman, float speed)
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

        // Stops the navigator when the target is within range but hidden; otherwise it keeps
        // chasing.
        if (distance <= range && !canSeeTarget)
        {
            this.attacker.func_70661_as().func_75499_g();
        }
        else
        {
            this.attacker.func_70661_as().func_75497_a(this.entityTarget, moveSpeed);
        }

        this.attacker.func_70671_ap().func_75651_a(this.entityTarget, 30.0F, 30.0F);

        // attackTime counts down to 0, clamped there, and gates throws; each throw sets it back to
        // 50.
        attackTime = Math.max(attackTime - 1, 0);

        if (attackTime > 0)
            return;

        // A throw needs the distance value between 3 and 36 and the target in sight.
        if (distance > range || distance < 3 || !canSeeTarget)
        {
            return;
        }

        int type = 0;

        //verify we don't hit an ally
        int dist = 3;
        // Scans living entities in the target's box grown by 3 on each axis. Any ally accepted by
        // isSuitableTargetAlly cancels the throw, and since attackTime stays 0 it is tried again
        // on the next update.
        List<Entity> list = attacker.field_70170_p.func_72872_a(EntityLiving.class, entityTarget.field_70121_D.func_72314_b(dist, dist, dist));
        for (Entity e : list)
        {
            if (attacker.isSuitableTargetAlly((EntityLiving) e))
                return;
        }

        if (attacker.getSecondHandItem() != null)
        {
            type = attacker.getSecondHandItem().func_77960_j();
        }

        attacker.field_70170_p.func_72838_d(new EntityBaseBall(attacker.field_70170_p, attacker, EnumProjectile.GRENADE.id, type));
        attacker.swingLeftHand();

        attackTime = 50;
    }

}
