// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** A living entity: attributes, health, damage and death, equipment, walking by its move inputs. */
public abstract class EntityLivingBase extends Entity {
	private BaseAttributeMap attributes;
	public int field_70724_aR, field_70737_aN, field_70725_aQ;
	public float field_70759_as, field_70761_aq, field_70760_ar, field_70702_br, field_70701_bs, field_70747_aH = 0.02F;
	protected boolean field_70703_bu;
	private EntityLivingBase aiTarget, lastAttacker;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	@Override
	protected void func_70088_a() {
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

	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0.0F)
			func_70606_j(func_110143_aJ() + amount);
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public EntityLivingBase func_70643_av() {
		return aiTarget;
	}

	public void func_70604_c(EntityLivingBase target) {
		aiTarget = target;
	}

	public EntityLivingBase func_110144_aD() {
		return lastAttacker;
	}

	public void func_130011_c(Entity e) {
		lastAttacker = e instanceof EntityLivingBase ? (EntityLivingBase) e : null;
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

	/** Takes damage unless invulnerable, dead or still hurt from the last hit; dies at zero health. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_85032_ar() || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F)
			return false;
		if (source.func_76347_k() && func_70045_F())
			return false;
		if (field_70737_aN > 0)
			return false;
		field_70737_aN = 10;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) {
			func_70604_c((EntityLivingBase) attacker);
			((EntityLivingBase) attacker).func_130011_c(this);
		}
		func_70665_d(source, amount);
		if (attacker != null)
			func_70653_a(attacker, amount, attacker.field_70165_t - field_70165_t, attacker.field_70161_v - field_70161_v);
		if (func_110143_aJ() <= 0.0F)
			func_70645_a(source);
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) {
		if (!func_85032_ar())
			func_70606_j(func_110143_aJ() - amount);
	}

	public void func_70653_a(Entity attacker, float amount, double dx, double dz) {
		if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
			return;
		double d = Math.sqrt(dx * dx + dz * dz);
		if (d < 1.0E-4D)
			return;
		field_70159_w = field_70159_w / 2.0D - dx / d * 0.4D;
		field_70179_y = field_70179_y / 2.0D - dz / d * 0.4D;
		field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + 0.4D);
	}

	/** Called when health reaches zero. */
	public void func_70645_a(DamageSource source) {
		func_70106_y();
	}

	public ItemStack func_70694_bm() {
		return func_71124_b(0);
	}

	public abstract ItemStack func_71124_b(int slot);

	@Override
	public abstract void func_70062_b(int slot, ItemStack stack);

	@Override
	public abstract ItemStack[] func_70035_c();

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

	/** One tick: cooldowns, then walking by the move inputs with gravity and friction. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70737_aN > 0)
			--field_70737_aN;
		if (field_70724_aR > 0)
			--field_70724_aR;
		func_70636_d();
	}

	public void func_70636_d() {
		if (field_70703_bu && field_70122_E)
			field_70181_x = 0.42D;
		func_70612_e(field_70702_br, field_70701_bs);
	}

	public void func_70612_e(float strafe, float forward) {
		float speed = field_70122_E ? func_70689_ay() * 0.16277136F / 0.546F : field_70747_aH;
		float len = strafe * strafe + forward * forward;
		if (len >= 1.0E-4F) {
			len = Math.max(1.0F, MathHelper.func_76129_c(len));
			strafe *= speed / len;
			forward *= speed / len;
			float s = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F);
			float c = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
			field_70159_w += strafe * c - forward * s;
			field_70179_y += forward * c + strafe * s;
		}
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x = (field_70181_x - 0.08D) * 0.98D;
		float friction = field_70122_E ? 0.546F : 0.91F;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	public float func_70689_ay() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", func_110143_aJ());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		if (tag.func_74764_b("HealF"))
			func_70606_j(tag.func_74760_g("HealF"));
	}
}
