package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.PacketEntityHealth;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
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
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
    	boolean ret = super.func_70097_a(par1DamageSource, par2);
    	// The player who hurt the boss is shown its health bar
    	if (ret && !field_70170_p.field_72995_K && par1DamageSource.func_76346_g() instanceof EntityPlayer)
    		PacketDispatcher.sendPacketToPlayer(new PacketEntityHealth(func_110143_aJ(), func_110138_aP(), func_70023_ak()).packet, (Player) par1DamageSource.func_76346_g());
	    return ret;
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
