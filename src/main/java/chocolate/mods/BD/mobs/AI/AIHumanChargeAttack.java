/*
 * Melee task with a charge. While isAttacking is set, the EntityHuman stops pathing and is pushed
 * along its yaw each update, with speed rising as chargeTime grows, until chargeTime passes 30.
 * Otherwise it walks after the target and may start a charge when far away. In both modes it
 * strikes with func_70652_k once in reach and field_70724_aR has run out. setAttacking also
 * forwards the flag to func_70031_b, keeping the two in step.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.SharedMonsterAttributes;

public class AIHumanChargeAttack extends AIHumanMeleeAttack
{

    public AIHumanChargeAttack(EntityHuman attacker, Class targetClass, float speed, boolean requireSight)
    {
        // targetClass is accepted but not stored.
        this(attacker, speed, requireSight);
    }

    public AIHumanChargeAttack(EntityHuman attacker, float speed, boolean requireSight)
    {
        super(attacker, speed, requireSight);
    }

    @Override
    public void func_75249_e()
    {

        // While a charge is in progress no path is started.
        if (!isAttacking)
        {
            this.attacker.func_70661_as().func_75484_a(entityPathEntity, 1.0D);
        }
        this.attackCooldown = 0;
    }

    boolean isAttacking = false;
    int chargeTime;

    public boolean isAttacking()
    {
        return isAttacking;
    }

    public void setAttacking(boolean attacking)
    {
        isAttacking = attacking;
        attacker.func_70031_b(attacking);
    }

    public int getChargeTime()
    {
        return chargeTime;
    }

    public void setChargeTime(int time)
    {
        chargeTime = time;
    }

    @Override
    public void func_75251_c()
    {
        super.func_75251_c();
    }

    /**
     * Updates the task.
     */
    @Override
    public void func_75246_d()
    {
        this.attacker.func_70671_ap().func_75651_a(entityTarget, 30.0F, 30.0F);
        this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
        double sumLengthBB = this.getMinDistanceToInteract() + this.attacker.getAttackRangeBonus();
        double dist = this.attacker.func_70092_e(this.entityTarget.field_70165_t, this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);

        if (isAttacking())
        {
            this.attacker.func_70661_as().func_75499_g();
            // The heading is field_70177_z shifted back by 200 degrees, and motion is set to sin
            // and -cos of it.
            double ry = Math.toRadians(attacker.field_70177_z - 180F - 20F);
            // Speed is (5 + chargeTime) times the attribute value over 10. With the attribute at
            // 0.3 and chargeTime 10 this gives 0.45, rising to 1.05 at 30.
            double currentSpeed = (5 + this.getChargeTime()) * this.attacker.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() / 10.0D;
            attacker.field_70159_w = Math.sin(ry) * currentSpeed;
            attacker.field_70179_y = -Math.cos(ry) * currentSpeed;
            
            this.setChargeTime(this.getChargeTime() + 1);
            // Started at 10 the charge lasts 21 updates; started at 0 it lasts 31.
            if (this.getChargeTime() > 30)
            {
                this.setAttacking(false);
                this.setChargeTime(0);
            }
            
            float maxRot = 10F;
            // Yaw moves by 10 on every charging update: up when field_70759_as plus 5 exceeds it,
            // otherwise down.
            if (attacker.field_70759_as + maxRot / 2F > attacker.field_70177_z)
                attacker.field_70177_z += maxRot;
            else if (attacker.field_70759_as - maxRot / 2F < attacker.field_70177_z)
                attacker.field_70177_z -= maxRot;
        }
        else
        {
            if (requireSight || this.attacker.func_70635_at().func_75522_a(entityTarget))
            {
                if (--this.attackCooldown <= 0)
                {
                    // A new path is requested every 4 to 10 updates.
                    this.attackCooldown = 4 + this.attacker.func_70681_au().nextInt(7);
                    this.attacker.func_70661_as().func_75497_a(entityTarget, 1.0D);
                }
            }
            
            // Beyond 16 there is a 1-in-50 chance per update to charge from chargeTime 10. Beyond
            // 64 a charge always starts, and the chargeTime of 0 overrides the 10.
            if (dist > 16D && attacker.func_70681_au().nextInt(50) == 0)
            {
                this.setAttacking(true);
                this.setChargeTime(10);
            }
            if(dist > 64D)
            {
                this.setAttacking(true);
                this.setChargeTime(0);
            }
        }

        // Defending ends within twice the reach, but only once the cooldown is at 10 or below.
        if (this.attacker.isDefending() && dist <= sumLengthBB * 2D && this.attacker.field_70724_aR <= 10)
        {
            this.attacker.setDefending(false);
        }

        // Reach adds getAttackRangeBonus to the interaction distance, and the strike then resets
        // the cooldown to getAttackSpeed.
        if (dist <= sumLengthBB && this.attacker.field_70724_aR <= 0)
        {
            this.attacker.field_70724_aR = this.attacker.getAttackSpeed();
            if (this.attacker.func_70694_bm() != null)
            {
                this.attacker.func_71038_i();
            }
            this.attacker.func_70652_k(this.entityTarget);
        }
    }
}
