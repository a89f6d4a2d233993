/*
 * Builds an 84×84 single-layer floor at height 31 made of 21-block tiles, first calling
 * BuilderEmptyCave over 86×86 from one block outside. Each tile has a 15×15 square (mod 21 in
 * 3..17) plus cross strips (mod 21 in 9..11) of field_72033_bA, with field_71938_D elsewhere. A
 * "pigcity" map is then placed at each of the 16 tile corners, offset 3, one block up.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BuilderNether extends BuilderBase {
	
	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 0);
	}
	
	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		int size = 84;
		y = 31;
		BuilderEmptyCave b1 = new BuilderEmptyCave();
		b1.generateWithSize(new Random(), world, x - 1, y, z - 1, size + 2);
		
		BuilderHelper b = new BuilderHelper(world);
		int[][][] map = new int[size][1][size];
	
		for (int x1 = 0; x1 < map.length; x1++) {
			for (int z1 = 0; z1 < map.length; z1++) {
				// For example x1=30 gives 9, inside a strip, so it takes the first block; x1=25,
				// z1=0 gives 4 and 0, falling to the else branch.
				if (((x1 % 21 > 2 && x1 % 21 < 18) && (z1 % 21 > 2 && z1 % 21 < 18))
						|| (x1 % 21 > 8 && x1 % 21 < 12)
						|| (z1 % 21 > 8 && z1 % 21 < 12)) {
					map[x1][0][z1] = Block.field_72033_bA.field_71990_ca;
				} else {
					map[x1][0][z1] = Block.field_71938_D.field_71990_ca;
				}
			}
		}
		
		b.fillMap(world, random, map, x, y, z, mob);
		
		for (int x1 = 0; x1 < map.length; x1 += 21) {
			for (int z1 = 0; z1 < map.length; z1 += 21) {
				b.fillMap(world, random, BuilderHelper.getRandomNBTMap("pigcity",
						random), x1 + 3 + x, y + 1, z1 + 3 + z, mob);
			}
		}
		
	}
}
