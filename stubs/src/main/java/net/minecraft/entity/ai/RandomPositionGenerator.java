// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/** Picks the best-weighted of ten random block positions around a creature, inside its home area. */
public class RandomPositionGenerator {
	public static Vec3 func_75463_a(EntityCreature e, int xz, int y) {
		return find(e, xz, y, null);
	}

	public static Vec3 func_75464_a(EntityCreature e, int xz, int y, Vec3 towards) {
		return find(e, xz, y, Vec3.func_72443_a(towards.field_72450_a - e.field_70165_t, towards.field_72448_b - e.field_70163_u,
				towards.field_72449_c - e.field_70161_v));
	}

	public static Vec3 func_75461_b(EntityCreature e, int xz, int y, Vec3 from) {
		return find(e, xz, y, Vec3.func_72443_a(e.field_70165_t - from.field_72450_a, e.field_70163_u - from.field_72448_b,
				e.field_70161_v - from.field_72449_c));
	}

	private static Vec3 find(EntityCreature e, int xz, int y, Vec3 dir) {
		Random rand = e.func_70681_au();
		int ex = MathHelper.func_76128_c(e.field_70165_t), ey = MathHelper.func_76128_c(e.field_70163_u), ez = MathHelper.func_76128_c(e.field_70161_v);
		boolean nearHome = false;
		if (e.func_110175_bO()) {
			ChunkCoordinates home = e.func_110172_bL();
			double limit = e.func_110174_bM() + xz;
			nearHome = home.func_71569_e(ex, ey, ez) + 4.0F < limit * limit;
		}
		boolean found = false;
		float best = -99999.0F;
		int bx = 0, by = 0, bz = 0;
		for (int i = 0; i < 10; i++) {
			int dx = rand.nextInt(2 * xz) - xz, dy = rand.nextInt(2 * y) - y, dz = rand.nextInt(2 * xz) - xz;
			if (dir != null && dx * dir.field_72450_a + dz * dir.field_72449_c < 0.0D)
				continue;
			dx += ex;
			dy += ey;
			dz += ez;
			if (nearHome && !e.func_110176_b(dx, dy, dz))
				continue;
			float w = e.func_70783_a(dx, dy, dz);
			if (w > best) {
				best = w;
				bx = dx;
				by = dy;
				bz = dz;
				found = true;
			}
		}
		return found ? Vec3.func_72443_a(bx, by, bz) : null;
	}
}
