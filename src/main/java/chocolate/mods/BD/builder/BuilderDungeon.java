package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * The underground dungeon, 20 blocks below the height given: rooms grown on a size by size grid
 * (DungeonRoom), carved out of a slab of stone bricks and joined in turn by corridors, furnished
 * by DecoratorRoomBlock. Ladders climb from the first room to the surface and the last room is the
 * boss room.
 */
public class BuilderDungeon extends BuilderBase {

	int size = 40;
	int roomHeight = 4;

	@Override
	public void generate(Random random, World world, int x, int y, int z) {
		generate(random, world, x, y, z, 7);
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z, int mob) {
		// The dungeon sits 20 blocks down, but never lower than y 6.
		y = Math.max(6, y - 20);

		int[][] grid = new int[size][size];
		List<DungeonRoom> rooms = new ArrayList<DungeonRoom>();
		// There are 30 tries. A room that fails expand is dropped, so a dungeon has between 0 and
		// 30 rooms.
		for (int i = 0; i < 30; i++) {
			// Origins run from 1 to size - 2 and sides from 5 to 12. carve indexes map directly,
			// so every room must end inside the size by size grid.
			DungeonRoom room = new DungeonRoom(1 + random.nextInt(size - 2), 1 + random.nextInt(size - 2),
					5 + random.nextInt(8), 5 + random.nextInt(8));
			if (room.expand(grid))
				rooms.add(room);
		}
		if (rooms.isEmpty())
			return;

		// 1 is the stone brick fill; rooms and corridors are carved to air above a solid floor.
		int[][][] map = new int[size][roomHeight + 2][size];
		for (int[][] column : map)
			for (int[] row : column)
				Arrays.fill(row, 1);
		for (int r = 0; r < rooms.size(); r++) {
			DungeonRoom room = rooms.get(r);
			for (int i = 0; i < room.sizeX; i++)
				for (int k = 0; k < room.sizeY; k++)
					carve(map, room.posX + i, room.posY + k, roomHeight);
			if (r > 0) {
				// An L-shaped corridor from the previous room's centre to this one's.
				DungeonRoom last = rooms.get(r - 1);
				int cx = last.posX + last.sizeX / 2;
				int cz = last.posY + last.sizeY / 2;
				int tx = room.posX + room.sizeX / 2;
				int tz = room.posY + room.sizeY / 2;
				// The corridor first runs along x at the previous room's middle row, then along z
				// at this room's middle column. It is 3 high, one lower than the rooms. The end
				// cell is skipped because the room itself was already carved there.
				for (; cx != tx; cx += Integer.signum(tx - cx))
					carve(map, cx, cz, 3);
				for (; cz != tz; cz += Integer.signum(tz - cz))
					carve(map, cx, cz, 3);
			}
		}
		// Every cell is 0 or 1, so the whole 40 by 6 by 40 box replaces what the world had there.
		new BuilderHelper(world).fillMap(world, random, map, x, y, z, Block.field_72007_bm.field_71990_ca, mob);

		// Furniture along the walls, away from the middle lines the corridors come in by.
		DecoratorRoomBlock decorator = new DecoratorRoomBlock(mob);
		for (DungeonRoom room : rooms) {
			// The boss room is the last room carved, which is the far end of the corridor chain.
			int type = room == rooms.get(rooms.size() - 1) ? DecoratorRoomBlock.BOSS_ROOM
					: DecoratorRoomBlock.getRandomRoomType(random);
			for (int i = 0; i < room.sizeX; i++) {
				for (int k = 0; k < room.sizeY; k++) {
					boolean centre = i == room.sizeX / 2 && k == room.sizeY / 2;
					// Walls are coded 1 for low x, 2 for high x, 3 for low z and 4 for high z.
					// Corners take their x side because it is tested first. 5 is used for the
					// centre.
					int side = i == 0 ? 1 : i == room.sizeX - 1 ? 2 : k == 0 ? 3 : k == room.sizeY - 1 ? 4 : 0;
					// Cells on the middle row and the middle column are left empty, because those
					// are where corridors enter.
					if (centre || side != 0 && i != room.sizeX / 2 && k != room.sizeY / 2)
						decorator.placeDecorationBlock(random, world, x + room.posX + i, y + 1, z + room.posY + k,
								type, roomHeight, centre ? 5 : side);
				}
			}
		}

		DungeonRoom first = rooms.get(0);
		int ladderX = x + first.posX;
		// The ladder stands on the first room's low x wall, one block in from its low z corner. It
		// reaches up to the surface height there.
		int ladderZ = z + first.posY + 1;
		decorator.placeDecorationBlock(random, world, ladderX, y + 1, ladderZ, DecoratorRoomBlock.LADDERS,
				world.func_72825_h(ladderX, ladderZ) - y - 1, 5);
	}

	private void carve(int[][][] map, int x, int z, int height) {
		// Starts at 1, so the floor layer is never carved.
		for (int h = 1; h <= height; h++)
			map[x][h][z] = 0;
	}
}
