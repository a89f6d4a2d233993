/*
 * Sets up an ogre variant of EntityHuman: configRaze fills in its combat numbers, its "ogre" tag,
 * the tags it treats as rivals and a 1 by 2.5 size. The attribute method raises two shared
 * attributes to 2 and 30, and three methods return its sound names.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityOgre extends EntityHuman implements IMob {

	public EntityOgre(World world) {
		super(world);
	}

	public EntityOgre(World world, int lvl) {
		super(world, lvl);
	}

	public EntityOgre(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	@Override
	protected void configRaze() {
		shiedID = 7;

		attackStrength = 3;
		attackSpeed = 20;
		// Grows with level, so a level 3 ogre gets 8.
		field_70728_aV = 5 + getlvl();
		canMount = true;
		entityType = "ogre";
		arrowAccuracy = 12;
		range = 30;
		// These are entityType tags; EntityOrc sets "goblin" and names "ogre" in its own list.
		rivalHumans = new String[] { "goblin", "zombie", "walker", "friend" };

		func_70105_a(1F, 2.5F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();

		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);

		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30d);
	}

	@Override
	public float getSizeModifier() {
		// Scales the inherited modifier, so anything that changes the base also changes the ogre.
		return 1.5f * super.getSizeModifier();
	}

	protected String func_70639_aQ() {
		return "mob.villager.default";
	}

	protected String func_70621_aR() {
		return "random.classic_hurt";
	}

	protected String func_70673_aS() {
		return "mob.villager.defaultdeath";
	}

}
