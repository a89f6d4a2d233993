/*
 * Defines a beast-race monkey that leaps at targets, with stats set in configRaze and
 * func_110147_ax. addAITasks registers EntityAILeapAtTarget before the parent's tasks.
 * func_70071_h_ adds a long-range jump each tick before the parent's update runs.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityMonkey extends EntityHuman implements IMob {

	public EntityMonkey(World par1World) {
		super(par1World);
	}

	public EntityMonkey(World par1World, int lvl) {
		super(par1World, lvl);
	}

	public EntityMonkey(World par1World, int lvl, int type) {
		super(par1World, lvl, type);
	}

	protected void configRaze() {
		renderEars = false;
		sneak = true;
		shiedID = 9;
		attackSpeed = 20;
		field_70728_aV = 5 + getlvl();
		canMount = true;
		range = 25f;
		entityType = "beast";
		rivalHumans = new String[] {"skeleton", "zombie", "spectre", "walker","friend"};
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);// attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);// max health
	}

	@Override
	protected void addAITasks() {
		// This is registered at priority 1 before super.addAITasks, alongside the inherited tasks.
		this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.4F));
		super.addAITasks();
	}

	@Override
	public void func_70071_h_() { // Jump at mobs
		// The jump needs a target more than 5 blocks away, field_70122_E set, a one-in-ten roll
		// and a positive func_75522_a check on the target.
		if (func_70638_az() != null && func_70032_d(func_70638_az()) > 5F&&field_70122_E&&field_70146_Z.nextInt(10)==0) {
			if (func_70635_at().func_75522_a(func_70638_az())) {
				// The launch direction comes from field_70759_as. A value of 0 gives motion (0,
				// 0.5, 1), and 90 gives (-1, 0.5, 0). func_75484_a is then handed a null path.
				float ry = (float)Math.toRadians(this.field_70759_as);
				field_70159_w = -Math.sin(ry);
				field_70179_y = Math.cos(ry);
				field_70181_x = 0.5;
				this.func_70661_as().func_75484_a(null, 1.0D);
			}
		}
		super.func_70071_h_();
	}
	
	protected String func_70639_aQ() {
		return "mob.villager.default";
	}

	@Override
	protected String func_70621_aR() {
		return "random.classic_hurt";
	}

	protected String func_70673_aS() {
		return "mob.villager.defaultdeath";
	}
}
