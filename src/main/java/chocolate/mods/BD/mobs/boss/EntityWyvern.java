package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.mobs.AI.AIFly3;
import chocolate.mods.BD.mobs.AI.AITargetHurtBy;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Flying boss that uses the task-based AI added in its constructor.
 */
public class EntityWyvern extends EntityBaseBoss{
	
	/**
	 * Ticks the mouth stays open; openMouth sets it and each living tick counts it down.
	 */
	public int mouthOpenTime;

	public EntityWyvern(World par1World) {
        super(par1World);
        // Tasks are added after super, so the base boss setup is already in place.
        this.addAITasks();
        this.func_70105_a(1.5F, 1.5F);
    }
	
	public void addAITasks()
	{
		// Flight runs at the top priority, 0.
		this.field_70714_bg.func_75776_a(0, new AIFly3(this));
        // Retaliation comes first, then the nearest IMob or player within the follow range of
        // 60 blocks, both at priority 2.
        this.field_70715_bh.func_75776_a(1, new AITargetHurtBy(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, IMob.class, 0, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(60);
	}

	public void openMouth()
	{
		mouthOpenTime = 20;
	}

	@Override
	public void func_70636_d()
	{
		if (mouthOpenTime > 0)
		{
			mouthOpenTime--;
		}
		super.func_70636_d();
	}

	@Override
	protected boolean func_70650_aV()
    {
        // Returns true so the task lists filled in addAITasks are used.
        return true;
    }
	
	/**
	 * Empty, so falls are never processed for this flyer.
	 */
	@Override
	protected void func_70064_a(double par1, boolean par3) {}
}
