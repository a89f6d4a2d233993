/*
 * Defines a boss humanoid built on EntityHuman that fights with a shield, a fixed armor set and a
 * teleport that moves it next to its target. Each call to func_70636_d sets one armor slot to null
 * according to how far func_110143_aJ() has fallen below func_110138_aP(). It also decides whether
 * to teleport and may fire a wind ball before passing control to the superclass. castTeleport is
 * shared by that per-tick code and by func_70097_a, which reacts to damage sources that pass
 * func_76352_a. Both the teleport and the wind ball are skipped while field_70154_o is set, and
 * func_70691_i caps any gain at func_110138_aP().
 */
package chocolate.mods.BD.mobs.boss;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.mobs.EntityHuman;
import chocolate.mods.BD.projectile.EntityBaseBall;
import chocolate.mods.BD.projectile.EnumProjectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.IMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityWalkerBoss extends EntityHuman implements IMob {
	int countDown = 0;
	boolean bolt;

	double lightX, lightY, lightZ;

	/**
	 * Passes 1 to the EntityHuman constructor and turns the shield on at once, so getShiedItem is
	 * in play from the start.
	 */
	public EntityWalkerBoss(World par1World) {
		super(par1World, 1);
		this.setShied(true);
	}

	@Override
	protected void configRaze() {
		blockRate = 8;
		// Parry uses the same rate as blocking, so both are 8.
		parryRate = blockRate;
		shiedBlockDefense = 4;
		shiedID = 6;
		leaderShip = 10;

		renderEars = false;
		sneak = false;
		attackSpeed = 30;
		this.field_70728_aV = 40;
		canMount = true;
		range = 40;

		entityType = "walker";

		// Humans whose entityType is one of these strings are treated as rivals by the superclass
		// logic.
		rivalHumans = new String[] { "pigman", "goblin", "pirate", "enderman",
				"zombie", "friend" };
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
				250D);
	}

	public boolean func_70104_M() {
		return false;
	}

	@Override
	public ItemStack getEquipedWeapon() {
		// A fresh stack is built on each call, with even odds for either sword; getShiedItem then
		// reads slot 0 to pick a matching shield.
		if (field_70146_Z.nextBoolean())
			return new ItemStack(BetterDungeons.walkerSword);
		else
			return new ItemStack(BetterDungeons.swordDefensive);
	}

	/**
	 * Returns the shied item.
	 */
	@Override
	public ItemStack getShiedItem() {
		// Holding swordDefensive switches to shield damage value 13; any other held item keeps
		// shiedID, which configRaze sets to 6.
		if (this.func_71124_b(0).func_77973_b() == BetterDungeons.swordDefensive)
			return new ItemStack(BetterDungeons.shied, 1, 13);
		else
			return new ItemStack(BetterDungeons.shied, 1, shiedID);

	}

	@Override
	public ItemStack getArmor(int slot) {

		// Slots 1 to 4 match the slots that func_70636_d later sets to null; any other slot
		// returns null.
		if (1 == slot)
			return new ItemStack(Item.field_77794_ak);
		if (2 == slot)
			return new ItemStack(Item.field_77800_aj);
		if (3 == slot)
			return new ItemStack(BetterDungeons.kingArmor);
		if (4 == slot)
			return new ItemStack(BetterDungeons.helmetBull);
		return null;
	}

	@Override
	public void setRandomType() {

	}

	@Override
	public boolean shouldRenderCape() {
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource damagesource, float i) {
		// Damage whose func_76355_l() is "fall" or "explosion" never reaches the superclass, so it
		// returns false and leaves the entity unchanged.
		if (damagesource.func_76355_l() != "fall"
				&& damagesource.func_76355_l() != "explosion") {
			// When the source passes func_76352_a and comes from a living entity, that entity
			// becomes the target and the boss teleports beside it before the damage is applied.
			if (damagesource.func_76352_a()
					&& damagesource.func_76346_g() instanceof EntityLivingBase) {
				this.func_70624_b((EntityLivingBase) damagesource.func_76346_g());
				castTeleport(damagesource.func_76346_g());
			}
			return super.func_70097_a(damagesource, i);
		} else {
			return false;
		}
	}

	@Override
	public void func_70636_d() {

		// The else-if chain sets only one slot per call, checked from the lowest band up. If
		// func_110138_aP() returns 250, the bands end at 50, 100, 150 and 200. A value of 120 is
		// below 150 but not below 100, so slot 1 is set to null. As the value keeps dropping, slot
		// 4 goes first, then 1, 2 and 3.
		if (func_110143_aJ() < func_110138_aP() / 5f)
			this.func_70062_b(3, null);
		else if (func_110143_aJ() < func_110138_aP() / 5f * 2f)
			this.func_70062_b(2, null);
		else if (func_110143_aJ() < func_110138_aP() / 5f * 3f)
			this.func_70062_b(1, null);
		else if (this.func_110143_aJ() < func_110138_aP() / 5f * 4f)
			this.func_70062_b(4, null);

		if (func_70638_az() != null) {
			float dist = func_70032_d(func_70638_az());
			boolean bow = false;
			ItemStack item = func_70638_az().func_71124_b(0);
			// A bow only counts when the target is more than 5 blocks away, so a bow-holder
			// standing close does not trigger a teleport.
			if (item != null && dist > 5)
				if (item.func_77973_b() instanceof ItemBow)
					bow = true;

			// This runs on every call, so a target between 15 and 40 blocks away, or one holding a
			// bow, draws a teleport attempt each time.
			if ((dist > 15 && dist < 40) || bow)
				castTeleport(func_70638_az());

			// About one call in 300 spawns a wind ball, and only when field_70154_o is null and
			// field_72995_K is false.
			if (field_70146_Z.nextInt(300) == 0 && field_70154_o == null)
				if (!field_70170_p.field_72995_K)
					field_70170_p
							.func_72838_d(new EntityBaseBall(field_70170_p,
									this, EnumProjectile.WINDBALL.id));

		}

		// With no target left, defending is switched off so the boss does not stay behind its
		// shield.
		if (!field_70170_p.field_72995_K && func_70638_az() == null
				&& isDefending()) {
			this.setDefending(false);
		}

		super.func_70636_d();
	}

	public void getLeader() {

	}

	@Override
	public void func_70077_a(EntityLightningBolt lightningBolt) {
		// Heals 120 through the overridden func_70691_i, so the amount is capped at
		// func_110138_aP().
		this.func_70691_i(120);
		for (int x = 0; x < 3; x++)
			field_70170_p.func_72869_a(
					"heart",
					this.field_70165_t + field_70146_Z.nextFloat() - .5D,
					this.field_70163_u + field_70146_Z.nextFloat() - .5D,
					this.field_70161_v + field_70146_Z.nextFloat() - .5D, 0, 1,
					0);

	}

	@Override
	public void func_70691_i(float point) {
		super.func_70691_i(point);
		// Clamps any overshoot, for example 200 plus 120 against a cap of 250 ends at 250.
		if (func_110143_aJ() > func_110138_aP()) {
			func_70606_j(func_110138_aP());
		}
	}

	@Override
	public void func_70645_a(DamageSource damageSource) {
		if (!this.field_70170_p.field_72995_K) {
			func_70025_b(BetterDungeons.walkerSword.field_77779_bT, 1);
			// nextInt(1) is always 0, so exactly one of this block is dropped.
			func_70025_b(Block.field_72071_ax.field_71990_ca,
					1 + field_70146_Z.nextInt(1));

			// One death in four on average also drops the king armor.
			if (field_70146_Z.nextInt(4) == 0)
				func_70025_b(BetterDungeons.kingArmor.field_77779_bT, 1);
		}
		super.func_70645_a(damageSource);
	}

	protected boolean castTeleport(Entity target) {

		// No teleport is tried while field_70154_o is set, so the caller gets false.
		if (this.field_70154_o != null)
			return false;

		// The destination is within 2 blocks of the target on X and Z at the target's height. A
		// target at X 100.3 with a random 0.9 gives 100.3 + 0.4 * 4 = 101.9, which is block 101.
		double destX = target.field_70165_t
				+ (field_70146_Z.nextDouble() - 0.5D) * 4D;
		double destY = target.field_70163_u;
		double destZ = target.field_70161_v
				+ (field_70146_Z.nextDouble() - 0.5D) * 4D;
		double oldX = this.field_70165_t;
		double oldY = this.field_70163_u;
		double oldZ = this.field_70161_v;
		// The fields are moved before any checks so the drop-down loop and the final collision
		// test run at the new spot; every failing path restores oldX, oldY and oldZ.
		this.field_70165_t = destX;
		this.field_70163_u = destY;
		this.field_70161_v = destZ;
		boolean teleported = false;
		int blockX = MathHelper.func_76128_c(this.field_70165_t);
		int blockY = MathHelper.func_76128_c(this.field_70163_u);
		int blockZ = MathHelper.func_76128_c(this.field_70161_v);

		if (this.field_70170_p.func_72899_e(blockX, blockY, blockZ)) {
			boolean foundGround = false;

			// drop down until standing on a solid block
			while (!foundGround && blockY > 0) {
				int blockId = this.field_70170_p.func_72798_a(blockX, blockY - 1,
						blockZ);

				// Stops on a non-zero block id whose field_72018_cp passes func_76220_a; otherwise
				// Y falls one block per pass and the scan gives up at blockY 0.
				if (blockId != 0
						&& Block.field_71973_m[blockId].field_72018_cp
								.func_76220_a()) {
					foundGround = true;
				} else {
					--this.field_70163_u;
					--blockY;
				}
			}

			if (foundGround) {
				for (int i = 0; i < 10; i++) {
					this.field_70170_p.func_72869_a(
							"largesmoke",
							oldX + field_70146_Z.nextFloat() - .5D,
							oldY,
							oldZ + field_70146_Z.nextFloat() - .5D, 1D, 1D,
							1D);
				}
				this.func_70107_b(this.field_70165_t, this.field_70163_u,
						this.field_70161_v);

				// The move is kept only if func_72945_a returns an empty list for the bounding box
				// and func_72953_d is false there.
				if (this.field_70170_p.func_72945_a(this,
						this.field_70121_D).size() == 0
						&& !this.field_70170_p.func_72953_d(this.field_70121_D)) {
					teleported = true;
				}
			}
		}

		if (!teleported) {
			this.func_70107_b(oldX, oldY, oldZ);
			return false;
		} else {
			short steps = 128;

			// trail positions are computed but no particles are spawned
			for (int step = 0; step < steps; ++step) {
				double progress = (double) step / ((double) steps - 1.0D);
				float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				double trailX = oldX + (this.field_70165_t - oldX) * progress
						+ (this.field_70146_Z.nextDouble() - 0.5D)
						* (double) this.field_70130_N * 2.0D;
				double trailY = oldY + (this.field_70163_u - oldY) * progress
						+ this.field_70146_Z.nextDouble()
						* (double) this.field_70131_O;
				double trailZ = oldZ + (this.field_70161_v - oldZ) * progress
						+ (this.field_70146_Z.nextDouble() - 0.5D)
						* (double) this.field_70130_N * 2.0D;
			}

			// The sound plays once at the old spot and once on the entity at its new spot.
			this.field_70170_p.func_72908_a(oldX, oldY, oldZ,
					"mob.endermen.portal", 1.0F, 1.0F);
			this.field_70170_p.func_72956_a(this, "mob.endermen.portal", 1.0F,
					1.0F);
			return true;
		}
	}

	@Override
	protected String func_70639_aQ() {
		return "mob.wither.idle";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.wither.hurt";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.wither.death";
	}

	@Override
	public String getClassName() {
		return "";
	}

	@Override
	public boolean isSuitableMount(Entity entity) {
		// Besides whatever the superclass accepts, an EntityWyvern is also allowed as a mount.
		return entity instanceof EntityWyvern || super.isSuitableMount(entity);
	}

}
