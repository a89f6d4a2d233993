/*
 * Builds an armoured pigman on EntityHuman that gets a speed boost while func_70058_J holds, drops
 * extra items, and turns nearby EntityPigZombie mobs on a player who hurts it. The speed boost is
 * a single shared modifier that func_70636_d removes and re-applies on each update, so the
 * movement speed attribute carries it only while the check passes.
 */
package chocolate.mods.BD.mobs;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityPigManArmored extends EntityHuman implements IMob {
	/**
	 * One static modifier shared by every instance, with amount 6 and operation 1; the
	 * remove-then-add in func_70636_d relies on it always being the same object.
	 */
	private static final AttributeModifier lavaSpeedBoost = (new AttributeModifier("Lava speed boost", 6.0D, 1))
			.func_111168_a(false);

	public EntityPigManArmored(World world) {
		super(world);
	}

	public EntityPigManArmored(World world, int lvl) {
		super(world, lvl);
	}

	public EntityPigManArmored(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	protected void configRaze() {
		renderEars = false;
		sneak = false;
		shiedID = 1;

		attackStrength = 4;
		attackSpeed = 25;
		field_70728_aV = 12 + getlvl();
		canMount = true;
		entityType = "pigman";
		range = 32;
		rivalHumans = new String[] { "walker", "zombie", "friend" };

		// The same flag that EntitySkeletonMele sets only for its type 1.
		field_70178_ae = true;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();

		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);

		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30d);
	}

	protected void addAITasks() {
		super.addAITasks();
		func_70661_as().func_75495_e(true);
	}

	public boolean func_70058_J() {
		return super.func_70058_J();
	}

	/**
	 * Removing first keeps the modifier from being applied twice and takes it away again once
	 * func_70058_J stops returning true. Both steps run before super so the rest of the update
	 * sees the current speed.
	 */
	public void func_70636_d() {

		AttributeInstance attributeinstance = this
				.func_110148_a(SharedMonsterAttributes.field_111263_d);

		attributeinstance.func_111124_b(lavaSpeedBoost);

		if (this.func_70058_J()) {
			attributeinstance.func_111121_a(lavaSpeedBoost);
		}

		super.func_70636_d();
	}

	public boolean isSitting() {
		return false;
	}

	protected String func_70639_aQ() {
		return "mob.zombiepig.zpig";
	}

	protected String func_70621_aR() {
		return "mob.zombiepig.zpighurt";
	}

	protected String func_70673_aS() {
		return "mob.zombiepig.zpigdeath";
	}

	protected void func_70628_a(boolean flag, int i) {
		// nextInt(2 + i) yields 0 to 1 + i, so with i = 2 up to three single items drop before the
		// inherited drops.
		int j = field_70146_Z.nextInt(2 + i);
		for (int k = 0; k < j; k++) {
			func_70025_b(Item.field_77813_bB.field_77779_bT, 1);
		}

		super.func_70628_a(flag, i);
	}

	/**
	 * When a player caused the damage, every EntityPigZombie in the bounding box grown by 32 on
	 * each axis is handed that player through func_70784_b. The damage itself is still passed to
	 * super whatever the source.
	 */
	public boolean func_70097_a(DamageSource damagesource, float i) {
		Entity entity = damagesource.func_76346_g();
		if ((entity instanceof EntityPlayer)) {
			List list = field_70170_p.func_72839_b(this,
					field_70121_D.func_72314_b(32D, 32D, 32D));
			Iterator iterator = list.iterator();
			// A plain walk over the list; an empty list ends at once.
			do {
				if (!iterator.hasNext())
					break;
				Entity entity1 = (Entity) iterator.next();
				if (entity1 instanceof EntityPigZombie) {
					EntityPigZombie entitypigzombie = (EntityPigZombie) entity1;
					entitypigzombie.func_70784_b(entity);
				}
			} while (true);
		}
		return super.func_70097_a(damagesource, i);
	}

	protected int func_70633_aT() {
		return Item.field_77737_bm.field_77779_bT;
	}

	public EnumCreatureAttribute func_70668_bt() {
		// Marks the mob as undead for game rules that look at the creature attribute.
		return EnumCreatureAttribute.UNDEAD;
	}
}
