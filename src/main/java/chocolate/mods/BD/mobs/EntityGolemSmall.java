/*
 * Defines a small hostile golem that shares the dwarf race settings of EntityHuman, with stats and
 * rival list set in configRaze and func_110147_ax. addAITasks adds one targeting task to the
 * parent's list, and the sound overrides return fixed golem sounds.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityGolemSmall extends EntityHuman implements IMob {

	public EntityGolemSmall(World par1World) {
		super(par1World);
	}

	public EntityGolemSmall(World par1World, int lvl) {
		super(par1World, lvl);
	}
	

	public EntityGolemSmall(World par1World, int lvl, int type) {
		super(par1World, lvl,type);
	}

	protected void configRaze() {
		shiedID=2;
		attackSpeed = 20;
		field_70728_aV = 5 + getlvl();
		arrowAccuracy = 6F;
		range = 30F;
		canMount = true;
		entityType="dwarf";
		rivalHumans = new String[] {"beast", "zombie", "goblin", "walker","friend"}; 
	}
	
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
       
    }

	@Override
	protected void addAITasks() {
		super.addAITasks();
		 // This is added after the parent's tasks at priority 3, so any EntityMob becomes a
		 // possible target on top of the inherited targets.
		 this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityMob.class, 0, true));
	}

	protected String func_70639_aQ() {
		return "none";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.irongolem.hit";
	}

	protected String func_70673_aS() {
		return "mob.irongolem.death";
	}
}
