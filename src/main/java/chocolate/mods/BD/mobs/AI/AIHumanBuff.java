package chocolate.mods.BD.mobs.AI;

import chocolate.mods.BD.mobs.EntityHuman;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Bannermen only: each pulse gives every nearby ally three potion effects lasting cooldown ticks.
 */
public class AIHumanBuff extends EntityAIBase
{
    World worldObj;
    EntityHuman attacker;
    EntityLiving entityTarget;
    //An amount of decrementing ticks that allows the entity to buff once the tick reaches 0.
    int attackTick;
    PathEntity entityPathEntity;

    /**
     * Serves both as effect length and pulse interval; the pulse tick itself also counts, so
     * pulses come every 201 ticks.
     */
    int cooldown = 200;
    Random rand = new Random();

    public AIHumanBuff(EntityHuman human)
    {
        // Starting at 0 makes the first update buff at once.
        attackTick = 0;
        // Gets the entity that the ai is attached to.
        attacker = human;
        worldObj = human.field_70170_p;
        // Sets the mutex bits of this task.
        func_75248_a(8);
    }

    // Only bannermen buff their allies.
    @Override
    public boolean func_75250_a()
    {
        if(!attacker.isBannerman())
            return false;
        return true;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing.
     */
    @Override
    public boolean func_75253_b()
    {
        // Once started it runs until interrupted, even if the entity stops being a bannerman.
        return true;
    }

    /**
     * Execute a one shot task or start executing a continuous task.
     */
    @Override
    public void func_75249_e()
    {
        // Start aiming while there is a living target.
        EntityLivingBase target = attacker.func_70638_az();
        if(target != null && target.func_70089_S())
        {
            attacker.setAiming(true);
        }
    }

    /**
     * Resets the task.
     */
    @Override
    public void func_75251_c()
    {
        // Reset also clears the attack target.
        attacker.func_70624_b(null);
        entityTarget = null;
        attacker.setAiming(false);
        attackTick = 0;
    }

    /**
     * Updates the task.
     */
    @Override
    public void func_75246_d()
    {
        // When reached 0, buff the allies nearby.
        if(attackTick <= 0)
        {
            // Assigns each entityLiving in the vicinity to a list of entities.
            double targetDistance = 10D;
            // The box reaches 10 blocks horizontally but only 2 vertically. Every effect uses
            // amplifier 0, the lowest level.
            List list = this.worldObj.func_72872_a(EntityLivingBase.class, this.attacker.field_70121_D.func_72314_b(targetDistance, 2.0D, targetDistance));
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                // Variable entity iterates from the first to last entity in the list.
                EntityLivingBase entity = (EntityLivingBase) iterator.next();
                //check for suitable target
                if (attacker.isSuitableTargetAlly(entity))
                {
                    //start aiming
                    EntityLivingBase target = this.attacker.func_70638_az();
                    // Aiming follows the current target and is refreshed per ally found; with no
                    // ally nearby it is left as it was.
                    if (target != null)
                    {
                        if(target.func_70089_S())
                            attacker.setAiming(true);
                    }
                    else
                    {
                        attacker.setAiming(false);
                    }
                    
                    //buff him
                    entity.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, this.cooldown, 0));
                    entity.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, this.cooldown, 0));
                    entity.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, this.cooldown, 0));
                }
            }

            // Restart the cooldown.
            attackTick = cooldown;
        }
        else
        {
            attackTick--;
        }
    }
}
