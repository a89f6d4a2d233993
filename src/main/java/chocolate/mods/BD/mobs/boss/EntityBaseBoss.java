package chocolate.mods.BD.mobs.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Base of the mod's non-human bosses: a mob with a boss health bar, an attacking flag in watcher
 * slot 17 and an attack hook that boss AI tasks call every tick.
 */
public class EntityBaseBoss extends EntityMob implements IBossDisplayData
{
	
	public EntityBaseBoss(World par1World) {
		super(par1World);
    }

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Slot 17 holds the attacking flag as a byte; subclasses must avoid this index.
        field_70180_af.func_75682_a(17, Byte.valueOf((byte)0));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
	}

	/**
	 * Subclasses add their tasks here; the base adds none.
	 */
	public void addAITasks()
	{
	}

	@Override
	public void func_70785_a(Entity entity, float f)
    {
		
    }

    @Override
    protected boolean func_70692_ba()
    {
        return false;
    }

    @Override
    public void func_70106_y()
    {
        // In peaceful (difficulty 0) the boss is only removed once its health is at or below 0.
        if (this.field_70170_p.field_73013_u == 0)
        {
            if (this.func_110143_aJ() <= 0){
            	super.func_70106_y();
            }
        }else{
        	super.func_70106_y();
        }
    }

    public boolean isAttacking()
    {
        // True only when watcher byte 17 equals exactly 1.
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    public void setAttacking(boolean par1)
    {
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }
	
}
