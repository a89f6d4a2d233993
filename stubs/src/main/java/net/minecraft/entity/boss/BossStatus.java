// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.boss;

/** The boss health bar shown at the top of the screen: its fill, name and colour flag. */
public class BossStatus {
	public static float field_82828_a;
	public static int field_82826_b;
	public static String field_82827_c;
	public static boolean field_82825_d;

	public static void func_82824_a(IBossDisplayData boss, boolean colorModifier) {
		field_82828_a = boss.func_110143_aJ() / boss.func_110138_aP();
		field_82826_b = 100;
		field_82827_c = boss.func_70023_ak();
		field_82825_d = colorModifier;
	}
}
