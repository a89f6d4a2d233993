// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	protected Vec3(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public Vec3 func_72441_c(double x, double y, double z) {
		return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72433_c() {
		return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
	}

	public Vec3 func_72432_b() {
		double l = func_72433_c();
		return l < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / l, field_72448_b / l, field_72449_c / l);
	}

	public double func_72430_b(Vec3 v) {
		return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
	}

	public double func_72438_d(Vec3 v) {
		double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** The point on the way to {@code end} whose coordinate on {@code axis} (0 x, 1 y, 2 z) is {@code value}, or null. */
	Vec3 intermediate(Vec3 end, int axis, double value) {
		double[] a = { field_72450_a, field_72448_b, field_72449_c };
		double[] b = { end.field_72450_a, end.field_72448_b, end.field_72449_c };
		double d = b[axis] - a[axis];
		if (d * d < 1.0E-7D)
			return null;
		double t = (value - a[axis]) / d;
		if (t < 0 || t > 1)
			return null;
		return new Vec3(a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t, a[2] + (b[2] - a[2]) * t);
	}

	public void func_72440_a(float angle) {
		// Uses double-precision Math.cos and Math.sin, where the host takes float sine and cosine
		// from the MathHelper table, so rotated vectors can differ slightly.
		double c = Math.cos(angle), s = Math.sin(angle);
		double y = field_72448_b * c + field_72449_c * s;
		double z = field_72449_c * c - field_72448_b * s;
		field_72448_b = y;
		field_72449_c = z;
	}

	public void func_72442_b(float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		double x = field_72450_a * c + field_72449_c * s;
		double z = field_72449_c * c - field_72450_a * s;
		field_72450_a = x;
		field_72449_c = z;
	}
}
