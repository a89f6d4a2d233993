// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

/** Hands out vectors; the host reuses them, here each is new. */
public class Vec3Pool {
	public Vec3 func_72345_a(double x, double y, double z) {
		return Vec3.func_72443_a(x, y, z);
	}
}
