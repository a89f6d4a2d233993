package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Hollows out a square cave, height blocks tall, with a netherrack floor, walls and ceiling, so
 * the nether city can stand inside it without the lava around it flowing in.
 */
public class BuilderEmptyCave extends BuilderBase {

	int height = 30;

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 0);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		// The mob argument is ignored; the cave is always 48 by 48.
		generateWithSize(random, world, x, y, z, 48);
	}

	public void generateWithSize(Random random, World world, int x, int y, int z, int size) {
		// The map is indexed x, y, z. At size 48 it holds 48 * 30 * 48 = 69120 cells.
		int[][][] map = new int[size][height][size];
		for (int x1 = 0; x1 < size; x1++)
			for (int y1 = 0; y1 < height; y1++)
				for (int z1 = 0; z1 < size; z1++)
					// 1 is the shell, filled with netherrack; 0 inside is air.
					map[x1][y1][z1] = (x1 == 0 || y1 == 0 || z1 == 0 || x1 == size - 1
							|| y1 == height - 1 || z1 == size - 1) ? 1 : 0;

		// Each cell is 0 or 1, so the whole inside becomes air, even where the world had blocks.
		new BuilderHelper(world).fillMap(world, random, map, x, y, z, Block.field_72012_bb.field_71990_ca, 0);
	}
}
