package chocolate.mods.BD.mobs.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Orc mage of the goblin team, drawn as an orc. It calls thunder and shakes the ground.
 */
public class EntityOrcShaman extends EntityMage
{
	public EntityOrcShaman(World world)
	{
		super(world);
	}

	@Override
	protected void configRaze()
	{
		field_70728_aV = 30;
		entityType = "goblin";
		range = 40;
		// Teams it fights. Its own team is "goblin".
		rivalHumans = new String[]{"zombie", "walker", "ogre", "friend"};
		// The size is set here in configRaze, not in the constructor.
		func_70105_a(0.9F, 1.9F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
	}

	@Override
	public float getSizeModifier()
	{
		return 1.1F;
	}

	/**
	 * Spell ranges use the square root of the squared distance the attack task passes.
	 */
	@Override
	public void func_70785_a(Entity entity, float distance)
	{
		distance = (float) Math.sqrt(distance);
		// These are its only two spells. There is no melee hit in this method.
		castCustomSpell(entity, distance);
		castEarthQuake(entity, distance);
	}

	protected String func_70639_aQ()
	{
		return "mob.villager.idle";
	}

	@Override
	protected String func_70621_aR()
	{
		return "random.villager.hit";
	}

	protected String func_70673_aS()
	{
		return "mob.villager.death";
	}
}
