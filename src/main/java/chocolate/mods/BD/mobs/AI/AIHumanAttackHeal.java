/*
 * Turns the melee-attack task into healing. An EntityHuman for which isHealer is true treats its
 * func_70638_az target as a patient, provided isSuitableTargetAlly accepts it and its
 * func_110143_aJ is below func_110138_aP. The update walks to the ally and, within reach, calls
 * func_70691_i with 2, plays a sound and sends a particle packet, using attacker.field_70724_aR as
 * the cooldown. Once the ally is full the target is cleared with func_70624_b(null), which makes
 * func_75253_b return false and ends the task.
 */
package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.PacketSpawnParticle;
import chocolate.mods.BD.mobs.EntityHuman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class AIHumanAttackHeal extends AIHumanMeleeAttack
{
    public AIHumanAttackHeal(EntityHuman attacker, Class classTarget, float speed, boolean requireSight, World world)
    {
        this(attacker, speed, requireSight);
        // Only this constructor sets classTarget and worldObj; the three-argument form leaves them
        // as the parent sets them.
        this.classTarget = classTarget;
        worldObj = world;
    }

    public AIHumanAttackHeal(EntityHuman attacker, float speed, boolean requireSight)
    {
        super(attacker, speed, requireSight);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean func_75250_a()
    {
        EntityLivingBase target = this.attacker.func_70638_az();
        // Non-healers never start this task.
        if(this.attacker.isHealer() == false)
            return false;
        if (target == null)
        {
            return false;
        }

        //check for suitable target
        if (!attacker.isSuitableTargetAlly(target))
        {
            return false;
        }

        //check if it has something to heal
        if (target.func_110143_aJ() >= target.func_110138_aP())
        {
            // Clearing the target keeps the task from starting again on an ally that is already
            // full.
            attacker.func_70624_b(null);
            return false;
        }

        this.entityTarget = target;
        // The path is computed here and reused by func_75249_e. Without a path, the task still
        // starts if the attacker is riding something.
        entityPathEntity = this.attacker.func_70661_as().func_75494_a(this.entityTarget);
        return this.entityPathEntity != null || this.attacker.field_70154_o != null;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean func_75253_b()
    {
        EntityLivingBase target = this.attacker.func_70638_az();
        if (target == null)
        {
            return false;
        }
        if (!this.attacker.isSuitableTargetAlly(target))
        {
            return false;
        }
        else if (target == null)
        {
            return false;
        }
        else if (!this.entityTarget.func_70089_S())
        {
            return false;
        }
        else
        {
            // With requireSight false the task continues while the navigator is not done. With it
            // true, it continues while func_110176_b accepts the target's floored coordinates.
            return !this.requireSight ? !this.attacker.func_70661_as().func_75500_f() : this.attacker.func_110176_b(MathHelper.func_76128_c(this.entityTarget.field_70165_t), MathHelper.func_76128_c(this.entityTarget.field_70163_u), MathHelper.func_76128_c(this.entityTarget.field_70161_v));
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e()
    {
        this.attacker.func_70661_as().func_75484_a(entityPathEntity, this.moveSpeed);
        // A zero attackCooldown makes the first update request a path at once.
        this.attackCooldown = 0;
    }

    /**
     * Resets the task
     */
    @Override
    public void func_75251_c()
    {
        // in case it quits defending
        this.attacker.func_70624_b(null);
        // Resetting also drops the defending flag that the update may otherwise leave set.
        this.entityTarget = null;
        this.attacker.func_70661_as().func_75499_g();
        this.attacker.setDefending(false);
    }

    /**
     * Updates the task
     */
    @Override
    public void func_75246_d()
    {
        this.attacker.func_70671_ap().func_75651_a(entityTarget, 30.0F, 30.0F);

        // With requireSight true the visibility test is skipped here, and path requests run
        // regardless.
        if (requireSight || this.attacker.func_70635_at().func_75522_a(entityTarget))
        {
            if (--this.attackCooldown <= 0)
            {
                // nextInt(7) gives 0 to 6, so a new path is requested every 4 to 10 updates.
                this.attackCooldown = 4 + this.attacker.func_70681_au().nextInt(7);

                //steer the mount as well
                if (this.attacker.field_70154_o instanceof EntityLiving)
                {
                    ((EntityLiving) this.attacker.field_70154_o).func_70661_as().func_75497_a(entityTarget, 1.2F);
                }
                this.attacker.func_70661_as().func_75497_a(entityTarget, this.moveSpeed);
            }
        }

        // Decremented by one per update and clamped at 0.
        this.attacker.field_70724_aR = Math.max(this.attacker.field_70724_aR - 1, 0);
        double bounds = this.getMinDistanceToInteract();
        double dist = this.attacker.func_70092_e(this.entityTarget.field_70165_t, this.entityTarget.field_70121_D.field_72338_b, this.entityTarget.field_70161_v);

        // Defending ends once the ally is within twice the reach.
        if (this.attacker.isDefending() && dist <= bounds * 2D)
        {
            this.attacker.setDefending(false);
        }

        // A heal needs the distance within getMinDistanceToInteract and an expired cooldown; the
        // cooldown is then reset to attackSpeed.
        if (dist <= bounds && this.attacker.field_70724_aR <= 0)
        {
            this.attacker.field_70724_aR = this.attacker.attackSpeed;

            //swing arm
            if (this.attacker.func_70694_bm() != null && this.attacker.func_70694_bm().func_77973_b() == BetterDungeons.staffHeal)
            {
                // The main hand is checked first, so only the hand holding staffHeal swings,
                // preferring the main hand.
                this.attacker.func_71038_i();
            }
            else if (this.attacker.leftHandItem != null && this.attacker.leftHandItem.func_77973_b() == BetterDungeons.staffHeal)
            {
                this.attacker.swingLeftHand();
            }
            // Each heal adds 2. The packet below goes out only when worldObj is a WorldServer.
            this.entityTarget.func_70691_i(2F);
            // Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b in [0, 1), which gives roughly 0.56
            // to 0.84. The int casts truncate the coordinates.
            this.entityTarget.field_70170_p.func_72908_a((int) entityTarget.field_70165_t, (int) entityTarget.field_70163_u, (int) entityTarget.field_70161_v, "betterdungeons:magic", 1.0F, (1.0F + (entityTarget.field_70170_p.field_73012_v.nextFloat() - entityTarget.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            //handle particles
            if (this.worldObj instanceof WorldServer)
            {
                ((WorldServer) worldObj).func_73039_n().func_72784_a(entityTarget, new PacketSpawnParticle((int) entityTarget.field_70165_t, (int) entityTarget.field_70163_u, (int) entityTarget.field_70161_v, (byte) 0).packet);
            }

        }

        // Checked after each update, so a full ally loses attention at once.
        if (entityTarget.func_110143_aJ() >= entityTarget.func_110138_aP())
        {
            attacker.func_70624_b(null);
        }
    }
}
