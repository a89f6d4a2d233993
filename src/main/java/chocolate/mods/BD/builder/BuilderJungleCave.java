/*
 * Builds a cave from a 48×40×48 grid of booleans: random noise, several weighted-neighbour
 * smoothing rounds, then an int map where 0 is open and -1 is solid, with floor and decoration ids
 * written in. generate passes that map to BuilderHelper.fillMap at height posY, places a
 * "swampCave" map at offset 16, then reads the world back to place amq.bx under solid ids and to
 * call c on amq.aj or amq.ai above the cave. getCave must run before addPremadeDungeon because it
 * sets the world field that method uses.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import unnamed.ale;
import unnamed.amq;
import unnamed.yc;
import unnamed.yy;

public class BuilderJungleCave extends BuilderBase {

	/**
	 * Current cell generation, indexed [x][y][z]; true means open.
	 */
	boolean[][][] map;
	/**
	 * Next generation written by iterate, so every cell is judged from the unchanged previous
	 * grid; pushBack copies it into map.
	 */
	boolean[][][] map2;
	int initChance = 45;
	/**
	 * Must stay 48, since getCave builds its int map with a literal 48 and copies index by index
	 * from map.
	 */
	int size = 48;
	int height = 40;
	/**
	 * Height at which the cave and premade map are placed; generate ignores its y argument.
	 */
	int posY = 15;

	yc world;

	yy biome = yy.w;

	@Override
	public void generate(Random random, yc world, int x, int y, int z) {
		generate(random, world, x, y, z, 5);
	}

	@Override
	public void generate(Random random, yc world, int x, int y, int z, int idMob) {

		BuilderHelper b = new BuilderHelper(world);

		int[][][] map = getCave(x, z, world, random);
		b.fillMap(world, random, map, x, posY, z, 1, idMob);

		addPremadeDungeon(x + 16, posY, z + 16, random, b);

		// Runs after fillMap because it reads placed blocks back from the world.
		placeVinesAtWorld(world, random, map, x, posY, z);

		// grow a few trees on the first free block found above the cave
		for (int j = random.nextInt(5) + 3; j > 0; j--) {
			// Three to seven attempts; nextInt(40)+4 gives offsets 4..43 inside the 48-wide area.
			int posx = random.nextInt(size - 8) + 4;
			int posz = random.nextInt(size - 8) + 4;
			boolean changed = false;
			// Scans absolute heights 35..49, not relative to posY, stopping at the first cell
			// where world.a returns 0; if none is found the attempt places nothing.
			for (int y1 = 35; !changed && y1 < 50; y1++) {
				if (world.a(x + posx, y1, z + posz) == 0) {
					for (int w = 0; w < 5; w++) {
					}
					((ale) (random.nextBoolean() ? amq.aj : amq.ai)).c(world, x + posx, y1,
							z + posz, random);
					changed = true;
				}
			}
		}
	}

	/**
	 * The order of noise, rounds and clean passes sets the cave shape; r only drives
	 * findAndReplaceFloor, since generateNoise uses its own Random.
	 */
	public int[][][] getCave(int x, int y, yc world, Random r) {
		this.world = world;
		generateNoise();
		iterate(12, 14);
		iterate(17, 20);
		clean(map, 1);
		iterate(17, 18);
		clean(map, 3);
		int[][][] m = new int[48][height][48];
		for (int x1 = 0; x1 < m.length; x1++)
			for (int z1 = 0; z1 < m[0][0].length; z1++)
				for (int y1 = 0; y1 < m[0].length; y1++) {
					// findAndReplaceFloor relies on 0 marking open cells and -1 solid ones.
					m[x1][y1][z1] = map[x1][y1][z1] ? 0 : -1;
				}
		findAndReplaceFloor(r, m);
		return m;
	}

	/**
	 * For each interior cell that is false, counts its false face neighbours and writes false once
	 * the count reaches value; skipping the outer layer keeps the ±1 lookups in range.
	 */
	public void clean(boolean[][][] map, int value) {
		for (int x = 1; x < map.length - 1; x++) {
			for (int z = 1; z < map[0][0].length - 1; z++) {
				for (int y = 1; y < map[0].length - 1; y++) {
					if (!map[x][y][z]) {
						int cont = 0;
						if (!map[x + 1][y][z]) {
							cont++;
						}
						if (!map[x - 1][y][z]) {
							cont++;
						}
						if (!map[x][y + 1][z]) {
							cont++;
						}
						if (!map[x][y - 1][z]) {
							cont++;
						}
						if (!map[x][y][z + 1]) {
							cont++;
						}
						if (!map[x][y][z - 1]) {
							cont++;
						}
						if (cont >= value) {
							map[x][y][z] = false;
						}
					}
				}
			}
		}
	}

	/**
	 * An open cell stays open when its weighted count (0..26) reaches num1, and a solid one opens
	 * when it reaches num2; with 12, six open same-layer neighbours (6×2) are enough.
	 */
	public void iterate(int num1, int num2) {
		for (int y = 0; y < map[0].length; y++) {
			for (int x = 0; x < map.length; x++) {
				for (int z = 0; z < map.length; z++) {
					if (map[x][y][z]) {
						if (checkNeightbours(x, y, z) >= num1) {
							map2[x][y][z] = true;
						} else {
							map2[x][y][z] = false;
						}
					}
					if (!map[x][y][z]) {
						if (checkNeightbours(x, y, z) >= num2) {
							map2[x][y][z] = true;
						} else {
							map2[x][y][z] = false;
						}
					}
				}
			}
		}
		pushBack();
	}

	/**
	 * Same-layer neighbours weigh 2 (max 16) and the ten cells directly above, below and their
	 * four sides weigh 1 (max 10), favouring horizontal spread.
	 */
	public int checkNeightbours(int x, int y, int z) {
		int count = 0;
		count += checkNumAt(x - 1, y, z) * 2;
		count += checkNumAt(x + 1, y, z) * 2;
		count += checkNumAt(x, y, z + 1) * 2;
		count += checkNumAt(x, y, z - 1) * 2;

		count += checkNumAt(x + 1, y, z + 1) * 2;
		count += checkNumAt(x + 1, y, z - 1) * 2;
		count += checkNumAt(x - 1, y, z + 1) * 2;
		count += checkNumAt(x - 1, y, z - 1) * 2;
		count += checkNumAt(x, y + 1, z);
		count += checkNumAt(x, y - 1, z);
		count += checkNumAt(x - 1, y + 1, z);
		count += checkNumAt(x + 1, y + 1, z);
		count += checkNumAt(x, y + 1, z + 1);
		count += checkNumAt(x, y + 1, z - 1);
		count += checkNumAt(x - 1, y - 1, z);
		count += checkNumAt(x + 1, y - 1, z);
		count += checkNumAt(x, y - 1, z + 1);
		count += checkNumAt(x, y - 1, z - 1);
		return count;
	}

	/**
	 * Only cells strictly inside the grid count, so edges read as solid and no lookup leaves the
	 * arrays.
	 */
	public int checkNumAt(int x, int y, int z) {
		int value = 0;
		if (x > 0)
			if (y > 0)
				if (z > 0)
					if (x < map.length - 1)
						if (z < map.length - 1)
							if (y < map[0].length - 1)
								return map[x][y][z] ? 1 : 0;
		return value;
	}

	public void pushBack() {
		for (int x = 0; x < map.length; x++) {
			for (int y = 0; y < map[0].length; y++) {
				for (int z = 0; z < map.length; z++) {
					map[x][y][z] = map2[x][y][z];
				}
			}
		}
	}

	public void restartMap() {
		int s = size;
		int h = height;
		map = new boolean[s][h][s];
		map2 = new boolean[s][h][s];
	}

	/**
	 * Interior cells open with 64% chance (nextInt(100) > 35); a 4-cell border band adds 45 (19%
	 * open) and layers 15, 20, 25, 30 add 30 (34% open).
	 */
	public boolean[][][] generateNoise() {
		restartMap();
		Random r = new Random();
		initChance = 35;
		int c = 0;
		int restSize = 5;
		for (int y = 0; y < map[0].length; y++) {
			for (int x = 0; x < map.length; x++) {
				for (int z = 0; z < map.length; z++) {
					int chance = initChance;
					if (x < 0 + restSize - 1 || x > map.length - restSize
							|| z < 0 + restSize - 1 || z > map.length
							- restSize || y < 0 + restSize - 1
							|| y > map[0].length - restSize) {
						chance += 45;
					}
					if (y == 15 || y == 20 || y == 25 || y == 30) {
						chance += 30;
					}

					if (r.nextInt(100) > chance) {
						map[x][y][z] = true;
					} else {
						map[x][y][z] = false;
					}
				}
			}
		}
		return map;
	}

	public void findAndReplaceFloor(Random rnd, int[][][] map) {
		for (int x = 0; x < map.length - 1; x++) {
			for (int z = 0; z < map.length - 1; z++) {
				boolean inCave = false;
				for (int y = map[0].length - 2; y >= 0; y--) {
					// The first open cell of each run downward has a 1-in-200 chance of becoming
					// amq.bi.
					if (map[x][y][z] == 0 && !inCave) {
						inCave = true;
						if (rnd.nextInt(200) == 0) {
							map[x][y][z] = amq.bi.cm;
						}
					} else if (inCave && map[x][y][z] != 0) {
						map[x][y][z] = amq.x.cm;
						inCave = false;
						// roll 10..69 gives amq.aj and 70..129 gives amq.ai, e.g. roll 100 yields
						// amq.ai; 150..155 places a two-block pair.
						int roll = rnd.nextInt(3500);
						if (roll < 5){
							map[x][y + 1][z] = amq.ax.cm;
						}
						if (roll < 10) {
							map[x][y + 1][z] = amq.bi.cm;
						} else if (roll < 70) {
							map[x][y + 1][z] = amq.aj.cm;
						} else if (roll < 130) {
							map[x][y + 1][z] = amq.ai.cm;
						} else if (roll < 140) {
							map[x][y + 1][z] = amq.ag.cm;
						} else if (roll < 150) {
							map[x][y + 1][z] = amq.ah.cm;
						} else if (roll < 156) {
							// Safe because a floor is found at most at height-3, since scanning
							// starts at height-2 and needs open cells above.
							map[x][y + 2][z] = amq.av.cm;
							map[x][y + 1][z] = amq.ax.cm;
						}
					}
				}
			}
		}
	}

	/**
	 * Walks each column top-down; done and lowVines persist across columns.
	 */
	public void placeVinesAtWorld(yc world, Random r, int[][][] map, int posx,
			int posy, int posz) {
		boolean done = true;
		boolean lowVines = false;
		for (int x = 0; x < map.length; x++) {
			for (int z = 0; z < map.length; z++) {
				// Starts one above the map's top row and stops at height 4.
				for (int y = map[0].length; y > 3; y--) {
					if (!done) {
						if (world.a(posx + x, posy + y, posz + z) == 0) {
							int id = world.a(posx + x, posy + y + 1, posz + z);
							if (id == amq.w.cm || id == amq.y.cm || id == amq.x.cm) {
								done = true;
								// One in five starts a strand with world.c and value 15; otherwise
								// 4/15 of the time world.b places a single block.
								if (r.nextInt(5) == 0) {
									lowVines = true;
									world.c(x + posx, y + posy, z + posz,
											amq.bx.cm, 15);
								} else if (r.nextInt(3) == 0) {
									world.b(x + posx, y + posy, z + posz,
											amq.bx.cm);
								}
							}
						}
					} else {
						// While a strand is active, each open cell gets amq.bx and the strand ends
						// with even odds per block.
						if (world.a(posx + x, posy + y, posz + z) != 0) {
							done = false;
						} else if (lowVines) {
							world.c(x + posx, y + posy, z + posz,
									amq.bx.cm, 15);
							if (r.nextBoolean()) {
								lowVines = false;
							}
						}
					}
				}
			}
		}
	}

	public void addPremadeDungeon(int posx, int posy, int posz, Random rnd, BuilderHelper b) {
		float[][][]map = BuilderHelper.getRandomMap("swampCave", rnd);
		b.fillMap(world, rnd, map, posx, posy, posz, 5, 1);
	}

}
