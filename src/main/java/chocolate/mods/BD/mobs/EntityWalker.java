/*
 * A hostile EntityHuman variant that sets field_111264_e to 5 and field_111267_a to 30, higher
 * than the other variants here. configRaze fills its settings, addAITasks adds a door-opening task
 * before the parent's tasks, and getEquipedWeapon picks an item by level. Its sounds are breathing
 * for idle and hurt and a wither sound on death.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityWalker extends EntityHuman implements IMob
{

    public EntityWalker(World world)
    {
        super(world);
    }

    public EntityWalker(World world, int lvl)
    {
        super(world, lvl);
    }

    public EntityWalker(World world, int lvl, int type)
    {
        super(world, lvl, type);
    }

    /** Base Walker Config */
    @Override
    protected void configRaze()
    {
        renderEars =		false;
        sneak =				false;
        shiedID =			6;
        attackSpeed =		30;
        arrowAccuracy =		3F;
        range =				35D;
        // Level 4 gives 14; the base is higher than the 5 or 6 used by the other variants.
        field_70728_aV =		10 + getlvl();
        canMount =			true;
        entityType =        "walker";
        // Six rival entityType strings, "friend" among them.
        rivalHumans =       new String[]
                { "pigman", "goblin", "pirate", "golem", "enderman", "friend" };
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        func_110148_a(
                SharedMonsterAttributes.field_111264_e)
                .func_111128_a(5d);
        func_110148_a(
                SharedMonsterAttributes.field_111267_a)
                .func_111128_a(30.0d);
    }
    @Override
    protected void addAITasks()
    {
    	// Added before super.addAITasks, so it enters the task list ahead of the parent's entries;
    	// its priority 4 still decides its rank.
    	this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
        super.addAITasks();
    }

    @Override
    public void func_70636_d()
    {
    	super.func_70636_d();
    }

    @Override
    public ItemStack getEquipedWeapon()
    {
        // Levels 0 to 4 each get their own item. Any other level, say 7 or -1, falls through to
        // the same item as level 3, and a new stack is built on each call.
        switch (getlvl())
        {
        case 0:
            return new ItemStack(Item.field_77715_r, 1);
        case 1:

            return new ItemStack(Item.field_77711_v, 1);
        case 2:
            return new ItemStack(Item.field_77716_q, 1);
        case 3:
            return new ItemStack(Item.field_77672_G, 1);
        case 4:
            return new ItemStack(Item.field_77718_z, 1);
        }
        return new ItemStack(Item.field_77672_G, 1);
    }
   
	
    /** Sound when alive */
    protected String func_70639_aQ()
    {
        // Idle and hurt share one sound name.
        return "betterdungeons:breathLoud";
    }

    /** Sound when is hurt */
    @Override
    protected String func_70621_aR()
    {        
        return "betterdungeons:breathLoud";
    }

    /** Sound when dies */
    protected String func_70673_aS()
    {
        return "mob.wither.idle";
    }

}
