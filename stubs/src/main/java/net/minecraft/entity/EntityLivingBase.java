// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * A living entity: attributes, health and absorption, damage (posting LivingHurtEvent), armour,
 * death with drops and experience, potion effects, swinging, jumping (posting LivingJumpEvent)
 * and walking by its move inputs.
 */
public abstract class EntityLivingBase extends Entity {
	private BaseAttributeMap attributes;
	private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();
	public int field_70724_aR, field_70737_aN, field_70725_aQ, field_70720_be, field_70718_bc;
	public float field_70759_as, field_70761_aq, field_70760_ar, field_70702_br, field_70701_bs, field_70747_aH = 0.02F;
	public float field_70721_aZ, field_70722_aY, field_70754_ba, field_70733_aJ, field_70732_aI;
	public boolean field_82175_bq;
	public int field_110158_av;
	protected boolean field_70703_bu;
	protected EntityPlayer field_70717_bb;
	private EntityLivingBase aiTarget, lastAttacker;
	private float landMovementFactor, lastDamage, absorption;
	private int jumpTicks, revengeTimer;
	private final ItemStack[] lastEquipment = new ItemStack[5];

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
		field_70759_as = field_70177_z;
	}

	@Override
	protected void func_70088_a() {
		// Only the health entry is registered here. The host class also registers its potion
		// colour, ambient-effect and arrow-count watcher entries.
		field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
	}

	protected void func_110147_ax() {
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	public BaseAttributeMap func_110140_aT() {
		if (attributes == null)
			attributes = new BaseAttributeMap();
		return attributes;
	}

	public AttributeInstance func_110148_a(Attribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	public final float func_110143_aJ() {
		return field_70180_af.func_111145_d(6);
	}

	public void func_70606_j(float health) {
		field_70180_af.func_75692_b(6, Float.valueOf(Math.max(0.0F, Math.min(health, func_110138_aP()))));
	}

	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public float func_110139_bj() {
		return absorption;
	}

	public void func_110149_m(float amount) {
		absorption = Math.max(0.0F, amount);
	}

	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0.0F)
			func_70606_j(func_110143_aJ() + amount);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && func_110143_aJ() > 0.0F;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public EntityLivingBase func_70643_av() {
		return aiTarget;
	}

	public void func_70604_c(EntityLivingBase target) {
		aiTarget = target;
		revengeTimer = field_70173_aa;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	public boolean func_70652_k(Entity target) {
		func_130011_c(target);
		return false;
	}

	public EntityLivingBase func_110144_aD() {
		return lastAttacker;
	}

	public void func_130011_c(Entity e) {
		lastAttacker = e instanceof EntityLivingBase ? (EntityLivingBase) e : null;
	}

	public Team func_96124_cp() {
		return null;
	}

	public boolean func_142014_c(EntityLivingBase other) {
		Team team = func_96124_cp();
		return team != null && team.func_142054_a(other.func_96124_cp());
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	public boolean func_70104_M() {
		return !field_70128_L;
	}

	@Override
	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public boolean func_70617_f_() {
		int id = field_70170_p.func_72798_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b),
				MathHelper.func_76128_c(field_70161_v));
		return id == Block.field_72055_aF.field_71990_ca || id == Block.field_71998_bu.field_71990_ca;
	}

	/** True when no block lies on the line between the eyes of this and {@code e}. */
	public boolean func_70685_l(Entity e) {
		return field_70170_p.func_72901_a(Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v),
				Vec3.func_72443_a(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v), false) == null;
	}

	// ---- potion effects

	public boolean func_70644_a(Potion potion) {
		return effects.containsKey(potion.field_76415_H);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return effects.get(potion.field_76415_H);
	}

	/**
	 * Nothing checks whether the effect applies. The host first turns such effects away, for
	 * example regeneration and poison on undead creatures.
	 */
	public void func_70690_d(PotionEffect effect) {
		Potion p = Potion.field_76425_a[effect.func_76456_a()];
		PotionEffect old = effects.get(effect.func_76456_a());
		if (old != null) {
			p.func_111187_a(this, old.func_76458_c());
			old.func_76452_a(effect);
		} else {
			effects.put(effect.func_76456_a(), old = new PotionEffect(effect));
		}
		p.func_111185_a(this, old.func_76458_c());
		potionsChanged();
	}

	public void func_82170_o(int id) {
		PotionEffect old = effects.remove(id);
		if (old != null) {
			Potion.field_76425_a[id].func_111187_a(this, old.func_76458_c());
			potionsChanged();
		}
	}

	private void potionsChanged() {
		func_82142_c(func_70644_a(Potion.field_76441_p));
	}

	/** Ticks every active effect and drops those that ran out. */
	protected void func_70679_bo() {
		for (Iterator<PotionEffect> it = new ArrayList<PotionEffect>(effects.values()).iterator(); it.hasNext();) {
			PotionEffect e = it.next();
			if (!e.func_76455_a(this) && effects.get(e.func_76456_a()) == e)
				func_82170_o(e.func_76456_a());
		}
	}

	// ---- damage and death

	/** Takes damage unless invulnerable, dead or still hurt from a stronger hit; dies at zero health. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// No LivingAttackEvent is posted here. Forge's host posts it first and returns false when
		// it is cancelled.
		if (func_85032_ar() || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F)
			return false;
		if (source.func_76347_k() && func_70045_F())
			return false;
		field_70721_aZ = 1.5F;
		boolean fresh = true;
		if (field_70172_ad > 10) {
			if (amount <= lastDamage)
				return false;
			func_70665_d(source, amount - lastDamage);
			lastDamage = amount;
			fresh = false;
		} else {
			lastDamage = amount;
			field_70172_ad = 20;
			func_70665_d(source, amount);
			field_70737_aN = 10;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase)
			func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer) {
			field_70718_bc = 100;
			field_70717_bb = (EntityPlayer) attacker;
		}
		if (fresh) {
			field_70170_p.func_72960_a(this, (byte) 2);
			func_70018_K();
			if (attacker != null) {
				double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
				while (dx * dx + dz * dz < 1.0E-4D) {
					dx = (Math.random() - Math.random()) * 0.01D;
					dz = (Math.random() - Math.random()) * 0.01D;
				}
				func_70653_a(attacker, amount, dx, dz);
			}
		}
		if (func_110143_aJ() <= 0.0F)
			func_70645_a(source);
		return true;
	}

	/** Posts LivingHurtEvent, then applies a player's blocking, armour, resistance and absorption before taking health. */
	protected void func_70665_d(DamageSource source, float amount) {
		if (func_85032_ar())
			return;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.ammount;
		if (amount <= 0.0F)
			return;
		if (!source.func_76363_c() && this instanceof EntityPlayer && ((EntityPlayer) this).func_70632_aY())
			amount = (1.0F + amount) * 0.5F;
		if (!source.func_76363_c())
			amount = amount * (25 - func_70658_aO()) / 25.0F;
		// Protection enchantments are not applied here, though the host also subtracts them at
		// this step.
		PotionEffect resistance = func_70660_b(Potion.field_76429_m);
		if (resistance != null)
			amount = Math.max(0.0F, amount * (25 - (resistance.func_76458_c() + 1) * 5) / 25.0F);
		float left = Math.max(amount - absorption, 0.0F);
		func_110149_m(absorption - (amount - left));
		if (left != 0.0F)
			func_70606_j(func_110143_aJ() - left);
	}

	/** The armour points of the armour worn. */
	public int func_70658_aO() {
		int total = 0;
		for (int slot = 1; slot <= 4; slot++) {
			ItemStack s = func_71124_b(slot);
			if (s != null && s.func_77973_b() instanceof ItemArmor)
				total += ((ItemArmor) s.func_77973_b()).field_77879_b;
		}
		return total;
	}

	public void func_70653_a(Entity attacker, float amount, double dx, double dz) {
		if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
			return;
		double d = MathHelper.func_76133_a(dx * dx + dz * dz);
		field_70159_w = field_70159_w / 2.0D - dx / d * 0.4D;
		field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + 0.4D);
		field_70179_y = field_70179_y / 2.0D - dz / d * 0.4D;
	}

	@Override
	protected void func_70069_a(float distance) {
		// No LivingFallEvent is posted here. Forge's host posts it first and may change or cancel
		// the fall.
		PotionEffect jump = func_70660_b(Potion.field_76430_j);
		int damage = (int) Math.ceil(distance - 3.0F - (jump != null ? jump.func_76458_c() + 1 : 0));
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, damage);
	}

	/** Called when health reaches zero: drops loot on the server; the body lies 20 ticks. */
	public void func_70645_a(DamageSource source) {
		// Neither LivingDeathEvent nor LivingDropsEvent is posted, unlike Forge's host.
		Entity killer = source.func_76346_g();
		if (!field_70170_p.field_72995_K) {
			// Looting stays at 0 here, where the host reads the looting enchantment of a player
			// killer.
			int looting = 0;
			func_70628_a(field_70718_bc > 0, looting);
			func_82160_b(field_70718_bc > 0, looting);
			// The rare drop always gets 0 here. The host passes 1 when its roll, less looting, is
			// 0 or below.
			if (field_70718_bc > 0 && field_70146_Z.nextInt(200) < 5)
				func_70600_l(0);
		}
		field_70170_p.func_72960_a(this, (byte) 3);
	}

	protected void func_70628_a(boolean recentlyHit, int looting) {
	}

	protected void func_82160_b(boolean recentlyHit, int looting) {
	}

	protected void func_70600_l(int rare) {
	}

	protected int func_70693_a(EntityPlayer player) {
		return 0;
	}

	/** The 20 ticks after death; then the experience drops and the entity is gone. */
	protected void func_70609_aI() {
		if (++field_70725_aQ == 20) {
			if (!field_70170_p.field_72995_K && (field_70718_bc > 0 || this instanceof EntityPlayer)) {
				int xp = func_70693_a(field_70717_bb);
				while (xp > 0) {
					// Orbs come only in sizes 10, 3 and 1, so 12 gives 10, 1, 1. The host splits
					// by a longer ladder of orb sizes.
					int part = xp >= 10 ? 10 : xp >= 3 ? 3 : 1;
					xp -= part;
					field_70170_p.func_72838_d(new net.minecraft.entity.item.EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, part));
				}
			}
			func_70106_y();
		}
	}

	protected String func_70621_aR() {
		return "damage.hit";
	}

	protected String func_70673_aS() {
		return "damage.hit";
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	// ---- equipment and swinging

	public ItemStack func_70694_bm() {
		return func_71124_b(0);
	}

	public abstract ItemStack func_71124_b(int slot);

	@Override
	public abstract void func_70062_b(int slot, ItemStack stack);

	@Override
	public abstract ItemStack[] func_70035_c();

	/**
	 * The limits 3 and 6 are fixed here, while the host derives them from haste and mining
	 * fatigue. No animation packet goes to trackers.
	 */
	public void func_71038_i() {
		if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
			field_110158_av = -1;
			field_82175_bq = true;
		}
	}

	protected void func_82168_bl() {
		if (field_82175_bq) {
			if (++field_110158_av >= 6) {
				field_110158_av = 0;
				field_82175_bq = false;
			}
		} else {
			field_110158_av = 0;
		}
		field_70733_aJ = field_110158_av / 6.0F;
	}

	public float func_70678_g(float partialTicks) {
		float d = field_70733_aJ - field_70732_aI;
		if (d < 0.0F)
			++d;
		return field_70732_aI + d * partialTicks;
	}

	/**
	 * partialTicks is ignored. When it is not 1, the host interpolates between the previous and
	 * current rotations.
	 */
	public Vec3 func_70676_i(float partialTicks) {
		float cy = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
		float sy = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
		float cp = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
		float sp = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
		return Vec3.func_72443_a(sy * cp, sp, cy * cp);
	}

	@Override
	public Vec3 func_70040_Z() {
		return func_70676_i(1.0F);
	}

	// ---- ticking and movement

	/** One tick: cooldowns, effects and the death count, then the living update. */
	@Override
	public void func_70071_h_() {
		// No LivingUpdateEvent is posted here. Forge's host posts it first and skips the tick when
		// it is cancelled.
		field_70732_aI = field_70733_aJ;
		super.func_70071_h_();
		if (field_70737_aN > 0)
			--field_70737_aN;
		if (field_70172_ad > 0)
			--field_70172_ad;
		if (field_70724_aR > 0)
			--field_70724_aR;
		if (func_110143_aJ() <= 0.0F)
			func_70609_aI();
		if (field_70718_bc > 0)
			--field_70718_bc;
		else
			field_70717_bb = null;
		if (aiTarget != null && (!aiTarget.func_70089_S() || field_70173_aa - revengeTimer > 100))
			func_70604_c(null);
		func_70679_bo();
		updateEquipmentModifiers();
		field_70760_ar = field_70761_aq;
		func_70636_d();
		field_70761_aq = field_70177_z;
		field_70722_aY = field_70721_aZ;
		double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
		float moved = Math.min(1.0F, MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F);
		field_70721_aZ += (moved - field_70721_aZ) * 0.4F;
		field_70754_ba += field_70721_aZ;
	}

	/** Moves the attribute modifiers of changed equipment (a sword's damage) onto the attributes. */
	private void updateEquipmentModifiers() {
		for (int i = 0; i < lastEquipment.length; i++) {
			ItemStack now = func_71124_b(i);
			// Stacks are compared by identity here, and the same object is kept. The host compares
			// contents and stores copies, and on the server it sends changed equipment to tracking
			// players.
			if (now == lastEquipment[i])
				continue;
			if (lastEquipment[i] != null)
				func_110140_aT().func_111148_a(lastEquipment[i].func_77973_b().func_111205_h());
			if (now != null)
				func_110140_aT().func_111147_b(now.func_77973_b().func_111205_h());
			lastEquipment[i] = now;
		}
	}

	protected boolean func_70650_aV() {
		return false;
	}

	protected void func_70626_be() {
	}

	protected void func_70619_bc() {
	}

	/** The AI (or the old action state), jumping, then walking by the move inputs. */
	public void func_70636_d() {
		if (jumpTicks > 0)
			--jumpTicks;
		if (func_110143_aJ() <= 0.0F) {
			field_70703_bu = false;
			field_70702_br = field_70701_bs = 0.0F;
		} else if (!field_70170_p.field_72995_K) {
			if (func_70650_aV()) {
				func_70619_bc();
			} else {
				func_70626_be();
				field_70759_as = field_70177_z;
			}
		}
		if (field_70703_bu) {
			if (func_70090_H() || func_70058_J())
				field_70181_x += 0.04D;
			else if (field_70122_E && jumpTicks == 0) {
				func_70664_aZ();
				jumpTicks = 10;
			}
		} else {
			jumpTicks = 0;
		}
		field_70702_br *= 0.98F;
		field_70701_bs *= 0.98F;
		func_70612_e(field_70702_br, field_70701_bs);
	}

	protected void func_70664_aZ() {
		field_70181_x = 0.42D;
		PotionEffect jump = func_70660_b(Potion.field_76430_j);
		if (jump != null)
			field_70181_x += (jump.func_76458_c() + 1) * 0.1F;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	public void func_70637_d(boolean jumping) {
		field_70703_bu = jumping;
	}

	public void func_70612_e(float strafe, float forward) {
		if (func_70090_H()) {
			func_70060_a(strafe, forward, 0.02F);
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.8D;
			field_70181_x = field_70181_x * 0.8D - 0.02D;
			field_70179_y *= 0.8D;
			return;
		}
		// Ground friction is fixed here. The host takes it from the slipperiness of the block
		// underfoot, so ice slides there but not here.
		float friction = field_70122_E ? 0.546F : 0.91F;
		func_70060_a(strafe, forward, field_70122_E ? func_70689_ay() * (0.16277136F / (friction * friction * friction)) : field_70747_aH);
		if (func_70617_f_()) {
			field_70143_R = 0.0F;
			field_70181_x = Math.max(field_70181_x, -0.15D);
			if (field_70123_F)
				field_70181_x = 0.2D;
		}
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x = (field_70181_x - 0.08D) * 0.98D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	/** Adds the move inputs, turned by the yaw and scaled to {@code speed}, to the motion. */
	public void func_70060_a(float strafe, float forward, float speed) {
		float len = strafe * strafe + forward * forward;
		if (len < 1.0E-4F)
			return;
		len = Math.max(1.0F, MathHelper.func_76129_c(len));
		strafe *= speed / len;
		forward *= speed / len;
		float s = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F);
		float c = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
		field_70159_w += strafe * c - forward * s;
		field_70179_y += forward * c + strafe * s;
	}

	public float func_70689_ay() {
		return func_70650_aV() ? landMovementFactor : 0.1F;
	}

	public void func_70659_e(float speed) {
		landMovementFactor = speed;
	}

	// ---- saving

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", func_110143_aJ());
		tag.func_74776_a("AbsorptionAmount", absorption);
		NBTTagList list = new NBTTagList();
		for (PotionEffect e : effects.values()) {
			NBTTagCompound t = new NBTTagCompound();
			t.func_74774_a("Id", (byte) e.func_76456_a());
			t.func_74774_a("Amplifier", (byte) e.func_76458_c());
			t.func_74768_a("Duration", e.func_76459_b());
			list.func_74742_a(t);
		}
		tag.func_74782_a("ActiveEffects", list);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		NBTTagList list = tag.func_74761_m("ActiveEffects");
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound t = (NBTTagCompound) list.func_74743_b(i);
			func_70690_d(new PotionEffect(t.func_74771_c("Id"), t.func_74762_e("Duration"), t.func_74771_c("Amplifier")));
		}
		absorption = tag.func_74760_g("AbsorptionAmount");
		if (tag.func_74764_b("HealF"))
			func_70606_j(tag.func_74760_g("HealF"));
	}
}
