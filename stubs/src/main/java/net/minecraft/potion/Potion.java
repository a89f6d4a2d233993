// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.potion;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.util.DamageSource;

/** A potion kind with its vanilla id: what it does each tick and to the attributes while active. */
public class Potion {
	/**
	 * Only the potions declared below fill this table, so every other id stays null here. The host
	 * also registers haste, instant health and damage, jump boost, nausea, fire resistance, water
	 * breathing, night vision, hunger, health boost and saturation.
	 */
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76424_c = new Potion(1).attr(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, 2);
	public static final Potion field_76421_d = new Potion(2).attr(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, 2);
	public static final Potion field_76419_f = new Potion(4);
	public static final Potion field_76420_g = new Potion(5).attr(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 2);
	public static final Potion field_76430_j = new Potion(8);
	public static final Potion field_76431_k = new Potion(9);
	public static final Potion field_76428_l = new Potion(10);
	public static final Potion field_76429_m = new Potion(11);
	public static final Potion field_76441_p = new Potion(14);
	public static final Potion field_76440_q = new Potion(15);
	public static final Potion field_76437_t = new Potion(18).attr(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", 2.0D, 0);
	public static final Potion field_76436_u = new Potion(19);
	public static final Potion field_82731_v = new Potion(20);
	public static final Potion field_76444_x = new Potion(22);

	public final int field_76415_H;
	private Attribute attribute;
	private UUID modifierId;
	private double modifierAmount;
	private int modifierOperation;

	protected Potion(int id) {
		field_76415_H = id;
		field_76425_a[id] = this;
	}

	private Potion attr(Attribute a, String uuid, double amount, int operation) {
		attribute = a;
		modifierId = UUID.fromString(uuid);
		modifierAmount = amount;
		modifierOperation = operation;
		return this;
	}

	/** The modifier amount at this amplifier: weakness takes 0.5 per level, the others scale linearly. */
	private double amountFor(int amplifier) {
		return this == field_76437_t ? -0.5D * (amplifier + 1) : modifierAmount * (amplifier + 1);
	}

	/** The effect's work on one tick it is ready for. */
	public void func_76394_a(EntityLivingBase e, int amplifier) {
		if (this == field_76428_l) {
			if (e.func_110143_aJ() < e.func_110138_aP())
				e.func_70691_i(1.0F);
		} else if (this == field_76436_u) {
			if (e.func_110143_aJ() > 1.0F)
				e.func_70097_a(DamageSource.field_76376_m, 1.0F);
		} else if (this == field_82731_v) {
			e.func_70097_a(DamageSource.field_82727_n, 1.0F);
		}
	}

	/** True on the ticks where an effect with this duration left and amplifier acts. */
	public boolean func_76397_a(int duration, int amplifier) {
		int interval = this == field_76428_l ? 50 : this == field_76436_u ? 25 : this == field_82731_v ? 40 : 0;
		if (interval == 0)
			return false;
		interval >>= amplifier;
		return interval <= 0 || duration % interval == 0;
	}

	public void func_111185_a(EntityLivingBase e, int amplifier) {
		if (this == field_76444_x)
			e.func_110149_m(e.func_110139_bj() + 4 * (amplifier + 1));
		if (attribute == null)
			return;
		AttributeInstance inst = e.func_110148_a(attribute);
		if (inst == null)
			return;
		AttributeModifier old = inst.func_111127_a(modifierId);
		if (old != null)
			inst.func_111124_b(old);
		inst.func_111121_a(new AttributeModifier(modifierId, "potion." + field_76415_H, amountFor(amplifier), modifierOperation));
	}

	public void func_111187_a(EntityLivingBase e, int amplifier) {
		if (this == field_76444_x)
			e.func_110149_m(e.func_110139_bj() - 4 * (amplifier + 1));
		if (attribute == null)
			return;
		AttributeInstance inst = e.func_110148_a(attribute);
		AttributeModifier old = inst == null ? null : inst.func_111127_a(modifierId);
		if (old != null)
			inst.func_111124_b(old);
	}
}
