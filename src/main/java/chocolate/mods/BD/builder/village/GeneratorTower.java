/*
 * Builds a stacked tower in the world from a ground-level origin. It lays a base floor grid, then
 * makes numberOfFloors+1 passes. Each pass places a horizontal layer, four walls with windows and
 * inward decorations, an optional door on the chosen side and a centre decoration. A roof caps the
 * tower. The floor, roof, window, doors and roomsDecorator fields and floorHeight are read without
 * being set here, so they must be assigned before generateTower runs. Each pass raises the working
 * height offY by floorHeight+1.
 */
package chocolate.mods.BD.builder.village;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.docorator.DecoratorDoor;
import chocolate.mods.BD.builder.docorator.DecoratorFloor;
import chocolate.mods.BD.builder.docorator.DecoratorRoof;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;
import chocolate.mods.BD.builder.docorator.DecoratorWindow;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/* Generate tower around in house. You can set the # of floors and width in the algorithm*/
public class GeneratorTower {

	/**
	 * Vertical gap between layers; each pass climbs floorHeight+1 blocks.
	 */
	int floorHeight;
	int sizeX;
	int sizeZ;
	
	/**
	 * Block id used for every layer cell, every wall column and the closing top layer.
	 */
	BuilderBlockData wallBlock = new BuilderBlockData(Block.field_72007_bm);
	
	DecoratorFloor floor;
	DecoratorRoof roof;
	DecoratorWindow window;
	DecoratorDoor doors;
	DecoratorRoomBlock roomsDecorator;
	
	/*
	 * x,y,z : Point of origin
	 * widthX, widthZ : Width of the tower internal area
	 * side : 0 south, 1 north, 2 west, 3 east
	 * doorStart : width where the door starts
	 * numberOfFloors : Number of floors in the tower
	 * floorsWithDoor : Doors are placed on every floor up to this index
	 */
	public void generateTower(Random rand,World myworld, int x, int y, int z,int widthX,int widthZ,int side,int doorStart,int numberOfFloors,int floorsWithDoor)
	{
		// Side picks the door wall: north puts doors on the z edge, south on z+sizeZ, west on x
		// and east on x+sizeX.
		boolean isSouth = side==0; 
		boolean isNorth = side==1; 
		boolean isWest = side==2; 
		boolean isEast = side==3; 
		
		int offY = y;
		
		int sizeX = widthX;
		int sizeZ = widthZ;
		
		// Room type of the decoration placed in the middle of each floor
		int stairsID;
		
		// Both sides must exceed 8 to get type 300: a 10x10 tower gets 300, a 10x8 tower gets 301.
		if(sizeX > 8 && sizeZ > 8)
			stairsID = 300;
		else
			stairsID = 301;

		for(int x1 = 0; x1 < sizeX;x1++)
		{
			for(int z1 = 0; z1 < sizeZ ;z1++)
			{
				// The base grid covers x..x+sizeX-1 by z..z+sizeZ-1 at the origin height.
				floor.generateFloor(myworld, x+x1, offY, z+z1);
			}	
		}
		// The bound is inclusive, so numberOfFloors=2 gives three passes, f=0,1,2.
		for(int f = 0;f <= numberOfFloors; f++)
		{
			
			for(int y1 = 0; y1 <= sizeX; y1++)
			{
				for(int x1 = 0; x1 < sizeZ; x1++)
				{
					myworld.func_94575_c(x+y1,offY+floorHeight,z+x1,wallBlock.id);
					
					// Every pass but the last puts floor decoration on the cell above the layer.
					// The last pass puts wallBlock there instead, closing the top.
					if(f < numberOfFloors)
					{
						floor.generateFloor(myworld, x+y1, offY+floorHeight+1, z+x1);
					}else
						myworld.func_94575_c(x+y1,offY+floorHeight+1,z+x1,wallBlock.id);

					
				}
			}
			
			// Raising offY here makes the walls run from the old offY up to offY+floorHeight. With
			// y=64 and floorHeight=4, pass 0 places layers at 68 and 69 and walls from 64 to 69.
			offY++;
			for(int floor = 0;floor <= sizeX; floor++)
			{
				for(int height = -1;height <= floorHeight; height++)
				{
					myworld.func_94575_c(x+floor,offY+height,z,wallBlock.id);
					if(height == floorHeight)
					{
						// Only the top step of each column places a window. Corner columns (0 and
						// sizeX) never get one.
						if(floor > 0 && floor < sizeX)
						{
							window.generateWindowX(myworld, x+floor, offY, z);
							
							// Type 302 sits one block inside the wall. The last argument is 1 to 4
							// per wall, and 5 is used for the centre.
							roomsDecorator.placeDecorationBlock(rand, myworld, x+floor, offY, z+1, 302,  floorHeight, 1);
						}
					}
					
					myworld.func_94575_c(x+floor,offY+height,z+sizeZ,wallBlock.id);
					if(height == floorHeight)
					{
						// The far z wall gets windows and decorations only when sizeX > 3.
						if(sizeX > 3)
						if(floor > 0 && floor < sizeX)
						{
							window.generateWindowX(myworld, x+floor, offY, z+sizeZ);
							
							roomsDecorator.placeDecorationBlock(rand, myworld, x+floor, offY, z+sizeZ-1, 302,  floorHeight, 2);
						}
					}
				}
			}
			
			// Doors go on passes f = 0 up to floorsWithDoor inclusive, offset doorStart along the
			// chosen wall.
			if(isNorth)
				if(f <= floorsWithDoor)
					doors.generate(rand, myworld, x+doorStart, offY, z, 3);
			if(isSouth)
				if(f <= floorsWithDoor)
					doors.generate(rand, myworld, x+doorStart, offY, z+sizeZ, 3);
			
			for(int floor = 0;floor <= sizeZ; floor++)
			{
				for(int height = -1;height <= floorHeight; height++)
				{
					myworld.func_94575_c(x,offY+height,z+floor,wallBlock.id);
					if(height == floorHeight)
					{
						if(floor > 0 && floor < sizeZ)
						{
							window.generateWindowZ(myworld, x, offY, z+floor);
							
							roomsDecorator.placeDecorationBlock(rand, myworld, x+1, offY, z+floor, 302,  floorHeight, 3);
						}						
					}
					
					myworld.func_94575_c(x+sizeX,offY+height,z+floor,wallBlock.id);
					if(height == floorHeight)
					{
						if(sizeZ > 3)
						if(floor > 0 && floor < sizeZ)
						{
							window.generateWindowZ(myworld, x+sizeX, offY, z+floor);
							
							roomsDecorator.placeDecorationBlock(rand, myworld, x+sizeX-1, offY, z+floor, 302,  floorHeight, 4);
						}						
					}
				}
			}
			
			if(isEast)
				if(f <= floorsWithDoor)
					doors.generate(rand, myworld, x+sizeX, offY, z+doorStart, 3);
			
			if(isWest)
				if(f <= floorsWithDoor)
					doors.generate(rand, myworld, x, offY, z+doorStart, 3);
		
			// The centre uses integer halves: sizeX=7 gives x+3.
			int ox = x+(sizeX/2);
			int oz = z+(sizeZ/2);
			
			roomsDecorator.placeDecorationBlock(rand, myworld, ox, offY, oz, stairsID,  floorHeight, 5);
			
			// Together with the earlier offY++, each pass climbs floorHeight+1.
			offY += floorHeight;
		}
		
		// The roof goes one above the final offY and spans sizeX by sizeZ.
		roof.generateRoof(myworld, x, offY+1, z, sizeX, sizeZ,false);
	}
}
