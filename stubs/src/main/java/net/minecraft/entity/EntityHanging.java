// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Something hung on the side of a wall block (0 south, 1 west, 2 north, 3 east of it). It falls
 * off, broken, when the wall goes or something else takes its place.
 */
public abstract class EntityHanging extends Entity {
	public int field_82332_a;
	public int field_70523_b, field_70524_c, field_70521_d;
	private int checkTimer;

	public EntityHanging(World world) {
		super(world);
		field_70129_M = 0.0F;
		func_70105_a(0.5F, 0.5F);
	}

	public EntityHanging(World world, int x, int y, int z, int direction) {
		this(world);
		field_70523_b = x;
		field_70524_c = y;
		field_70521_d = z;
	}

	@Override
	protected void func_70088_a() {
	}

	public abstract int func_82329_d();

	public abstract int func_82330_g();

	public abstract void func_110128_b(Entity breaker);

	/** Faces {@code direction} and takes its place and bounds in front of the wall block. */
	public void func_82328_a(int direction) {
		field_82332_a = direction;
		field_70126_B = field_70177_z = direction * 90;
		boolean alongX = direction == 0 || direction == 2;
		double w = func_82329_d() / 32.0D, h = func_82330_g() / 32.0D, t = 0.5D / 32.0D;
		double x = field_70523_b + 0.5D, y = field_70524_c + 0.5D, z = field_70521_d + 0.5D;
		double[][] off = { { 0, 0.5625D }, { -0.5625D, 0 }, { 0, -0.5625D }, { 0.5625D, 0 } };
		if (direction >= 0 && direction < 4) { // as the host, other directions take no wall offset
			x += off[direction][0];
			z += off[direction][1];
		}
		double cw = centre(func_82329_d());
		if (direction == 2)
			x -= cw;
		else if (direction == 1)
			z += cw;
		else if (direction == 0)
			x += cw;
		else
			z -= cw;
		y += centre(func_82330_g());
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double hx = (alongX ? w : t) - 0.00625D, hz = (alongX ? t : w) - 0.00625D, hh = h - 0.00625D;
		field_70121_D.func_72324_b(x - hx, y - hh, z - hz, x + hx, y + hh, z + hz);
	}

	private static double centre(int pixels) {
		return pixels == 32 || pixels == 64 ? 0.5D : 0.0D;
	}

	/** Free space, a solid wall behind every block it covers, and no other hanging thing in the way. */
	public boolean func_70518_d() {
		if (!field_70170_p.func_72945_a(this, field_70121_D).isEmpty())
			return false;
		int w = Math.max(1, func_82329_d() / 16), h = Math.max(1, func_82330_g() / 16);
		int along = field_82332_a == 0 || field_82332_a == 2 ? MathHelper.func_76128_c(field_70165_t - func_82329_d() / 32.0D)
				: MathHelper.func_76128_c(field_70161_v - func_82329_d() / 32.0D);
		int y0 = MathHelper.func_76128_c(field_70163_u - func_82330_g() / 32.0D);
		for (int i = 0; i < w; i++)
			for (int j = 0; j < h; j++) {
				boolean solid = field_82332_a == 0 || field_82332_a == 2
						? field_70170_p.func_72803_f(along + i, y0 + j, field_70521_d).func_76220_a()
						: field_70170_p.func_72803_f(field_70523_b, y0 + j, along + i).func_76220_a();
				if (!solid)
					return false;
			}
		for (Object o : field_70170_p.func_72839_b(this, field_70121_D))
			if (o instanceof EntityHanging)
				return false;
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (checkTimer++ >= 100 && !field_70170_p.field_72995_K) {
			checkTimer = 0;
			if (!field_70128_L && !func_70518_d()) {
				func_70106_y();
				func_110128_b(null);
			}
		}
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// This stub returns false when dead or on the client; the host returns true there and only
		// skips the breaking.
		if (func_85032_ar() || field_70128_L || field_70170_p.field_72995_K)
			return false;
		func_70106_y();
		func_70018_K();
		func_110128_b(source.func_76346_g());
		return true;
	}

	@Override
	public void func_70024_g(double x, double y, double z) {
		if (!field_70170_p.field_72995_K && !field_70128_L && x * x + y * y + z * z > 0.0D) {
			func_70106_y();
			func_110128_b(null);
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		// Only Direction is written here; the host also writes the old Dir tag.
		tag.func_74774_a("Direction", (byte) field_82332_a);
		tag.func_74768_a("TileX", field_70523_b);
		tag.func_74768_a("TileY", field_70524_c);
		tag.func_74768_a("TileZ", field_70521_d);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		field_70523_b = tag.func_74762_e("TileX");
		field_70524_c = tag.func_74762_e("TileY");
		field_70521_d = tag.func_74762_e("TileZ");
		// A tag without Direction gives 0 here; the host falls back to the old Dir tag.
		func_82328_a(tag.func_74771_c("Direction"));
	}
}
