// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/** A bat: it flutters about at random, untouched by gravity. */
public class EntityBat extends EntityLiving implements IAnimals {
	/**
	 * Minecraft's bat roosts hanging from blocks, but this one never hangs.
	 */
	public EntityBat(World world) {
		super(world);
		func_70105_a(0.5F, 0.9F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70181_x *= 0.6D;
	}

	@Override
	protected void func_70626_be() {
		if (field_70146_Z.nextInt(30) == 0) {
			field_70159_w = (field_70146_Z.nextDouble() - 0.5D) * 0.5D;
			field_70181_x = (field_70146_Z.nextDouble() - 0.4D) * 0.5D;
			field_70179_y = (field_70146_Z.nextDouble() - 0.5D) * 0.5D;
			field_70177_z = (float) (Math.atan2(field_70179_y, field_70159_w) * 180.0D / Math.PI) - 90.0F;
		}
	}

	@Override
	protected void func_70069_a(float distance) {
	}
}
