// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/** Thorns on worn armour: it may hurt the attacker back, wearing the armour piece. */
public class EnchantmentThorns {
	public static void func_92096_a(Entity attacker, EntityLivingBase wearer, Random rand) {
		ItemStack piece = null;
		int level = 0;
		for (int slot = 1; slot <= 4; slot++) {
			ItemStack s = wearer.func_71124_b(slot);
			int l = EnchantmentHelper.func_77506_a(EnchantmentHelper.THORNS, s);
			if (l > level) {
				level = l;
				piece = s;
			}
		}
		if (piece == null)
			return;
		if (rand.nextFloat() < 0.15F * level) {
			attacker.func_70097_a(DamageSource.func_92087_a(wearer), level > 10 ? level - 10 : 1 + rand.nextInt(4));
			// Minecraft also plays the thorns sound here.
			piece.func_77972_a(3, wearer);
		} else {
			piece.func_77972_a(1, wearer);
		}
	}
}
