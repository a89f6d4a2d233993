package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityDwarf;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Dwarf lord, the boss of the dwarf set. MobDwarf seats it on a golem mecha, which EntityHuman
 * accepts as a mount of its own team and sets on the rider's target.
 */
public class EntityDwarfBoss extends EntityDwarf
{
	public EntityDwarfBoss(World world)
	{
		super(world, 4);
	}

	@Override
	protected void configRaze()
	{
		super.configRaze();
		// Raised above the parent's values, together with the xp, range and mount flag.
		leaderShip = 10;
		field_70728_aV = 40;
		range = 40;
		canMount = true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
	}

	@Override
	public ItemStack getEquipedWeapon()
	{
		return new ItemStack(BetterDungeons.dwarfSpear);
	}

	/**
	 * Empty, so the parent's random type pick never runs for the boss.
	 */
	@Override
	public void setRandomType()
	{
	}

	/**
	 * Empty, so the boss never looks for a leader of its own.
	 */
	@Override
	public void getLeader()
	{
	}

	@Override
	public String getClassName()
	{
		return "";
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
		// The spear always drops, on top of the parent's drops.
		func_70025_b(BetterDungeons.dwarfSpear.field_77779_bT, 1);
	}
}
