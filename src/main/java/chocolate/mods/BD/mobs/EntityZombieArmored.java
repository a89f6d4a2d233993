/*
 * A hostile undead EntityHuman variant whose death drops grow with level and looting. func_70628_a
 * spawns an EntityXPOrb and a random count of one item, then calls the parent's drops, and
 * sometimes adds a rare extra stack. configRaze and func_110147_ax give its settings and two
 * attribute values.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityZombieArmored extends EntityHuman implements IMob
{

    public EntityZombieArmored(World world)
    {
        super(world);
    }

    public EntityZombieArmored(World world, int lvl)
    {
        super(world, lvl);
    }

    public EntityZombieArmored(World world, int lvl, int type)
    {
        super(world, lvl, type);
    }

    /** Base ZombieArmored Config */
    @Override
    protected void configRaze()
    {
        renderEars =		false;
        sneak =				false;
        shiedID =			3;
        attackSpeed =		25;
        arrowAccuracy =		15F;
        range =				20D;
        // Level 0 gives 6.
        field_70728_aV =		6 + getlvl();
        canMount =			true;
        entityType =		"zombie";
        rivalHumans =       new String[]
                { "goblin", "dwarf", "pirate", "triton", "pigman", "friend" };
    }

    /**
     * Set Entity attributes
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        func_110148_a(
                SharedMonsterAttributes.field_111264_e)
                .func_111128_a(2d);
        // Set to 20, lower than the 25 used by the Specter and Triton.
        func_110148_a(
                SharedMonsterAttributes.field_111267_a)
                .func_111128_a(20.0d);

    }

    /** Sound when alive */
    protected String func_70639_aQ()
    {
        return "mob.zombie.say";
    }

    /** Sound when is hurt */
    @Override
    protected String func_70621_aR()
    {
        return "mob.zombie.hurt";
    }

    /** Sound when dies */
    protected String func_70673_aS()
    {
        return "mob.zombie.death";
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int looting)
    {
    	// Spawned whatever wasRecentlyHit is, worth level plus 4: level 3 gives 7.
    	field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getlvl()+4));
    	
    	int count = 0;
        // nextInt(2 + looting) yields 0 to 1 + looting, so looting 2 drops 0 to 3 items.
        count += field_70146_Z.nextInt(2 + looting);
        
        for (int i = 0; i < count; ++i)
        {
        	this.func_70025_b(Item.field_77737_bm.field_77779_bT, 1);
        }
        super.func_70628_a(wasRecentlyHit, looting);
        // Needs level 2 or more, then a 1 in (80 - level) chance; level 2 gives 1 in 78. Levels of
        // 80 or more would make nextInt throw, since its bound must be positive.
        if (getlvl() >= 2 && field_70146_Z.nextInt(80-getlvl()) == 0) {
        	// The metadata is 1 to 12, never 0.
        	field_70170_p.func_72838_d(new EntityItem(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					new ItemStack(Item.field_77726_bs, 1, field_70146_Z.nextInt(12) + 1)));
        }
    }

    /**
     * Returns the item ID for the item the mob drops on death.
     */
    protected int func_70633_aT()
    {
        // The same item id the loop above drops.
        return Item.field_77737_bm.field_77779_bT;
    }
    

    
    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        // Reports UNDEAD, like EntitySummonedUndead.
        return EnumCreatureAttribute.UNDEAD;
    }
    

}
