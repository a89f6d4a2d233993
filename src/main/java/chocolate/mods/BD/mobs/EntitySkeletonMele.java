/*
 * Builds a melee skeleton on EntityHuman with two types held in watched byte 14. Type 1 is chosen
 * in a WorldProviderHell world and gives fire immunity, attack strength 6, a larger size, an extra
 * drop and a potion effect on hits. The type is saved and loaded through NBT under "SkeletonType",
 * and the skeleton rides only exact EntitySpider mounts, passing its target on to them.
 */
package chocolate.mods.BD.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;

public class EntitySkeletonMele extends EntityHuman implements IMob {

	boolean minecart = true;

	public EntitySkeletonMele(World world) {
		super(world);
	}

	public EntitySkeletonMele(World world, int lvl) {
		super(world, lvl);
	}

	public EntitySkeletonMele(World world, int lvl, int type) {
		super(world, lvl, type);
	}

	protected void configRaze() {
		renderEars = false;
		sneak = false;
		shiedID = 4;
		// skeleton stuff
		attackStrength = 2;
		attackSpeed = 25;
		arrowAccuracy = 12;
		range = 15;
		field_70728_aV = 5 + getlvl();
		canMount = true;
		// Tagged "zombie", which the ogre, orc, pigman and pirate rival lists name.
		entityType = "zombie";
		rivalHumans = new String[] { "walker", "dwarf", "pirate",
				"beast", "goblin", "friend" };
		
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1F);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(20D);
	}

	public void func_70645_a(DamageSource damagesource) {
		super.func_70645_a(damagesource);

		// Both the direct source (an arrow) and the responsible entity (a player) must match, and
		// only horizontal distance counts.
		if (damagesource.func_76364_f() instanceof EntityArrow
				&& damagesource.func_76346_g() instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) damagesource
					.func_76346_g();
			double d = entityplayer.field_70165_t - this.field_70165_t;
			double d1 = entityplayer.field_70161_v - this.field_70161_v;

			// 2500 is 50 squared; a player 30 away on x and 40 on z gives 900 + 1600 = 2500 and
			// receives the award.
			if (d * d + d1 * d1 >= 2500D) {
				entityplayer.func_71029_a(AchievementList.field_76020_v);
			}
		}
	}

	public void func_70636_d() {

		super.func_70636_d();
	}

	protected String func_70639_aQ() {
		return "mob.skeleton.say";
	}

	protected String func_70621_aR() {
		return "mob.skeleton.hurt";
	}

	protected String func_70673_aS() {
		return "mob.skeleton.death";
	}

	// drop items
	protected void func_70628_a(boolean flag, int i) {
		// Drops 0 to 1 + i single items before the inherited drops.
		int j = field_70146_Z.nextInt(2 + i);
		for (int k = 0; k < j; k++) {
			func_70025_b(Item.field_77755_aX.field_77779_bT, 1);
		}

		super.func_70628_a(flag, i);
	}

	protected int func_70633_aT() {
		return Item.field_77755_aX.field_77779_bT;
	}

	protected void func_70600_l(int par1) {
		// Only type 1 drops anything here, a single stack with damage value 1; par1 is ignored.
		if (this.getSkeletonType() == 1) {
			func_70099_a(new ItemStack(Item.field_82799_bQ.field_77779_bT, 1, 1), 0.0F);
		}
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}

	public boolean func_70652_k(Entity par1Entity) {
		// The effect is added only after super reports a hit, and only for type 1 against a living
		// target, for 200 ticks.
		if (super.func_70652_k(par1Entity)) {
			if (this.getSkeletonType() == 1 && par1Entity instanceof EntityLivingBase) {
				((EntityLivingBase) par1Entity).func_70690_d(new PotionEffect(
						Potion.field_82731_v.field_76415_H, 200));
			}

			return true;
		}
		return false;
	}

	public void initCreature() {
		super.initCreature();

		// Runs after the inherited setup, so type 1 and its stats replace whatever that setup
		// chose.
		if (this.field_70170_p.field_73011_w instanceof WorldProviderHell) {
			this.setSkeletonType(1);
		}
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Slot 14 must be registered here with default 0 before getSkeletonType or setSkeletonType
		// can use it.
		this.field_70180_af.func_75682_a(14, new Byte((byte) 0));
	}

	public boolean isWither() {
		return this.getSkeletonType() == 1;
	}

	public int getSkeletonType() {
		return this.field_70180_af.func_75683_a(14);
	}

	public void setSkeletonType(int par1) {
		this.field_70180_af.func_75692_b(14, Byte.valueOf((byte) par1));
		// Fire immunity follows the type every time it is set.
		this.field_70178_ae = (par1 == 1);

		if (par1 == 1) {
			this.attackStrength = 6;
			this.func_70105_a(0.72F, 2.34F);
		} else {
			// Type 0 only resizes; attackStrength keeps whatever value it already had.
			this.func_70105_a(0.6F, 1.8F);
		}
	}

	public float getSizeModifier() {
		return this.getSkeletonType() == 1 ? 1.2F : 1.0F;
	}

	public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70037_a(par1NBTTagCompound);

		// Saves without the key keep the default type 0.
		if (par1NBTTagCompound.func_74764_b("SkeletonType")) {
			int skeletonType = par1NBTTagCompound.func_74771_c("SkeletonType");
			this.setSkeletonType(skeletonType);
		}
	}

	public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70014_b(par1NBTTagCompound);
		// Stored as a byte, matching the watched slot.
		par1NBTTagCompound.func_74774_a("SkeletonType", (byte) this.getSkeletonType());
	}

	public boolean isSuitableMount(Entity entity) {
		if (this.isHealer()) {
			return false;
		}

		if (entity != null) {
			// Compares the exact class, so subclasses of EntitySpider are refused.
			return entity.getClass() == EntitySpider.class;
		}

		return false;
	}

	protected Entity getMount() {
		return new EntitySpider(field_70170_p);
	}

	public Class getMountClass() {
		return EntitySpider.class;
	}

	public void setMountAI() {
		// Does nothing unless the skeleton rides an EntityCreature; otherwise the mount gets the
		// skeleton's target unless isSuitableTargetAlly accepts it.
		if (field_70154_o != null && field_70154_o instanceof EntityCreature) {
			EntityCreature ridden = (EntityCreature) field_70154_o;
			if (!isSuitableTargetAlly(func_70638_az())) {
				ridden.func_70624_b(func_70638_az());
				ridden.func_70784_b(func_70638_az());
			}
		}
	}

}
