/*
 * Builds a pirate on EntityHuman that spawns a boat the first time it stands in water and steers
 * that boat toward a target. It also puffs smoke now and then, splashes on some hits and puts a
 * level-scaled potion effect on living targets it hits. setArcher gives it a pistol and a ranged
 * attack task. The boat flag is per instance, so each pirate spawns at most one boat.
 */
package chocolate.mods.BD.mobs;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.AI.AIFirefighter;
import chocolate.mods.BD.mobs.AI.AIRangedAttack;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityPirate extends EntityHuman implements IMob {

	/**
	 * Starts true for each new pirate and is cleared the moment its boat is spawned.
	 */
	boolean boat = true;

	public EntityPirate(World world) {
		super(world);
	}

	public EntityPirate(World world, int lvl) {
		super(world, lvl);
	}

	public EntityPirate(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	@Override
	protected void configRaze() {
		renderEars = false;
		sneak = false;
		shiedID = 5;
		
		attackSpeed = 30;
		arrowAccuracy = 6;
		range = 25;
		field_70728_aV = 8 + getlvl();
		canMount = true;
		entityType = "pirate";
		rivalHumans = new String[] { "goblin", "enderman",
				"beast", "zombie", "friend" };

	}

	public void initCreature() {
		super.initCreature();
	}

	protected void func_110147_ax() {
		super.func_110147_ax();

		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);

		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);

	}

	public void func_70636_d() {

		// Spawn a boat once when first standing in water
		if ((boat)
				&& (field_70170_p
						.func_72803_f(MathHelper.func_76128_c(field_70165_t),
								MathHelper.func_76128_c(field_70163_u),
								MathHelper.func_76128_c(field_70161_v)) == Material.field_76244_g)
				&& (field_70154_o == null) && !field_70170_p.field_72995_K) {
			// Cleared before spawning, so later ticks in water never add a second boat.
			boat = false;
			EntityBoat mc = new EntityBoat(field_70170_p);
			mc.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			field_70170_p.func_72838_d(mc);
			func_70078_a(mc);
		}
		// One value out of 1000 matches, so each call has a 1 in 1000 chance of ten smoke puffs
		// within half a block sideways and one to two blocks above the feet.
		if (field_70146_Z.nextInt(1000) == 1) {
			for (int r = 0; r < 10; r++) {
				field_70170_p.func_72869_a("smoke", field_70165_t
						+ field_70146_Z.nextFloat() - 0.5D, field_70163_u + 1
						+ field_70146_Z.nextFloat(), field_70161_v
						+ field_70146_Z.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
			}
		}
		super.func_70636_d();
	}

	protected void addAITasks() {
		// Added before the inherited tasks, at priority 4.
		field_70714_bg.func_75776_a(4, new AIFirefighter(this, 1.0F, false));
		super.addAITasks();
	}

	public boolean func_70097_a(DamageSource damagesource, float i) {
		// One hit in ten, on average, shows splash particles; the damage is passed on in every
		// case.
		if (field_70146_Z.nextInt(10) == 0) {
			for (int r = 0; r < 10; r++) {
				field_70170_p.func_72869_a("splash", field_70165_t
						+ field_70146_Z.nextFloat() - 0.5D, field_70163_u + 1
						+ field_70146_Z.nextFloat(), field_70161_v
						+ field_70146_Z.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
			}
		}
		return super.func_70097_a(damagesource, i);
	}

	/**
	 * The effect is applied before super decides whether the hit lands. It lasts 50 ticks per
	 * level at amplifier 4, so a level 2 pirate gives 100 ticks, and level 0 gives a zero-length
	 * effect.
	 */
	public boolean func_70652_k(Entity entity) {
		if (entity instanceof EntityLivingBase) {

			((EntityLivingBase) entity).func_70690_d(new PotionEffect(
					Potion.field_76431_k.field_76415_H, 50 * getlvl(), 4));

		}
		return super.func_70652_k(entity);
	}

	protected void func_70628_a(boolean flag, int i) {
		// An XP orb worth level + 6 is always spawned, then 0 to 1 + i stacks of two items drop
		// before the inherited drops.
		field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, getlvl() + 6));

		int j = field_70146_Z.nextInt(2 + i);
		for (int k = 0; k < j; k++) {
			func_70025_b(Item.field_77743_bc.field_77779_bT, 2);
		}

		super.func_70628_a(flag, i);
	}

	public void func_70645_a(DamageSource damagesource) {
		super.func_70645_a(damagesource);
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public void setArcher(boolean flag) {
		// Only true changes anything; false leaves equipment and tasks as they are.
		if (flag == true) {
			this.leftHandItem = new ItemStack(BetterDungeons.pistol, 1);
			field_70714_bg.func_75776_a(1, new AIRangedAttack(this, 1F));
			// Writes byte 4 into watched slot 16, which the shared data carries.
			field_70180_af.func_75692_b(16, Byte.valueOf((byte) 4));
		}
	}

	public boolean isSuitableMount(Entity entity) {
		// Boats are accepted here, but getMount only creates horses, so boats come only from the
		// water spawn in func_70636_d.
		return (entity instanceof EntityHorse) || (entity instanceof EntityBoat);
	}

	protected Entity getMount() {
		return new EntityHorse(field_70170_p);
	}

	public Class getMountClass() {
		return EntityHorse.class;
	}

	public void setMountAI() {
		// In a boat the pirate only acts while func_70638_az returns a target; with no target
		// nothing is steered and the inherited mount logic is not called either.
		if (field_70154_o instanceof EntityBoat) {

			if (this.func_70638_az() != null) {

			// Steer the boat toward the head direction, at most 5 degrees per tick
			float rotVariation = MathHelper.func_76142_g((field_70759_as - 90)
					- field_70154_o.field_70177_z);
			// Example: head yaw 200 and boat yaw 100 give (200 - 90) - 100 = 10, which is clamped
			// to 5, so the boat turns to 105 and the pirate faces 195.
			float minVariation = 5.0F;

			if (rotVariation > minVariation) {
				rotVariation = minVariation;
			}

			if (rotVariation < -minVariation) {
				rotVariation = -minVariation;
			}

			field_70154_o.field_70177_z += rotVariation;

			field_70177_z = (field_70154_o.field_70177_z + 90.0F);
			double x = Math.cos(field_70154_o.field_70177_z * 3.141592653589793D / 180.0D);
			double z = Math.sin(field_70154_o.field_70177_z * 3.141592653589793D / 180.0D);
			// Moves the boat an eighth of a block per tick against its yaw vector; at yaw 0 that
			// is -0.125 on x and 0 on z.
			field_70154_o.field_70159_w = (-x / 8);
			field_70154_o.field_70179_y = (-z / 8);
			// When the boat has run into something and the target stands on the ground, the pirate
			// leaves the boat.
			if ((field_70154_o.field_70123_F)
					&& (this.func_70638_az().field_70122_E)) {
				Entity jumpTo = field_70154_o;
				func_70078_a(null);
			}
		}

		} else {
			super.setMountAI();
		}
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
