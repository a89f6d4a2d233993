/*
 * Carves a three-dimensional cave grid for one chunk with a cellular automaton, then scatters
 * mushrooms inside it. getCave records the world, has generatechunk seed a 48-wide boolean grid
 * from nine 16-wide noise tiles, smooths it with iterate and clean, and turns the middle tile into
 * an int grid. generate passes that grid to BuilderHelper.fillMap at height 35. The map, map2 and
 * world fields are shared by all these steps, so getCave must run before any of the others.
 */
package chocolate.mods.BD.builder.chunk;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.BuilderHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockMushroom;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BuilderChunkJungle extends BuilderChunkBase {

	/**
	 * Working grid indexed [x][y][z]. map2 receives each iterate pass, so that every cell is
	 * judged on the previous state rather than on cells already updated in the same sweep.
	 */
	boolean map[][][];
	boolean map2[][][];

	int initChance = 45;
	/**
	 * Three 16-wide tiles side by side.
	 */
	int size = 48;
	int height = 20;

	World world;
	BiomeGenBase biome = BiomeGenBase.field_76782_w;

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		BuilderHelper h = new BuilderHelper(world);
		h.fillMap(world, random, getCave(x, z, world), x, 35, z, new BuilderBlockData(-1, 0), 0);
		// Runs 4 to 8 placement attempts. Each picks an offset from 2 to 13 on both axes, so it
		// stays inside the chunk.
		int crycles = random.nextInt(5) + 4;

		while (crycles > 0) {
			int mx = random.nextInt(12) + 2;
			int mz = random.nextInt(12) + 2;

			boolean same = false;
			// Scans heights 35 to 49 and stops at the first one whose block id is 0. If none
			// qualifies, the attempt places nothing.
			for (int pos = 35; !same && pos < 50; pos++) {
				if (world.func_72798_a(x + mx, pos, z + mz) == 0) {
					int itr = 0;
					while (itr < 5) {
						itr++;
					}
					((BlockMushroom) (random.nextBoolean() ? Block.field_72103_ag : Block.field_72109_af)).func_72271_c(world, x + mx,
							pos, z + mz, random);
					same = true;
				}
			}
			crycles--;
		}
	}

	public int[][][] getCave(int x, int y, World world) {
		this.world = world;
		generatechunk(x, y);
		// Filled cells survive when their weighted neighbour score reaches the first rule. Empty
		// cells become filled when it reaches the second.
		iterate(12, 14);
		iterate(17, 20);
		clean(map, 1);
		iterate(17, 18);
		clean(map, 2);
		int chunk[][][] = new int[16][height][16];
		for (int i = 0; i < chunk.length; i++) {
			for (int j = 0; j < chunk[0][0].length; j++) {
				for (int k = 0; k < chunk[0].length; k++) {
					// Copies the middle tile (offset 16). A true cell becomes 0 and a false cell
					// becomes -1.
					chunk[i][k][j] = map[16 + i][k][16 + j] ? 0 : -1;
				}
			}
		}
		// Each -1 cell with a 0 cell directly above it gets a block id. k stops four short of the
		// top, so k + 1 stays in range.
		for (int i = 0; i < chunk.length; i++) {
			for (int j = 0; j < chunk[0][0].length; j++) {
				for (int k = 0; k < chunk[0].length - 4; k++) {
					if (chunk[i][k][j] == -1) {
						if (chunk[i][k + 1][j] == 0) {
							chunk[i][k][j] = Block.field_71980_u.field_71990_ca;
						}
					}
				}
			}
		}
		return chunk;
	}

	/**
	 * Works in place and skips the outer layer. An empty cell with fewer than lvl empty face
	 * neighbours is filled: lvl 1 fills isolated empty cells, and lvl 2 also fills those with
	 * exactly one empty neighbour.
	 */
	public void clean(boolean m[][][], int lvl) {
		for (int i = 1; i < m.length - 1; i++) {
			for (int j = 1; j < m[0][0].length - 1; j++) {
				for (int k = 1; k < m[0].length - 1; k++) {
					if (!m[i][k][j]) {
						int cont = 0;
						if (!m[i + 1][k][j]) {
							cont++;
						}
						if (!m[i - 1][k][j]) {
							cont++;
						}
						if (!m[i][k + 1][j]) {
							cont++;
						}
						if (!m[i][k - 1][j]) {
							cont++;
						}

						if (!m[i][k][j + 1]) {
							cont++;
						}
						if (!m[i][k][j - 1]) {
							cont++;
						}
						if (cont < lvl) {
							m[i][k][j] = true;
						}
					}
				}
			}
		}
	}

	public void iterate(int rule, int rule2) {
		for (int k = 0; k < map[0].length; k++) {
			for (int i = 0; i < map.length; i++) {
				for (int j = 0; j < map.length; j++) {
					if (map[i][k][j]) {
						if (checkNeightbours(i, k, j) >= rule) {
							map2[i][k][j] = true;
						} else {
							map2[i][k][j] = false;
						}
					}
					if (!map[i][k][j]) {
						if (checkNeightbours(i, k, j) >= rule2) {
							map2[i][k][j] = true;
						} else {
							map2[i][k][j] = false;
						}
					}
				}
			}
		}
		pushBack();
	}

	/**
	 * The 8 same-layer neighbours weigh 2 and the 10 above or below weigh 1, for a maximum of 26.
	 * A cell whose same-layer ring is full scores at least 16, which already meets the first rule
	 * of 14.
	 */
	public int checkNeightbours(int x, int y, int z) {
		int num = 0;
		num += checkNumAt(x - 1, y, z) * 2;
		num += checkNumAt(x + 1, y, z) * 2;
		num += checkNumAt(x, y, z + 1) * 2;
		num += checkNumAt(x, y, z - 1) * 2;

		num += checkNumAt(x + 1, y, z + 1) * 2;
		num += checkNumAt(x + 1, y, z - 1) * 2;
		num += checkNumAt(x - 1, y, z + 1) * 2;
		num += checkNumAt(x - 1, y, z - 1) * 2;

		num += checkNumAt(x, y + 1, z);
		num += checkNumAt(x, y - 1, z);

		num += checkNumAt(x - 1, y + 1, z);
		num += checkNumAt(x + 1, y + 1, z);
		num += checkNumAt(x, y + 1, z + 1);
		num += checkNumAt(x, y + 1, z - 1);

		num += checkNumAt(x - 1, y - 1, z);
		num += checkNumAt(x + 1, y - 1, z);
		num += checkNumAt(x, y - 1, z + 1);
		num += checkNumAt(x, y - 1, z - 1);
		return num;
	}

	// Horizontal borders count as filled, top and bottom borders as empty
	public int checkNumAt(int x, int y, int z) {
		int contNum = 1;
		if (x <= 0) {
			return contNum;
		}
		if (y <= 0) {
			return 0;
		}
		if (z <= 0) {
			return contNum;
		}
		if (x >= map.length - 1) {
			return contNum;
		}
		if (z >= map.length - 1) {
			return contNum;
		}
		if (y >= map[0].length - 1) {
			return 0;
		}
		return map[x][y][z] ? 1 : 0;
	}

	public void pushBack() {
		for (int i = 0; i < map.length; i++) {
			for (int j = 0; j < map[0].length; j++) {
				for (int k = 0; k < map.length; k++) {
					map[i][j][k] = map2[i][j][k];
				}
			}
		}
	}

	public void restartMap() {
		map = new boolean[size][height][size];
		map2 = new boolean[size][height][size];
	}

	/**
	 * Tile (1,1) is the requested chunk, and the other eight surround it. Tiles are seeded from
	 * world seed and position, so a neighbouring chunk rebuilds identical context and its
	 * smoothing agrees with this chunk at the borders.
	 */
	public void generatechunk(int posx, int posy) {
		restartMap();
		int n = 0;
		int m = 0;
		while (n < 3) {
			m = 0;
			while (m < 3) {
				boolean noise[][][] = generateNoiseAt(posx + ((n - 1) * 16), posy + ((m - 1) * 16));
				putAtMap(noise, n, m);
				m++;
			}
			n++;
		}

	}

	public void putAtMap(boolean noise[][][], int mx, int my) {
		for (int j = 0; j < noise.length; j++) {
			for (int j2 = 0; j2 < noise.length; j2++) {
				for (int k = 0; k < noise[0].length; k++) {
					map[(16 * mx) + j][k][(16 * my) + j2] = noise[j][k][j2];
				}
			}
		}
	}

	public boolean[][][] generateNoiseAt(int posx, int posy) {
		Random seed = new Random();
		// Seed mixes the world seed with the tile coordinates.
		seed.setSeed(world.func_72905_C() + (posx * posx) + posx + (posy * posy) + posy * 34952);
		boolean noise[][][] = new boolean[16][height][16];
		// Draws a value from 25 to 64 for each tile, overwriting the field.
		initChance = 25 + seed.nextInt(40);
		int chance = 0;
		if (biome != null) {
			// If the tile origin or any of its four direct neighbours has a biome different from
			// both compared biomes, the tile is left all empty.
			if (world.func_72807_a(posx, posy) != biome
					&& world.func_72807_a(posx, posy) != BiomeGenBase.field_76792_x || world.func_72807_a(posx + 1, posy) != biome
					&& world.func_72807_a(posx + 1, posy) != BiomeGenBase.field_76792_x || world.func_72807_a(posx - 1, posy) != biome
					&& world.func_72807_a(posx - 1, posy) != BiomeGenBase.field_76792_x || world.func_72807_a(posx, posy + 1) != biome
					&& world.func_72807_a(posx, posy + 1) != BiomeGenBase.field_76792_x || world.func_72807_a(posx, posy - 1) != biome
					&& world.func_72807_a(posx, posy - 1) != BiomeGenBase.field_76792_x) {
				for (int i = 0; i < noise.length; i++) {
					for (int j = 0; j < noise[0].length; j++) {
						for (int k = 0; k < noise.length; k++) {
							noise[i][j][k] = false;
						}
					}
				}
				return noise;
			}
		}
		for (int j = 0; j < noise[0].length; j++) {
			if (j >= 3 && j <= noise[0].length - 4) {
				chance = initChance;
			} else {
				chance = initChance + 30;
			}
			for (int i = 0; i < noise.length; i++) {
				for (int k = 0; k < noise.length; k++) {
					// A cell is filled when the roll from 0 to 99 exceeds initChance. With 45, the
					// 54 rolls from 46 to 99 fill it.
					if (seed.nextInt(100) > (initChance)) {
						noise[i][j][k] = true;
					} else {
						noise[i][j][k] = false;
					}
				}
			}
		}

		return noise;
	}
}
