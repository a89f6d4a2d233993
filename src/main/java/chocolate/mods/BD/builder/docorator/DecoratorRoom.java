package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.world.World;

/**
 * One room of the grid laid over a storey. sizeX and sizeZ run from wall to wall, and height from
 * the first row above the floor to the first row of the storey above. Each room puts up the inner
 * walls on its low x and low z sides, with a door in the middle of each, and is furnished by
 * DecoratorRoomBlock along its walls and at its centre; the outer walls are the building's.
 */
public class DecoratorRoom {

	public int sizeX;
	public int sizeZ;
	int height;
	int roomType;
	DecoratorConfig decoratorAttributes;
	DecoratorRoomBlock roomsDecorator;

	/**
	 * Fills every cell of rooms with a room of a random type. With stairs, one room holds the
	 * stairs (ladders in rooms of 8 or less) up to the storey above.
	 */
	public DecoratorRoom[][] getRoomsArray(DecoratorRoom[][] rooms, DecoratorConfig decoratorAttributes,
			DecoratorRoomBlock roomsDecorator, Random random, int height, int roomSizeX, int roomSizeZ, boolean stairs) {
		for (int i = 0; i < rooms.length; i++) {
			for (int j = 0; j < rooms[i].length; j++) {
				DecoratorRoom room = new DecoratorRoom();
				room.sizeX = roomSizeX;
				room.sizeZ = roomSizeZ;
				room.height = height;
				room.roomType = DecoratorRoomBlock.getRandomRoomType(random);
				room.decoratorAttributes = decoratorAttributes;
				room.roomsDecorator = roomsDecorator;
				rooms[i][j] = room;
			}
		}
		if (stairs) {
			// The stairs room is picked as if every row were as long as rooms[0]. Ladders are used
			// when either size is 8 or less.
			rooms[random.nextInt(rooms.length)][random.nextInt(rooms[0].length)].roomType = roomSizeX > 8
					&& roomSizeZ > 8 ? DecoratorRoomBlock.STAIRS : DecoratorRoomBlock.LADDERS;
		}
		return rooms;
	}

	/**
	 * Room [i][j] starts where the column widths of rooms[..][0] and the row depths of rooms[0][..]
	 * before it end, so the rooms widened after getRoomsArray move the later ones along.
	 */
	public static void buildRooms(World world, Random random, DecoratorRoom[][] rooms, int x, int y, int z) {
		int posX = x;
		for (int i = 0; i < rooms.length; i++) {
			int posZ = z;
			for (int j = 0; j < rooms[i].length; j++) {
				rooms[i][j].build(world, random, posX, y, posZ, i > 0, j > 0);
				// Row depths come from the first column, so every room in row j starts at the same
				// z whatever its own sizeZ.
				posZ += rooms[0][j].sizeZ;
			}
			posX += rooms[i][0].sizeX;
		}
	}

	/**
	 * Rooms lower than three rows (an attic) get neither walls nor doors nor furniture. The middle
	 * of each wall is left free of furniture for the doors.
	 */
	void build(World world, Random random, int x, int y, int z, boolean wallX, boolean wallZ) {
		// Attic rule: an attic room also gets no stairs or ladders, even when getRoomsArray picked
		// it for them.
		if (height <= 2)
			return;
		// Walls fill height - 1 rows, from y up to y + height - 2.
		for (int j = 0; j < height - 1; j++) {
			// The wall runs k = 0..sizeZ, sizeZ + 1 blocks, so it reaches the corner shared with
			// the next room along z.
			for (int k = 0; wallX && k <= sizeZ; k++)
				world.func_72832_d(x, y + j, z + k, decoratorAttributes.innerWallBlock.id,
						decoratorAttributes.innerWallBlock.metadata, 3);
			for (int i = 0; wallZ && i <= sizeX; i++)
				world.func_72832_d(x + i, y + j, z, decoratorAttributes.innerWallBlock.id,
						decoratorAttributes.innerWallBlock.metadata, 3);
		}
		// Doors sit at the integer middle of the wall: sizeZ 7 puts the door at z + 3. The last
		// argument is the facing passed to doors.generate, and it differs for the two walls.
		if (wallX)
			decoratorAttributes.doors.generate(random, world, x, y, z + sizeZ / 2, 0);
		if (wallZ)
			decoratorAttributes.doors.generate(random, world, x + sizeX / 2, y, z, 3);

		for (int i = 1; i < sizeX; i++) {
			for (int k = 1; k < sizeZ; k++) {
				boolean centre = i == sizeX / 2 && k == sizeZ / 2;
				// Side codes: 1 is the low x wall, 2 high x, 3 low z, 4 high z, and 5 (below) the
				// centre. They are tested in that order, so a corner cell takes its x side.
				int side = i == 1 ? 1 : i == sizeX - 1 ? 2 : k == 1 ? 3 : k == sizeZ - 1 ? 4 : 0;
				// With sizeX = sizeZ = 6, the cells in row i = 3 or column k = 3 stay empty except
				// the centre (3,3), and so does the whole inside away from the walls.
				if (centre || side != 0 && i != sizeX / 2 && k != sizeZ / 2)
					roomsDecorator.placeDecorationBlock(random, world, x + i, y, z + k, roomType, height,
							centre ? 5 : side);
			}
		}
	}
}
