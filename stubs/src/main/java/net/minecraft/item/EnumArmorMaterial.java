// Stand-in for the host's (Minecraft 1.6.4) enum, holding only what this mod uses. A class here, so
// that EnumHelper can add materials as Forge does.
package net.minecraft.item;

public class EnumArmorMaterial {
	public static final EnumArmorMaterial CLOTH = new EnumArmorMaterial("CLOTH", 5, new int[] { 1, 3, 2, 1 }, 15),
			CHAIN = new EnumArmorMaterial("CHAIN", 15, new int[] { 2, 5, 4, 1 }, 12),
			IRON = new EnumArmorMaterial("IRON", 15, new int[] { 2, 6, 5, 2 }, 9),
			GOLD = new EnumArmorMaterial("GOLD", 7, new int[] { 2, 5, 3, 1 }, 25),
			DIAMOND = new EnumArmorMaterial("DIAMOND", 33, new int[] { 3, 8, 6, 3 }, 10);

	private static final int[] baseDurability = { 11, 16, 15, 13 };
	private final String name;
	private final int factor;
	private final int[] reduction;
	private final int enchantability;

	public EnumArmorMaterial(String name, int factor, int[] reduction, int enchantability) {
		this.name = name;
		this.factor = factor;
		this.reduction = reduction;
		this.enchantability = enchantability;
	}

	public int func_78046_a(int type) {
		return baseDurability[type] * factor;
	}

	public int func_78044_b(int type) {
		return reduction[type];
	}

	public int func_78045_a() {
		return enchantability;
	}

	public String name() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
