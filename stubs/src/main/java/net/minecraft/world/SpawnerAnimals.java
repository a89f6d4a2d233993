// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.world;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.Entity;
import net.minecraft.world.biome.BiomeGenBase;

/** The animals a chunk gets when it is populated. */
public final class SpawnerAnimals {
	/**
	 * While a one-in-ten roll succeeds, picks a kind from the biome's animal list by weight and puts
	 * a group of it on the ground of the area (x, z, width, depth), each member where it has room.
	 */
	public static void func_77191_a(World world, BiomeGenBase biome, int x, int z, int width, int depth, Random random) {
		List list = biome.func_76747_a(EnumCreatureType.creature);
		if (list.isEmpty())
			return;
		int total = 0;
		for (Object o : list)
			total += ((BiomeGenBase.SpawnListEntry) o).field_76292_a;
		while (total > 0 && random.nextFloat() < 0.1F) {
			int pick = random.nextInt(total);
			BiomeGenBase.SpawnListEntry entry = null;
			for (Object o : list)
				if ((pick -= (entry = (BiomeGenBase.SpawnListEntry) o).field_76292_a) < 0)
					break;
			int count = entry.field_76301_c + random.nextInt(1 + entry.field_76299_d - entry.field_76301_c);
			int px = x + random.nextInt(width), pz = z + random.nextInt(depth);
			for (int i = 0; i < count; i++) {
				int y = world.func_72825_h(px, pz);
				if (y > 0 && !world.func_72803_f(px, y - 1, pz).func_76224_d() && !world.func_72809_s(px, y, pz)
						&& !world.func_72809_s(px, y + 1, pz)) {
					try {
						Entity e = (Entity) entry.field_76300_b.getConstructor(World.class).newInstance(world);
						e.func_70012_b(px + 0.5D, y, pz + 0.5D, random.nextFloat() * 360.0F, 0.0F);
						world.func_72838_d(e);
					} catch (Exception ex) {
						// A kind that can't be built stops generation here; the game prints the
						// error and goes on.
						throw new RuntimeException(ex);
					}
				}
				px += random.nextInt(5) - random.nextInt(5);
				pz += random.nextInt(5) - random.nextInt(5);
			}
		}
	}
}
