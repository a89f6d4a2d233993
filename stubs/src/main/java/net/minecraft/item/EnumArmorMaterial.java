// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

public enum EnumArmorMaterial {
	CLOTH(5, new int[] { 1, 3, 2, 1 }, 15), CHAIN(15, new int[] { 2, 5, 4, 1 }, 12), IRON(15, new int[] { 2, 6, 5, 2 }, 9),
	GOLD(7, new int[] { 2, 5, 3, 1 }, 25), DIAMOND(33, new int[] { 3, 8, 6, 3 }, 10);

	private static final int[] baseDurability = { 11, 16, 15, 13 };
	private final int factor;
	private final int[] reduction;
	private final int enchantability;

	EnumArmorMaterial(int factor, int[] reduction, int enchantability) {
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
}
