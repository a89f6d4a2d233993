/*
 * Sets a base height from the average of a 16×16 patch of func_72825_h values (at least 41), then
 * places a base map, an entrance 20 blocks lower, a chain of rooms 15 blocks apart, and a boss
 * room at the chain's end. rooms and dirs are read in parallel: each entry places its map, then
 * moves one step in its direction.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import net.minecraft.world.World;

public class BuilderStronghold extends BuilderBase {

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 1);
	}
	
	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {

		int cont = 0;
		int cant = 0;
		int media = 0;
		for (int x1 = 0; x1 < 16; x1++) {
			for (int y1 = 0; y1 < 16; y1++) {
				// y1 serves as the z offset here; cant ends at 256.
				int h = world.func_72825_h(x + x1, y1 + z);
				media += h;
				cant++;
			}
		}
		// Floor 41 leaves room for the 20-block entrance drop and two 10-block stair drops: the
		// boss room sits at least 41-40 = 1.
		y = media / cant;
		y = Math.max(41, y);
		generateDungeon(new Random(), world, x, y, z);
	}

	private void generateDungeon(Random r, World world, int x, int y, int z) {

		BuilderHelper b = new BuilderHelper(world);
		b.fillMap(world, new Random(), BuilderHelper.getRandomNBTMap("dungeons/base",
				r), x, y, z, 2);

		y -= 20;

		float[][][] m = BuilderHelper.getMap("dungeons/entrance");
		b.fillMap(world, new Random(), m, x, y, z, 2);

		int dir = 0;
		int lastDir = 0;
		z += 15;
		// room ids; 20 marks a staircase one level down
		int[] rooms = new int[] { 0, 7, 10, 6, 9, 1, 8, 20, 10, 4, 5, 8, 0, 7, 10,
				20, 8, 2, 9, 3, 10, 4, 5 };
		byte[] dirs = new byte[] { 3, 2, 2, 1, 1, 0, 0, 2, 2, 3, 0, 0, 3, 2, 2,
				0, 0, 1, 1, 2, 2, 3, 0 };
		for (int i = 0; i < rooms.length; i++) {
			if (rooms[i] < 20) {
				b.fillMap(
						world,
						new Random(),
						BuilderHelper
								.getRandomNBTMap("dungeons/dungeonRooms/" + rooms[i], r),
						x, y, z, 2);
				// 0 moves +z, 1 moves -x, 2 moves -z, 3 moves +x, each by 15.
				switch (dirs[i]) {
				case 0:
					z += 15;
					break;
				case 1:
					x -= 15;
					break;
				case 2:
					z -= 15;
					break;
				case 3:
					x += 15;
					break;
				}
			} else {
				// The stairs variant is the previous entry's direction; rooms[0] is not 20, so i-1
				// stays in range.
				y -= 10;
				b.fillMap(world, new Random(), BuilderHelper.getMap(
						"dungeons/stairs" + dirs[i - 1]), x, y, z, 2);
				switch (dirs[i]) {
				case 0:
					z += 15;
					break;
				case 1:
					x -= 15;
					break;
				case 2:
					z -= 15;
					break;
				case 3:
					x += 15;
					break;
				}
			}
		}
		m = BuilderHelper.getMap("dungeons/bossRoom");
		b.fillMap(world, new Random(), m, x, y, z, 2);

	}
}
