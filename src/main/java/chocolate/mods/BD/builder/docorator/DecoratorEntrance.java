/*
 * Builds an entrance passage that sticks out from one wall of a building and places a door at that
 * wall's centre. The constructor picks doorType at random, and generateDoor later uses it to
 * choose one of four door methods. Each of those methods turns the side into an anchor point,
 * writes width and height into the shared door object and then calls it. The shorter
 * generateEntrance overloads only fill in defaults before the full version lays the floor, ceiling
 * and side blocks outside and clears a strip inside. Sides 1 and 2 run along x; sides 3 and 4 run
 * along z.
 */
package chocolate.mods.BD.builder.docorator;

import chocolate.mods.BD.builder.BuilderBlockData;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class DecoratorEntrance {
	
	/**
	 * The only constructor always replaces this default with its argument.
	 */
	BuilderBlockData block = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	int sideBlock = Block.field_72031_aZ.field_71990_ca;
	int extrusion = 4;
	/**
	 * This is a half-width: k runs from -width to width, so the default passage is 9 blocks
	 * across.
	 */
	int width = 4;
	int doorType = 0;
	/**
	 * All four door methods share this one object and overwrite its width and height on every
	 * call.
	 */
	DecoratorDoor door = new DecoratorDoor(4, 3);
	
	public DecoratorEntrance(BuilderBlockData block, Random random){
		this.block = block;
		// nextInt(4) gives 0 to 3, and each value matches one case in generateDoor.
		doorType = random.nextInt(4);
	}
	
	public void generateEntrance(Random random, World world, int x, int y, int z, int buildingSize, int side, int height){
		generateEntrance(random, world, x, y, z, buildingSize, buildingSize, side, height);
	}
	
	public void generateEntrance(Random random, World world, int x, int y, int z, int buildingSizeX, int buildingSizeZ, int side, int height){
		// The current extrusion field supplies the passage length.
		generateEntrance(random, world, x, y, z, buildingSizeX, buildingSizeZ, side, height, extrusion);
	}

	public void generateEntrance(Random random, World world, int x, int y, int z, int buildingSizeX, int buildingSizeZ, int side, int height, int extrusion){
		int xo = 0, zo = 0;
		int offsetX = 0, offsetZ = 0;
		
		//number of blocks cleared on the inside of the building
		int blocksClearedInside = 2; 
		
		// The offsets put step i=0 extrusion-1 blocks outside the wall line, centred on it. For
		// example, with side 1, extrusion 4 and buildingSizeZ 10, offsetX is -3 and offsetZ is 5.
		// Steps i=0..3 then cover x-3..x outside, and i=4,5 cover x+1 and x+2 inside. For side 2,
		// step i=0 starts at buildingSizeX+3 and walks back toward the building.
		switch(side){
		case 1:
			xo = 1;
			offsetX = -extrusion + 1;
			offsetZ = buildingSizeZ / 2;
			break;
		case 2:
			xo = -1;
			offsetX = buildingSizeX + extrusion - 1;
			offsetZ = buildingSizeZ / 2;
			break;
		case 3:
			zo = 1;
			offsetZ = -extrusion + 1;
			offsetX = buildingSizeX / 2;
			break;
		case 4:
			zo = -1;
			offsetZ = buildingSizeZ + extrusion - 1;
			offsetX = buildingSizeX / 2;
			break;
		} 
		
		for(int j = 0; j <= height; j++){
			for(int i = 0; i < extrusion + blocksClearedInside; i++){
				for(int k = -width; k <= width; k++){
					int xPos = 0, zPos = 0;
					// For sides 1 and 2, zo is 0, so only k moves across the passage. For sides 3
					// and 4, xo plays the same part.
					if(side == 1 || side == 2){ 
						xPos = x + offsetX + xo * i;
						zPos = z + k + offsetZ + zo * k;
					} else {
						xPos = x + k + offsetX + xo* k;
						zPos = z + offsetZ + zo * i;
					}
					//clear the blocks on the inside of the building
					if(i >= extrusion){
						//clear the area
						if(j == 0 || j == height)
							continue;
						world.func_94575_c(xPos, y + j, zPos, 0);
					} else {
						// Because j runs up to height inclusive, the passage has height+1 layers:
						// a floor at 0, a ceiling at height, and open space between.
						if(j == 0 || j == height){
							//floor and ceiling of the entrance
							world.func_94575_c(xPos, y + j, zPos, block.getID(random));
						} else {
							if((k == width || k == -width) && i < extrusion){
								//side blocks of the entrance
								if(i != extrusion - 1)
									world.func_94575_c(xPos, y + j, zPos, Block.field_72031_aZ.field_71990_ca);
							} else {
								// Any block that is not an edge column is set to 0, which hollows
								// out the passage interior.
								world.func_94575_c(xPos, y + j, zPos, 0);
							}
						}
					}
				}
			}
		}
		
	}
	
	public void generateDoor(Random random, World world, int x, int y, int z, int buildingSizeX, int buildingSizeZ, int side, int height, int width){
		switch(doorType){
		case 1: generateArch(random, world, x, y, z, buildingSizeX, buildingSizeZ, side, height, width); break;
		case 2: generateTriangle(random, world, x, y, z, buildingSizeX, buildingSizeZ, side, height, width); break;
		case 3: generateFramed(random, world, x, y, z, buildingSizeX, buildingSizeZ, side, height, width); break;
		case 0:
		// Any doorType outside 1 to 3 falls back to a squared door.
		default: generateSquared(random, world, x, y, z, buildingSizeX, buildingSizeZ, side, height, width); break;
		}
		
	}
	
	public void generateArch(Random random, World world, int x, int y, int z, int buildingSizeX, int buildingSizeZ, int side, int height, int width){
		int xo = 0, zo = 0;
		int offsetX = 0, offsetZ = 0;
		// Raising y by one starts the door a block above the given base, above the floor layer.
		y++;
		switch(side){
		case 1:
			xo = 1;
			offsetX = 0;
			offsetZ = buildingSizeZ / 2;
			// For the arch door, side 1 is passed on to the door as 3.
			side = 3;
			break;
		case 2:
			xo = -1;
			offsetX = buildingSizeX;
			offsetZ = buildingSizeZ / 2;
			break;
		case 3:
			zo = 1;
			offsetZ = 0;
			offsetX = buildingSizeX / 2;
			break;
		case 4:
			zo = -1;
			offsetZ = buildingSizeZ;
			offsetX = buildingSizeX / 2;
			break;
		}
		
		door.width = width;
		door.height = height;
		door.generateArch(random, world, x + offsetX, y , z + offsetZ, side);
	}
	
	public void generateTriangle(Random random, World world, int x, int y, int z, int buildingSizeX, int buildingSizeZ, int side, int height, int width){
		int xo = 0, zo = 0;
		int offsetX = 0, offsetZ = 0;
		int blocksClearedInside = 2; 
		y++;
		switch(side){
		case 1:
			xo = 1;
			offsetX = 0;
			offsetZ = buildingSizeZ / 2;
			// As with the arch, side 1 is passed on to the door as 3.
			side = 3;
			break;
		case 2:
			xo = -1;
			offsetX = buildingSizeX + 0;
			offsetZ = buildingSizeZ / 2;
			break;
		case 3:
			zo = 1;
			offsetZ = 0;
			offsetX = buildingSizeX / 2;
			break;
		case 4:
			zo = -1;
			offsetZ = buildingSizeZ + 0;
			offsetX = buildingSizeX / 2;
			break;
		}
		
		door.width = width;
		door.height = height;
		door.generateTriangle(random, world, x + offsetX, y, z + offsetZ, side);
	}
	
	public void generateSquared(Random random, World world, int x, int y, int z, int buildingSizeX, int buildingSizeZ, int side, int height, int width){
		int xo = 0, zo = 0;
		int offsetX = 0, offsetZ = 0;
		y++;
		int blocksClearedInside = 2; 
		switch(side){
		case 1:
			xo = 1;
			offsetX = 0;
			offsetZ = buildingSizeZ / 2;
			// Side 1 is passed on as 3 here too.
			side = 3;
			break;
		case 2:
			xo = -1;
			offsetX = buildingSizeX + 0;
			offsetZ = buildingSizeZ / 2;
			break;
		case 3:
			zo = 1;
			offsetZ = 0;
			offsetX = buildingSizeX / 2;
			break;
		case 4:
			zo = -1;
			offsetZ = buildingSizeZ + 0;
			offsetX = buildingSizeX / 2;
			break;
		}
		
		door.width = width;
		door.height = height;
		door.generateSquared(random, world, x + offsetX, y, z + offsetZ, side);
	}
	
	public void generateFramed(Random random, World world, int x, int y, int z, int buildingSizeX, int buildingSizeZ, int side, int height, int width){
		int xo = 0, zo = 0;
		int offsetX = 0, offsetZ = 0;
		// The framed door is sized one block wider and one block taller than the width and height
		// passed in.
		width++;
		height++;
		y++;
		int blocksClearedInside = 2; 
		
		switch(side){
		case 1:
			xo = 1;
			offsetX = 0;
			offsetZ = buildingSizeZ / 2;
			// Unlike the other door styles, the framed door passes side 1 on as 2.
			side = 2;
			break;
		case 2:
			xo = -1;
			offsetX = buildingSizeX + 0;
			offsetZ = buildingSizeZ / 2;
			break;
		case 3:
			zo = 1;
			offsetZ = 0;
			offsetX = buildingSizeX / 2;
			break;
		case 4:
			zo = -1;
			offsetZ = buildingSizeZ + 0;
			offsetX = buildingSizeX / 2;
			break;
		}
		
		door.width = width;
		door.height = height;
		door.generateFramed(random, world, x + offsetX, y, z + offsetZ, side);
	}
	
}
