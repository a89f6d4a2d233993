/*
 * A hostile EntityHuman variant that swims after its target. Each func_70636_d call with a target
 * removes the shared water speed modifier and adds it back only while field_70171_ac is true. It
 * also nudges field_70181_x toward a height one unit below the target's field_70163_u. Without a
 * target it gets a small downward push while in water. configRaze and func_110147_ax supply its
 * settings and two attribute values.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityTriton extends EntityHuman implements IMob
{

    /**
     * One static instance is shared by all tritons, so the removal below matches exactly the
     * modifier added earlier.
     */
    private static final AttributeModifier waterSpeedBoost = (new AttributeModifier("Human speed mod", 0.4D, 1)).func_111168_a(false);
	
    public EntityTriton(World world)
    {
        super(world);
    }

    public EntityTriton(World world, int lvl)
    {
        super(world, lvl);
    }

    public EntityTriton(World world, int lvl, int type)
    {
        super(world, lvl, type);
    }

    /** Base Raze Config */
    @Override
    protected void configRaze()
    {
    	shiedID = 10;
    	attackSpeed = 20;
    	arrowAccuracy = 6F;
    	range = 25D;
     	// Level 2 gives 7.
     	field_70728_aV = 5 + getlvl();
    	canMount = true;
    	entityType = "beast";
    	//posible rival races.
    	rivalHumans = new String[]
    			{"walker","pirate","goblin","zombie","friend"};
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
        func_110148_a(
                SharedMonsterAttributes.field_111267_a)
                .func_111128_a(25.0d);
    }

    @Override
    protected void addAITasks()
    {
        super.addAITasks();
        // Called after the parent's tasks are in place.
        this.func_70661_as().func_75495_e(true);
    }
    
    @Override
    public boolean isSitting() {
    	// Always false for this variant.
    	return false;
    }
    
    
   
    
    @Override
    public void func_70636_d()
    {
    	if (func_70638_az() != null)
        {
            EntityLivingBase target = this.func_70638_az();
            AttributeInstance speedAttribute = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
            // Removed on every call before being re-added, so it is never added twice and is
            // dropped on the first tick out of water.
            speedAttribute.func_111124_b(waterSpeedBoost);
            if (this.field_70171_ac)
            {
            	speedAttribute.func_111121_a(waterSpeedBoost);
            	
            	// Aims for a height 1 below the target. At 60 against a target at 62 with
            	// field_70181_x at 0.1, the value rises to 0.13. The 0.2 limit is checked before
            	// adding, so the value can end slightly past it.
            	if (this.field_70163_u +1D < target.field_70163_u && this.field_70181_x < 0.2D)
                {
                    this.field_70181_x += 0.03D;
                }
                else if (this.field_70163_u +1D > target.field_70163_u && this.field_70181_x > -0.2D)
                {
                    this.field_70181_x -= 0.03D;
                }
            }
        }
    	else if (field_70171_ac && this.field_70181_x < 0.1D)
        {
            this.field_70181_x -= 0.03D;
        }
        super.func_70636_d();
    }
    
    public boolean func_70648_aU()
    {
        return true;
    }
    
}
