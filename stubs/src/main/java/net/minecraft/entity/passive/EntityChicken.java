// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
	/**
	 * Lays no eggs, unlike Minecraft.
	 */
	public EntityChicken(World world) {
		super(world);
		func_70105_a(0.3F, 0.7F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	protected int func_70633_aT() {
		return 288;
	}
}
