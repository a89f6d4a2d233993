// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A particle: a small entity that drifts, falls by its gravity, slows down and dies at its
 * maximum age. It has a cell in the particle sheet, a colour, a scale and an alpha.
 */
public class EntityFX extends Entity {
	public static double field_70556_an, field_70554_ao, field_70555_ap;
	protected int field_94054_b, field_94055_c;
	protected int field_70546_d, field_70547_e;
	protected float field_70544_f, field_70545_g;
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F, field_82339_as = 1.0F;

	protected EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		field_70129_M = field_70131_O / 2.0F;
		func_70107_b(x, y, z);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70544_f = (field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
		field_70547_e = (int) (4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
	}

	/** Starts at the given velocity, scattered a little in every direction. */
	public EntityFX(World world, double x, double y, double z, double vx, double vy, double vz) {
		this(world, x, y, z);
		field_70159_w = vx + (field_70146_Z.nextDouble() * 2 - 1) * 0.4D;
		field_70181_x = vy + (field_70146_Z.nextDouble() * 2 - 1) * 0.4D;
		field_70179_y = vz + (field_70146_Z.nextDouble() * 2 - 1) * 0.4D;
		double speed = (field_70146_Z.nextDouble() + field_70146_Z.nextDouble() + 1) * 0.06D;
		double len = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		if (len > 0) {
			field_70159_w *= speed / len;
			field_70181_x *= speed / len;
			field_70179_y *= speed / len;
		}
		field_70181_x += 0.1D;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70546_d++ >= field_70547_e)
			func_70106_y();
		field_70181_x -= 0.04D * field_70545_g;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (field_70122_E) {
			field_70159_w *= 0.7D;
			field_70179_y *= 0.7D;
		}
	}

	/** Draws the particle's cell as a camera-facing square: a no-op here. */
	public void func_70539_a(Tessellator t, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
	}

	public void func_70536_a(int index) {
		// The host throws when the particle draws from a sheet other than the particle sheet; this
		// stub never checks.
		field_94054_b = index % 16;
		field_94055_c = index / 16;
	}

	public void func_94053_h() {
		field_94054_b++;
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
	}
}
