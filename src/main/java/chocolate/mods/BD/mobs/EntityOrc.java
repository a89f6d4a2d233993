/*
 * Sets up an orc variant of EntityHuman with the same combat numbers and attributes as the ogre, a
 * "goblin" tag, a 0.9 by 1.9 size and villager sound names.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityOrc extends EntityHuman implements IMob {

	public EntityOrc(World world) {
		super(world);
	}

	public EntityOrc(World world, int lvl) {
		super(world, lvl);
	}

	public EntityOrc(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	@Override
	protected void configRaze() {
		shiedID = 7;

		attackStrength = 3;
		attackSpeed = 20;
		field_70728_aV = 5 + getlvl();
		canMount = true;
		arrowAccuracy = 12;
		range = 30;
		// Other classes match rivals by this tag, so the ogre and pirate rival lists reach this
		// class through "goblin", not "orc".
		entityType = "goblin";
		rivalHumans = new String[] { "zombie","walker", "ogre", "friend" };

		func_70105_a(0.9F, 1.9F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();

		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);

		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30d);
	}

	@Override
	public float getSizeModifier() {
		// A fixed value that ignores the inherited modifier, unlike EntityOgre.
		return 1.1F;
	}

	protected String func_70639_aQ() {
		return "mob.villager.idle";
	}

	protected String func_70621_aR() {
		return "random.villager.hit";
	}

	protected String func_70673_aS() {
		return "mob.villager.death";
	}

}
