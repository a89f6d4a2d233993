// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.util;

/** A block position. */
public class ChunkCoordinates {
	public int field_71574_a, field_71572_b, field_71573_c;

	public ChunkCoordinates(int x, int y, int z) {
		field_71574_a = x;
		field_71572_b = y;
		field_71573_c = z;
	}

	public void func_71571_b(int x, int y, int z) {
		field_71574_a = x;
		field_71572_b = y;
		field_71573_c = z;
	}

	public float func_71569_e(int x, int y, int z) {
		float dx = field_71574_a - x, dy = field_71572_b - y, dz = field_71573_c - z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChunkCoordinates && ((ChunkCoordinates) o).field_71574_a == field_71574_a
				&& ((ChunkCoordinates) o).field_71572_b == field_71572_b && ((ChunkCoordinates) o).field_71573_c == field_71573_c;
	}

	@Override
	public int hashCode() {
		return field_71574_a + field_71573_c << 8 + field_71572_b << 16;
	}
}
