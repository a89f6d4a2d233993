/*
 * Defines a beast-race minotaur with a charging attack. configRaze and func_110147_ax set its
 * stats, and addAITasks installs AIHumanChargeAttack. updateSprinting is left empty, so the
 * parent's version never runs for it, and villager sounds are used.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.mobs.AI.AIHumanChargeAttack;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityMinotaur extends EntityHuman implements IMob {

	public EntityMinotaur(World par1World) {
		super(par1World);
	}

	public EntityMinotaur(World par1World, int lvl) {
		super(par1World, lvl);
	}

	public EntityMinotaur(World par1World, int lvl, int type) {
		super(par1World, lvl, type);
	}

	protected void configRaze() {
		shiedID = 11;
		attackSpeed = 20;
		field_70728_aV = 5 + getlvl();
		arrowAccuracy = 6F;
		range = 20f;
		canMount = true;
		entityType = "beast";
		rivalHumans = new String[] {"zombie", "walker","dwarf","friend"};
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);// attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);// max health
	}

	@Override
	protected void addAITasks() {
		// The parent builds its tasks first. setAttackAI then installs the charge attack at
		// priority 3, at speed 0.25, against any EntityLiving.
		super.addAITasks();
		this.setAttackAI(3, new AIHumanChargeAttack(this, EntityLiving.class, 0.25F, false));
	}

	public void updateSprinting() {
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
