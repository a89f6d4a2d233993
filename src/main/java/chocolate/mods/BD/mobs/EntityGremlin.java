/*
 * Defines a goblin-race gremlin. configRaze and func_110147_ax set its stats, including a
 * field_111263_d attribute of 0.32. isSuitableMount accepts pigs and cows, isSitting is pinned to
 * false, and the sound overrides pick from the small-monster set with random laughs.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

public class EntityGremlin extends EntityHuman implements IMob {

	public EntityGremlin(World par1World) {
		super(par1World);
	}

	public EntityGremlin(World par1World, int lvl) {
		super(par1World, lvl);
	}

	public EntityGremlin(World par1World, int lvl, int type) {
		super(par1World, lvl, type);
	}

	protected void configRaze() {
		renderEars = true;
		shiedID = 12;
		attackSpeed = 20;
		arrowAccuracy = 12F;
		range = 15F;
		field_70728_aV = 5 + getlvl();
		canMount = true;
		entityType = "goblin";
		rivalHumans = new String[] {"pirate","beast","golem","dwarf","friend"};
		
		this.func_70105_a(0.7f, 0.98f);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);// attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);// max health
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
	}

	@Override
	public boolean isSuitableMount(Entity entity) {
		// Either animal qualifies, and every other entity is refused.
		return entity instanceof EntityPig || entity instanceof EntityCow;
	}

	@Override
	public boolean isSitting() {
		return false;
	}

	protected String func_70639_aQ() {
		// The idle sound is the laugh one time in five, and the hurt sound one time in ten.
		if (field_70146_Z.nextInt(5) == 0)
			return "betterdungeons:smallMonsterLaught";
		return "betterdungeons:smallMonsterSpeak";
	}

	protected String func_70621_aR() {
		if (field_70146_Z.nextInt(10) == 0)
			return "betterdungeons:smallMonsterLaught";
		return "betterdungeons:smallMonsterHurt";
	}

	protected String func_70673_aS() {
		return "betterdungeons:smallMonsterDead";
	}
}
