package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Fire-immune pigman mage, the boss of the pigman set. It fights with fire: a fire shield,
 * fireballs and short teleports.
 */
public class EntityPigMage extends EntityMage
{
	public EntityPigMage(World world)
	{
		super(world);
	}

	@Override
	protected void configRaze()
	{
		field_70728_aV = 30;
		entityType = "pigman";
		range = 40;
		rivalHumans = new String[]{"walker", "zombie", "friend"};
		// Set here so the flag is in place with the rest of the team setup.
		field_70178_ae = true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
	}

	@Override
	public ItemStack getEquipedWeapon()
	{
		return new ItemStack(BetterDungeons.staffFire);
	}

	/**
	 * Spell ranges use the square root of the squared distance the attack task passes.
	 */
	@Override
	public void func_70785_a(Entity entity, float distance)
	{
		distance = (float) Math.sqrt(distance);
		// All three spells are tried on every call, in this order.
		castShied(entity, distance);
		castFireBall(entity, distance);
		castTeleport(entity, distance);
	}

	@Override
	protected void func_70628_a(boolean flag, int lootingLevel)
	{
		super.func_70628_a(flag, lootingLevel);
		// The fire staff always drops, on top of the parent's drops.
		func_70025_b(BetterDungeons.staffFire.field_77779_bT, 1);
	}

	protected String func_70639_aQ()
	{
		return "mob.zombiepig.zpig";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.zombiepig.zpighurt";
	}

	protected String func_70673_aS()
	{
		return "mob.zombiepig.zpigdeath";
	}
}
