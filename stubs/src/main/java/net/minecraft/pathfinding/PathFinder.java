// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.pathfinding;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;

/** Only the block test of the host's path finder: can {@code size} stand at (x, y, z)? */
public class PathFinder {
	/** 1 when the space is free, 0 when a solid block is in it, -1 for lava, 2 for water. */
	public static int func_82565_a(Entity e, int x, int y, int z, PathPoint size, boolean avoidWater, boolean breakDoors, boolean enterDoors) {
		// This stub ignores breakDoors and enterDoors, which the host's test uses for doors.
		boolean water = false;
		for (int i = x; i < x + size.field_75839_a; i++)
			for (int j = y; j < y + size.field_75837_b; j++)
				for (int k = z; k < z + size.field_75838_c; k++) {
					Block b = Block.field_71973_m[e.field_70170_p.func_72798_a(i, j, k)];
					if (b == null)
						continue;
					Material m = b.field_72018_cp;
					if (m == Material.field_76244_g) {
						if (avoidWater)
							return -1;
						water = true;
					} else if (m == Material.field_76256_h) {
						return -1;
					} else if (m.func_76230_c()) {
						return 0;
					}
				}
		return water ? 2 : 1;
	}
}
