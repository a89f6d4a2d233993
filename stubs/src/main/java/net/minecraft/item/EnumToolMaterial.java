// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.item;

public enum EnumToolMaterial {
	/**
	 * Harvest level and mining speed are left out here, unlike the host.
	 */
	WOOD(59, 0.0F, 15), STONE(131, 1.0F, 5), IRON(250, 2.0F, 14), EMERALD(1561, 3.0F, 10), GOLD(32, 0.0F, 22);

	private final int maxUses;
	private final float damageVsEntity;
	private final int enchantability;

	EnumToolMaterial(int maxUses, float damage, int enchantability) {
		this.maxUses = maxUses;
		this.damageVsEntity = damage;
		this.enchantability = enchantability;
	}

	public int func_77997_a() {
		return maxUses;
	}

	public float func_78000_c() {
		return damageVsEntity;
	}

	public int func_77995_e() {
		return enchantability;
	}
}
