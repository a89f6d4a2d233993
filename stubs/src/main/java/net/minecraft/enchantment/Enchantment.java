// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.enchantment;

/** An enchantment kind by its vanilla id. */
public class Enchantment {
	public static final Enchantment field_77345_t = new Enchantment(48);
	public static final Enchantment field_77344_u = new Enchantment(49);
	public static final Enchantment field_77343_v = new Enchantment(50);

	public final int field_77352_x;

	protected Enchantment(int id) {
		field_77352_x = id;
	}
}
