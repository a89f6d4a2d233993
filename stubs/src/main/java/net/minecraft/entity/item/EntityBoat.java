// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A boat: it floats on water, falls elsewhere, and carries one rider. */
public class EntityBoat extends Entity {
	public EntityBoat(World world) {
		super(world);
		func_70105_a(1.5F, 0.6F);
		field_70129_M = field_70131_O / 2.0F;
	}

	public EntityBoat(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y + field_70129_M, z);
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * Unlike Minecraft's boat, this one ignores its rider's steering and never breaks.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70181_x += func_70090_H() ? 0.04D : -0.04D;
		if (func_70090_H() && field_70181_x > 0.1D)
			field_70181_x = 0.1D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.99D;
		field_70181_x *= 0.95D;
		field_70179_y *= 0.99D;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	public double func_70042_X() {
		return field_70131_O * 0.0D - 0.3D;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
	}
}
