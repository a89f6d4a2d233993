// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

/** A list of points to walk through, with the index of the next one. */
public class PathEntity {
	private final PathPoint[] points;
	private int index;

	public PathEntity(PathPoint[] points) {
		this.points = points;
	}

	public void func_75875_a() {
		++index;
	}

	public boolean func_75879_b() {
		return index >= points.length;
	}

	public PathPoint func_75870_c() {
		return points.length > 0 ? points[points.length - 1] : null;
	}

	public int func_75874_d() {
		return points.length;
	}

	/** Where {@code e} stands when centred on point {@code i}. */
	public Vec3 func_75881_a(Entity e, int i) {
		double half = (int) (e.field_70130_N + 1.0F) * 0.5D;
		return Vec3.func_72443_a(points[i].field_75839_a + half, points[i].field_75837_b, points[i].field_75838_c + half);
	}

	public Vec3 func_75878_a(Entity e) {
		return func_75881_a(e, index);
	}
}
