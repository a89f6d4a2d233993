// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Reads enchantment levels from a stack's "ench" list and the bonuses they give an attacker. */
public class EnchantmentHelper {
	static final int SHARPNESS = 16, SMITE = 17, BANE = 18, KNOCKBACK = 19, FIRE_ASPECT = 20, THORNS = 7;

	public static int func_77506_a(int id, ItemStack stack) {
		if (stack == null || stack.field_77990_d == null)
			return 0;
		NBTTagList list = stack.field_77990_d.func_74761_m("ench");
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound t = (NBTTagCompound) list.func_74743_b(i);
			if (t.func_74765_d("id") == id)
				return t.func_74765_d("lvl");
		}
		return 0;
	}

	/** Extra damage of the held weapon's sharpness, smite (on undead) and bane (on arthropods). */
	public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target) {
		ItemStack held = attacker.func_70694_bm();
		EnumCreatureAttribute kind = target.func_70668_bt();
		float bonus = func_77506_a(SHARPNESS, held) * 1.25F;
		if (kind == EnumCreatureAttribute.UNDEAD)
			bonus += func_77506_a(SMITE, held) * 2.5F;
		if (kind == EnumCreatureAttribute.ARTHROPOD)
			bonus += func_77506_a(BANE, held) * 2.5F;
		return bonus;
	}

	public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target) {
		return func_77506_a(KNOCKBACK, attacker.func_70694_bm());
	}

	public static int func_90036_a(EntityLivingBase attacker) {
		return func_77506_a(FIRE_ASPECT, attacker.func_70694_bm());
	}
}
