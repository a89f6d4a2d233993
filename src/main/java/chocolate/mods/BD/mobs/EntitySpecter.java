/*
 * Defines a hostile EntityHuman variant. configRaze fills the settings fields that EntityHuman
 * declares, and func_110147_ax replaces two attribute values after the parent has set them. The
 * sound methods return endermen sound names, and both damage-related overrides pass straight
 * through to the parent.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Specter, a ghostly hostile mob.
 */

public class EntitySpecter extends EntityHuman implements IMob {

	public EntitySpecter(World world) {
		super(world);
	}

	public EntitySpecter(World world, int lvl) {
		super(world, lvl);
	}

	public EntitySpecter(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	/** Base Specter Config */
	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		shiedID = 8;
		attackSpeed = 20;
		arrowAccuracy = 8F;
		range = 25D;
		// Grows with level, read through getlvl at config time: level 3 gives 8.
		field_70728_aV = 5 + getlvl();
		canMount = true;
		entityType = "zombie";
		// Names the other entityType strings treated as rivals; this entity's own "zombie" type is
		// not among them.
		rivalHumans = new String[] { "dwarf", "pirate", "goblin", "beast",
				"friend" };
	}

	/**
	 * Set Entity attributes
	 */
	@Override
	protected void func_110147_ax() {
		// Runs first so the two values set below replace the parent's defaults instead of being
		// overwritten by them.
		super.func_110147_ax();

		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
				2d);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
				25.0d);

	}

	/** Sound when alive */
	protected String func_70639_aQ() {
		return "mob.endermen.idle";
	}

	/** Sound when is hurt */
	@Override
	protected String func_70621_aR() {
		return "mob.endermen.scream";
	}

	/** Sound when dies */
	protected String func_70673_aS() {
		return "mob.endermen.death";
	}

	@Override
	public void func_70645_a(DamageSource damageSource) {
		if (damageSource.func_76346_g() instanceof EntityPlayer) {
			if (getlvl() >= 4) {
				EntityPlayer player = (EntityPlayer) damageSource.func_76346_g();
			}
		}
		// The parent is called in every case, whatever the damage source is.
		super.func_70645_a(damageSource);
	}

	@Override
	public boolean func_70097_a(DamageSource damageSource, float damage) {
		boolean ret = super.func_70097_a(damageSource, damage);
		return ret;
	}
}
