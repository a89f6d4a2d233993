package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityPirate;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Pirate captain, the boss of the pirate set. When hit it may vanish in a puff of smoke and turn
 * invisible for five seconds; RenderPirateBoss then also hides its held item, feather and cape.
 */
public class EntityPirateBoss extends EntityPirate
{
	public EntityPirateBoss(World world)
	{
		super(world, 4);
	}

	@Override
	protected void configRaze()
	{
		super.configRaze();
		leaderShip = 10;
		field_70728_aV = 40;
		range = 40;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		// At 250 health, it is the toughest of these human bosses.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250);
	}

	@Override
	public void setRandomType()
	{
	}

	@Override
	public void getLeader()
	{
	}

	@Override
	public String getClassName()
	{
		return "";
	}

	/**
	 * One hit in four, while visible, makes it vanish: smoke, then 100 ticks of invisibility.
	 */
	@Override
	public boolean func_70097_a(DamageSource damagesource, float i)
	{
		// Checked before the damage is passed on, so the hit that sets off the smoke still lands.
		// It cannot retrigger while it is invisible.
		if (!field_70170_p.field_72995_K && !func_82150_aj() && field_70146_Z.nextInt(4) == 0)
		{
			for (int r = 0; r < 20; r++)
			{
				// Twenty puffs, within half a block sideways and up to two blocks up.
				field_70170_p.func_72869_a("largesmoke", field_70165_t + field_70146_Z.nextFloat() - 0.5D,
						field_70163_u + 2 * field_70146_Z.nextFloat(), field_70161_v + field_70146_Z.nextFloat() - 0.5D, 0, 0, 0);
			}
			// 100 ticks at amplifier 0, which is five seconds.
			func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 100, 0));
		}
		return super.func_70097_a(damagesource, i);
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	protected void func_70628_a(boolean flag, int i)
	{
		super.func_70628_a(flag, i);
		// The pistol always drops, on top of the parent's drops.
		func_70025_b(BetterDungeons.pistol.field_77779_bT, 1);
	}
}
