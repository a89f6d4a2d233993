/*
 * Builds a rectangular building of stacked floors, each split into a grid of rooms.
 * generateSquaredStructure lays a base layer, then for each floor places ceiling slabs, calls
 * generateWalls for the outer shell and windows, builds a fresh room grid through DecoratorRoom,
 * and finally adds a roof. The size fields set on construction drive both methods, and
 * generateWalls expects y to be one above the floor's base layer.
 */
package chocolate.mods.BD.builder.support;

import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorRoom;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;

import java.util.Random;

import net.minecraft.world.World;

public class SupportSquaredStructure {

	public int roomSize;

	public int floorHeight;

	public int sizeX;

	public int sizeZ;

	DecoratorConfig decoratorAttributes;

	public SupportSquaredStructure(int roomSize, int floorHeight, int sizeX, int sizeZ, DecoratorConfig decoratorAttributes) 
	{
		this.roomSize = roomSize;
		this.floorHeight = floorHeight;
		this.sizeX = sizeX;
		this.sizeZ = sizeZ;
		this.decoratorAttributes = decoratorAttributes;
	}

	public void generateSquaredStructure(Random random, World world, int x, int y, int z, int floors, boolean walkableRoof, DecoratorRoomBlock roomsDecorator)
	{
		
		// Room counts are at least 1, so the grid is never empty and roomsType[0] below always
		// exists. For example, sizeX 22 and roomSize 6 give 3 rooms of 7 blocks each, leaving 1
		// block over.
		int roomsX = Math.max(1, sizeX / roomSize);
		int roomsZ = Math.max(1, sizeZ / roomSize);
		
		int roomSizeX = sizeX / roomsX;
		int roomSizeZ = sizeZ / roomsZ;
		int lastRoomOffsetX = sizeX - (roomsX * roomSizeX);
		int lastRoomOffsetZ = sizeZ - (roomsZ * roomSizeZ);
		
        int currentY = y;

        for (int i = 0; i <= sizeX; i++) {
            for (int j = 0; j < sizeZ; j++) {
                decoratorAttributes.floor.generateFloor(world, x + i, currentY, z + j);
            }
        }

		for (int currentfloor = 0; currentfloor <= floors; currentfloor++) 
		{
			for (int i = 0; i <= sizeX; i++) 
            {
                for (int j = 0; j < sizeZ; j++) 
                {
                    world.func_94575_c(x + i, currentY + floorHeight, z + j, decoratorAttributes.wallBlock.id);
                    // The top floor's second layer is the wall block, so the roof rests on solid
                    // blocks rather than on floor blocks.
                    if (currentfloor != floors)
                    {
                    	decoratorAttributes.floor.generateFloor(world, x + i, currentY + floorHeight + 1, z + j);	
                    }
                    else
                    {
                    	world.func_72832_d(x + i, currentY + floorHeight + 1, z + j, decoratorAttributes.wallBlock.id, 0, 3);
                    }
                }
            }

			currentY++;
		
			generateWalls(world, x, currentY, z);
						
			// The room grid is rebuilt on every floor, so each floor can get a different random
			// room layout.
			DecoratorRoom[][] roomsType = new DecoratorRoom[roomsX][roomsZ];
			roomsType = new DecoratorRoom().getRoomsArray(roomsType, decoratorAttributes, roomsDecorator, random, floorHeight, roomSizeX, roomSizeZ, true);
			
			// The last row and column take up the leftover size
			for (int i = 0; i < roomsType.length; i++)
			{
				// The leftover from the integer division is added to the last row and column, so
				// together the rooms fill exactly sizeX by sizeZ.
				roomsType[i][roomsType[0].length - 1].sizeZ += lastRoomOffsetZ;
			}
			
			for (int i = 0; i < roomsType[0].length; i++)
			{
				roomsType[roomsType.length - 1][i].sizeX += lastRoomOffsetX;
			}
			
			DecoratorRoom.buildRooms(world, random, roomsType, x, currentY, z);
			
			currentY = currentY + floorHeight;
			
		}
		
		decoratorAttributes.roof.generateRoof(world, x, currentY + 1, z, sizeX, sizeZ, walkableRoof);
		
	}
	
	/**
	 * Walls span from y - 1 to y + floorHeight on all four edges. Windows are added only between
	 * the corners, once per column after that column's wall blocks.
	 */
	public void generateWalls(World world, int x, int y, int z)
	{
		for (int i = 0; i <= sizeX; i++)
		{
			for (int j = -1; j <= floorHeight; j++)
			{
				world.func_94575_c(x + i, y + j, z, decoratorAttributes.wallBlock.id);
				world.func_94575_c(x + i, y + j, z + sizeZ, decoratorAttributes.wallBlock.id);
			}
			if(i > 0 && i < sizeX)
			{
				decoratorAttributes.window.generateWindowX(world, x + i, y, z);
				decoratorAttributes.window.generateWindowX(world, x + i, y, z + sizeZ);
			}
		}

		for (int i = 0; i <= sizeZ; i++)
		{
			for (int j = -1; j <= floorHeight; j++)
			{
				world.func_94575_c(x, y + j, z + i, decoratorAttributes.wallBlock.id);
				world.func_94575_c(x + sizeX , y + j, z + i, decoratorAttributes.wallBlock.id);
			}
			if(i > 0 && i < sizeZ)
			{
				decoratorAttributes.window.generateWindowZ(world, x, y, z + i);
				decoratorAttributes.window.generateWindowZ(world, x + sizeX, y, z + i);
			}
		}		
	}

}
