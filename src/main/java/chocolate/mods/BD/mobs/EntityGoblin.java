/*
 * Defines a small goblin race on top of EntityHuman, with stats set in configRaze and
 * func_110147_ax. The damage, sound and func_70628_a overrides roll field_70146_Z to add
 * randomness. The mount methods tie the goblin to spiders: getMount and getMountClass supply an
 * EntitySpider, isSuitableMount accepts only spiders, and setMountAI hands the goblin's current
 * target to the creature it is riding.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityGoblin extends EntityHuman implements IMob {

	public EntityGoblin(World par1World) {
		super(par1World);
	}

	public EntityGoblin(World par1World, int lvl) {
		super(par1World, lvl);
	}

	public EntityGoblin(World par1World, int lvl, int type) {
		super(par1World, lvl, type);
	}

	protected void configRaze() {
		renderEars = true;
		sneak = true;
		shiedID = 7;
		arrowAccuracy = 15F;
		range = 15D;
		attackSpeed = 25;
		// Integer division halves the level, so level 3 gives 1 + 1 = 2, and levels 0 and 1 both
		// give 1.
		field_70728_aV = 1 + getlvl() / 2;
		canMount = true;
		entityType = "goblin";
		rivalHumans = new String[] {"zombie", "walker", "ogre","friend"};
		
		this.func_70105_a(0.7f, 0.98f);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);// attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);// max health
	}

	@Override
	public float getSizeModifier() {
		return 0.7F * super.getSizeModifier();
	}

	@Override
	public boolean func_70097_a(DamageSource damagesource, float i) {
		// One hit in ten shows ten large-smoke particles. Each sits within half a block of the
		// goblin horizontally and 1 to 2 blocks above its base. The damage always goes on to the
		// parent either way.
		if (this.field_70146_Z.nextInt(10) == 0) {
			for (int r = 0; r < 10; r++)
				this.field_70170_p.func_72869_a("largesmoke",
						this.field_70165_t + this.field_70146_Z.nextFloat() - 0.5,
						this.field_70163_u + 1 + this.field_70146_Z.nextFloat(),
						this.field_70161_v + this.field_70146_Z.nextFloat() - 0.5, 0, 0, 0);
		}
		return super.func_70097_a(damagesource, i);
	}

	protected String func_70639_aQ() {
		// The idle sound is the laugh one time in five, and the hurt sound is the laugh one time
		// in ten.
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
		// The parent's func_70628_a runs on only one call in ten; the other nine calls do nothing.
		if (field_70146_Z.nextInt(10) == 0) {
			super.func_70628_a(par1, par2);
		}
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public ItemStack getEquipedWeaponWarrior() {
		// Levels 1 and 2 share a weapon. Any level outside 0 to 4, negative included, falls to the
		// same item as level 3.
		switch (this.getlvl()) {
		case 0:
			return new ItemStack(Item.field_77712_u, 1);
		case 1:
			return new ItemStack(Item.field_77708_h, 1);
		case 2:
			return new ItemStack(Item.field_77708_h, 1);
		case 3:
			return new ItemStack(Item.field_77682_J, 1);
		case 4:
			return new ItemStack(Item.field_77675_C, 1);
		default:
			return new ItemStack(Item.field_77682_J, 1);
		}
	}

	public boolean isSuitableMount(Entity entity) {
		return entity instanceof EntitySpider;
	}
	@Override
	protected Entity getMount() {
		return new EntitySpider(field_70170_p);
	}
	@Override
	public Class getMountClass() {
		return EntitySpider.class;
	}
	public void setMountAI() {
		// This only acts while riding an EntityCreature. The goblin's target is passed to the
		// mount through both func_70624_b and func_70784_b unless isSuitableTargetAlly accepts it.
		if (field_70154_o != null && field_70154_o instanceof EntityCreature) {
			EntityCreature ridden = ((EntityCreature) field_70154_o);
			if (!isSuitableTargetAlly(this.func_70638_az())) {
				ridden.func_70624_b(this.func_70638_az());
				ridden.func_70784_b(this.func_70638_az());
			}
		}
	}
}
