/*
 * Defines a blue goblin variant of EntityHuman that rides wolves, with stats set in configRaze and
 * func_110147_ax. The damage override rolls field_70146_Z for snow-puff particles and extra hurt
 * sounds. func_70628_a adds a level-gated item drop to the parent's rarer call. getMount,
 * getMountClass and isSuitableMount all name EntityWolf, and setMountAI forwards the goblin's
 * target to the wolf it rides.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGoblinBlue extends EntityHuman implements IMob {

	public EntityGoblinBlue(World par1World) {
		super(par1World);
	}

	public EntityGoblinBlue(World par1World, int lvl) {
		super(par1World, lvl);
	}

	public EntityGoblinBlue(World par1World, int lvl, int type) {
		super(par1World, lvl, type);
	}

	protected void configRaze() {
		renderEars = true;
		sneak = true;
		shiedID = 7;
		arrowAccuracy = 10F;
		range = 15f;
		attackSpeed = 25;
		// This grows by one per level with no halving, so level 3 gives 4.
		field_70728_aV = 1 + getlvl();
		canMount = true;
		entityType = "goblin";
		rivalHumans = new String[] {"zombie", "walker","dwarf","friend"};

		this.func_70105_a(0.7f, 0.98f);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);// attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);// max health
	}

	@Override
	public float getSizeModifier() {
		return 0.65F * super.getSizeModifier();
	}

	@Override
	public boolean func_70097_a(DamageSource damagesource, float i) {
		// One hit in ten shows ten snow-puff particles, each within half a block horizontally and
		// 1 to 2 blocks above the base.
		if (this.field_70146_Z.nextInt(10) == 0) {
			for (int r = 0; r < 10; r++)
				this.field_70170_p.func_72869_a("snowballpoof",
						this.field_70165_t + this.field_70146_Z.nextFloat() - 0.5,
						this.field_70163_u + 1 + this.field_70146_Z.nextFloat(),
						this.field_70161_v + this.field_70146_Z.nextFloat() - 0.5, 0, 0, 0);
		}
		
		
		// On a roll of nextInt(5) == 1, an extra sound chosen by func_70621_aR is played, so it
		// can itself be the one-in-ten laugh.
		if(damagesource.func_76355_l()!="inWall"&&this.field_70146_Z.nextInt(5)==1)
			this.field_70170_p.func_72956_a(this, func_70621_aR(), func_70599_aP(), 1.5F);

		return super.func_70097_a(damagesource, i);
	}

	protected String func_70639_aQ() {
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

	@Override
	protected void func_70628_a(boolean par1, int par2) {
		// The parent's func_70628_a runs on one call in fifteen.
		if (field_70146_Z.nextInt(15) == 0) {
			super.func_70628_a(par1, par2);
		}
		// From level 2 up, a chance of 1 in (40 - level) drops one Item.field_77726_bs at the
		// goblin's position, with a damage value of 1 to 12. Level 2 gives 1 in 38, and level 10
		// gives 1 in 30.
		if(this.getlvl()>=2&&field_70146_Z.nextInt(40-this.getlvl()) == 0)
			this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p,this.field_70165_t,this.field_70163_u,this.field_70161_v,new ItemStack(Item.field_77726_bs,1,field_70146_Z.nextInt(12)+1)));
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}
	public boolean isSuitableMount(Entity entity) {
		return entity instanceof EntityWolf;
	}
	@Override
	protected Entity getMount() {
		return new EntityWolf(field_70170_p);
	}
	@Override
	public Class getMountClass() {
		return EntityWolf.class;
	}
	public void setMountAI() {
		// This casts to EntityWolf rather than EntityCreature, so any other ridden entity is
		// ignored. The target is passed on unless isSuitableTargetAlly accepts it.
		if (field_70154_o != null && field_70154_o instanceof EntityWolf) {
			EntityWolf ridden = ((EntityWolf) field_70154_o);
			if (!isSuitableTargetAlly(this.func_70638_az())) {
				ridden.func_70624_b(this.func_70638_az());
				ridden.func_70784_b(this.func_70638_az());
			}
		}
	}
}
