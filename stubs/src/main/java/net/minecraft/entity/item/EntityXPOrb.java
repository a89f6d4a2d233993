// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An experience orb of some value; it falls and is gone after five minutes. */
public class EntityXPOrb extends Entity {
	public int field_70530_e, field_70531_b;

	public EntityXPOrb(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityXPOrb(World world, double x, double y, double z, int value) {
		this(world);
		func_70107_b(x, y, z);
		field_70177_z = (float) (Math.random() * 360.0D);
		field_70159_w = (Math.random() * 0.2D - 0.1D) * 2.0D;
		field_70181_x = Math.random() * 0.2D * 2.0D;
		field_70179_y = (Math.random() * 0.2D - 0.1D) * 2.0D;
		field_70530_e = value;
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * The orb only falls, slows and ages here; in Minecraft it also flies towards the closest
	 * player within eight blocks and gives that player its experience on touch.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70181_x -= 0.03D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		double f = field_70122_E ? 0.588D : 0.98D;
		field_70159_w *= f;
		field_70181_x *= 0.98D;
		field_70179_y *= f;
		if (++field_70531_b >= 6000)
			func_70106_y();
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74777_a("Age", (short) field_70531_b);
		tag.func_74777_a("Value", (short) field_70530_e);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		field_70531_b = tag.func_74765_d("Age");
		field_70530_e = tag.func_74765_d("Value");
	}
}
