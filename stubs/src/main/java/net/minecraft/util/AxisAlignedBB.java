// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double x0, double y0, double z0, double x1, double y1, double z1) {
		func_72324_b(x0, y0, z0, x1, y1, z1);
	}

	public static AxisAlignedBB func_72330_a(double x0, double y0, double z0, double x1, double y1, double z1) {
		return new AxisAlignedBB(x0, y0, z0, x1, y1, z1);
	}

	public AxisAlignedBB func_72324_b(double x0, double y0, double z0, double x1, double y1, double z1) {
		field_72340_a = x0;
		field_72338_b = y0;
		field_72339_c = z0;
		field_72336_d = x1;
		field_72337_e = y1;
		field_72334_f = z1;
		return this;
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(x < 0 ? field_72340_a + x : field_72340_a, y < 0 ? field_72338_b + y : field_72338_b,
				z < 0 ? field_72339_c + z : field_72339_c, x > 0 ? field_72336_d + x : field_72336_d,
				y > 0 ? field_72337_e + y : field_72337_e, z > 0 ? field_72334_f + z : field_72334_f);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y,
				field_72334_f + z);
	}

	public AxisAlignedBB func_72325_c(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y,
				field_72334_f + z);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		field_72340_a += x;
		field_72338_b += y;
		field_72339_c += z;
		field_72336_d += x;
		field_72337_e += y;
		field_72334_f += z;
		return this;
	}

	public boolean func_72326_a(AxisAlignedBB o) {
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b
				&& o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	public AxisAlignedBB func_72329_c() {
		return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
	}

	public double func_72320_b() {
		return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D;
	}

	/** Where the segment from a to b first enters the box, with the side it crosses; null if it misses. */
	public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
		double[] min = { field_72340_a, field_72338_b, field_72339_c };
		double[] max = { field_72336_d, field_72337_e, field_72334_f };
		int[][] sides = { { 4, 5 }, { 0, 1 }, { 2, 3 } };
		Vec3 best = null;
		int side = -1;
		for (int axis = 0; axis < 3; axis++) {
			for (int m = 0; m < 2; m++) {
				Vec3 v = a.intermediate(b, axis, m == 0 ? min[axis] : max[axis]);
				if (v != null && inside(v, axis) && (best == null || a.func_72438_d(v) < a.func_72438_d(best))) {
					best = v;
					side = sides[axis][m];
				}
			}
		}
		return best == null ? null : new MovingObjectPosition(0, 0, 0, side, best);
	}

	private boolean inside(Vec3 v, int skipAxis) {
		return (skipAxis == 0 || v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d)
				&& (skipAxis == 1 || v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e)
				&& (skipAxis == 2 || v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f);
	}
}
