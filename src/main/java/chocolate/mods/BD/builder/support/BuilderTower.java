/*
 * Builds a tower of stacked floors, either rectangular or, by chance, round, from the blocks and
 * decorators in a DecoratorConfig and a DecoratorRoomBlock. generateTower is the entry point; for
 * a door on side 0 or 1 it may hand off to generateTowerCircle with a recomputed centre, and
 * otherwise lays down a base floor, then for each floor a two-layer ceiling slab, four walls with
 * windows and room decorations, doors on the lowest floors and a stairs block, ending with a roof.
 * Both builders read floorHeight, which sets the spacing between floors.
 */
package chocolate.mods.BD.builder.support;

import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorDoor;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;

import java.util.Random;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BuilderTower {

	public BuilderTower(int floorHeight, DecoratorConfig decoratorAttributes,
			DecoratorRoomBlock roomsDecorator) {
		this.floorHeight = floorHeight;
		this.decoratorAttributes = decoratorAttributes;
		this.roomsDecorator = roomsDecorator;
	}
	int floorHeight;
	DecoratorConfig decoratorAttributes;
	DecoratorRoomBlock roomsDecorator;
	
	/**
	 * random.nextInt(3) runs before the side test, so one value is drawn from random on every call
	 * whatever the side is. For side 0 or 1 that draw then picks a round tower one time in three.
	 */
	public void generateTower(Random random, World world,
            int x, int y, int z,
            int widthX, int widthZ, int side, int doorStart, int towerFloors, int floorsWithDoor){
		
		if (random.nextInt(3) == 0 && (side == 1 || side == 0)){
			// The circle centre works out to x plus doorStart, with z shifted by width plus or
			// minus width % 2. For example, widthX 10, widthZ 8, doorStart 4 and side 0 give width
			// 5 and xo -1, so the centre is (x + 4, z + 6).
			int width = Math.max(widthX, widthZ);
			width = width / 2;
			int xo = 0;
			int zo = 0;
			if (side == 0){
				zo = zo + width % 2;
				xo = xo - (width - doorStart);
			}
			if (side == 1){
				zo = zo - width % 2;
				xo = xo - (width - doorStart);
			}
			generateTowerCircle(random, world, x + width + xo, y, z + width + zo, widthX, widthZ, side, doorStart, towerFloors, floorsWithDoor);
			return;
		}
		
	    boolean doorSouth = (side == 0);
	    boolean doorNorth = (side == 1);
	    boolean doorWest = (side == 2);
	    boolean doorEast = (side == 3);
        int currentY = y;
        int sizeX = widthX;
        int sizeZ = widthZ;
        
        int currentRoomId = 302;
        int stairsID;
        if (sizeX > 8 && sizeZ > 8){
        	stairsID = 300;
        }else{
        	stairsID = 301;
        }
        
        DecoratorDoor doors;
        
        // A tower under 5 blocks on either side gets a width-1 door that keeps the configured door
        // height.
        if (sizeX < 5 || sizeZ < 5){
        	doors = new DecoratorDoor(1, decoratorAttributes.doors.height);
        }else{
        	doors = decoratorAttributes.doors;
        }
        
        // This base layer spans i from 0 to sizeX - 1, while the ceiling slabs below use i from 0
        // to sizeX inclusive.
        for (int i = 0; i < sizeX; i++) {
            for (int j = 0; j < sizeZ; j++) {
                decoratorAttributes.floor.generateFloor(world, x + i, currentY, z + j);
            }
        }
        
        // The loop runs towerFloors + 1 times, and each pass rises floorHeight + 1 blocks. With
        // floorHeight 4, floor 0 puts its ceiling slabs at y + 4 and y + 5, and the next floor
        // starts from y + 5.
        for (int currentfloor = 0; currentfloor <= towerFloors; currentfloor++) {
            for (int i = 0; i <= sizeX; i++) {
                for (int j = 0; j < sizeZ; j++) {
                    world.func_94575_c(x + i, currentY + floorHeight, z + j, decoratorAttributes.wallBlock.id);
                    // Every floor except the last gets a floor layer above the slab, so the next
                    // floor can be walked on. The last floor gets a second wall layer instead,
                    // which the roof sits on.
                    if (currentfloor < towerFloors){
                    	decoratorAttributes.floor.generateFloor(world, x + i, currentY + floorHeight + 1, z + j);	
                    }else{
                        world.func_94575_c(x + i, currentY + floorHeight + 1, z + j, decoratorAttributes.wallBlock.id);
                    }
                }
            }
            
            // Walls are placed relative to the raised currentY, so j = -1 reaches back down to the
            // floor's own base layer.
            currentY++;
            
            for (int i = 0; i <= sizeX; i++) {
                for (int j = -1; j <= floorHeight; j++) {
                	
                    world.func_94575_c(x + i, currentY + j, z, decoratorAttributes.wallBlock.id);
                    // The window and decoration run only when j reaches floorHeight, after the
                    // whole wall column is placed, so the window overwrites wall blocks and is not
                    // overwritten by them. Corner columns (i = 0 and i = sizeX) get no window.
                    if (j == floorHeight && i > 0 && i < sizeX){
                        decoratorAttributes.window.generateWindowX(world, x + i, currentY , z);
                        roomsDecorator.placeDecorationBlock(random, world, x + i, currentY, z + 1, currentRoomId, floorHeight, 1);
                    }
                    
                    world.func_94575_c(x + i, currentY + j, z + sizeZ, decoratorAttributes.wallBlock.id);
                    if (j == floorHeight && sizeX > 3 && i > 0 && i < sizeX){
                        decoratorAttributes.window.generateWindowX(world, x + i, currentY , z + sizeZ);
                        roomsDecorator.placeDecorationBlock(random, world, x + i, currentY, z + sizeZ - 1, currentRoomId, floorHeight, 2);
                    }
                }
            }
            // Doors are generated after the walls so they cut through them. The test is <=, so
            // floorsWithDoor + 1 floors get a door.
            if (doorNorth && currentfloor <= floorsWithDoor){
                doors.generate(random, world, x + doorStart, currentY, z, 3);
            }
            if (doorSouth && currentfloor <= floorsWithDoor){
                doors.generate(random, world, x + doorStart, currentY, z + sizeZ, 3);
            }                

            for (int i = 0; i <= sizeZ; i++) {
                for (int j = -1; j <= floorHeight; j++) {
                    world.func_94575_c(x, currentY + j, z + i, decoratorAttributes.wallBlock.id);
                    if (j == floorHeight && i > 0 && i < sizeZ){
                        decoratorAttributes.window.generateWindowZ(world, x, currentY, z + i);
                        roomsDecorator.placeDecorationBlock(random, world, x + 1, currentY, z + i, currentRoomId, floorHeight, 3);
                    }
                    world.func_94575_c(x + sizeX, currentY + j, z + i, decoratorAttributes.wallBlock.id);
                    if (j == floorHeight && sizeZ > 3 && i > 0 && i < sizeZ){
                        decoratorAttributes.window.generateWindowZ(world, x + sizeX, currentY, z + i);
                        roomsDecorator.placeDecorationBlock(random, world, x + sizeX - 1, currentY, z + i, currentRoomId, floorHeight, 4);
                    }
                }                
            }
            if (doorEast && currentfloor <= floorsWithDoor){
                doors.generate(random, world, x + sizeX, currentY, z + doorStart, 2);
            }
            if (doorWest && currentfloor <= floorsWithDoor){
                doors.generate(random, world, x , currentY, z + doorStart, 2);
            }                
            
            int roomCenterX = x + sizeX / 2;
            int roomCenterZ = z + sizeZ / 2;
            roomsDecorator.placeDecorationBlock(random, world, roomCenterX, currentY, roomCenterZ, stairsID, floorHeight, 5);
            
            // Added to the earlier currentY++, this moves up floorHeight + 1 blocks per floor.
            currentY = currentY + floorHeight;
        }
        decoratorAttributes.roof.generateRoof(world, x, currentY + 1, z, sizeX, sizeZ, false);
	}
	
	/**
	 * Ray radii run from 1 to size, so the centre column is left to the stairs decoration alone.
	 */
	public void generateTowerCircle(Random random, World world,
            int x, int y, int z,
            int widthX, int widthZ, int side, int doorStart, int towerFloors, int floorsWithDoor){
		
	    boolean doorSouth = (side == 0);
	    boolean doorNorth = (side == 1);
	    boolean doorWest = (side == 2);
	    boolean doorEast = (side == 3);

        int currentY = y;
        
        // Half the widths become radii, and the larger one, size, is used for all rays, so the
        // tower is always a circle even when widthX and widthZ differ.
        int sizeX = widthX / 2;
        int sizeZ = widthZ / 2;
        
        int size = Math.max(sizeX, sizeZ);
        
        int currentRoomId = 302;
        int stairsID;
        if (sizeX > 8 && sizeZ > 8){
        	stairsID = 300;
        }else{
        	stairsID = 301;
        }
        
        // This counts whole floors of floorHeight + 1 blocks. For example, floorHeight 4 and
        // towerFloors 2 give 5 * 3 = 15, the height of the cap layer above y.
        int towerHeight = (floorHeight + 1) * (towerFloors + 1);
        
        DecoratorDoor doors;
        
        if (size < 3){
        	doors = new DecoratorDoor(1, decoratorAttributes.doors.height);
        }else{
        	doors = decoratorAttributes.doors;
        }
        
        // The circle is traced in size * 12 rays; with size 4 that is 48 rays 7.5 degrees apart. The
        // MathHelper calls take radians, so the full turn is swept as 2 pi radians.
        float angleInc = (float)(Math.PI * 2.0D) / (size * 12);
        float angle = 0;
        
        for (int rot = 0; rot < size * 12; rot++){
        	double stepX = MathHelper.func_76126_a(angle);
        	double stepZ = MathHelper.func_76134_b(angle);
        	angle = angle + angleInc;
        	
        	for (int radio = 1; radio <= size; radio++){
        		
        		int X = MathHelper.func_76128_c(x + stepX * radio);
        		int Z = MathHelper.func_76128_c(z + stepZ * radio);
        		
        		for (int currentFloor = 0; currentFloor <= towerFloors; currentFloor++) {
        			int Y = y + currentFloor * (floorHeight + 1);
        			
            		// The outermost radius gets a wall column the full floor height. Inner radii
            		// get a floor block at Y, and the ring just inside the wall also gets room
            		// decoration one block up.
            		if (radio == size){
            			for (int h = 0; h <= floorHeight; h++){
                			world.func_94575_c(X, Y + h, Z, decoratorAttributes.wallBlock.getID(random));
            			}
            		}else{
            			if (radio == size - 1){
            				roomsDecorator.decorateFullMonsterRoom(random, world, X, Y + 1, Z, floorHeight, 1);
            			}
            			decoratorAttributes.floor.generateFloor(world, X, Y, Z);
            		}
        		}
            	// The cap is placed at every radius on every ray, so it covers the whole disc,
            	// while roof blocks go only on the outer ring.
            	world.func_94575_c(X, y + towerHeight, Z, decoratorAttributes.wallBlock.getID(random));
            	
            	if (radio == size){
            		decoratorAttributes.roof.setRoofBlock(world, X, y + towerHeight + 1, Z);
            	}

        	}
        	
        }
        // A single stairs decoration runs from y + 1 through towerHeight - 1 blocks, through all
        // floors at once.
        roomsDecorator.placeDecorationBlock(random, world, x, y + 1, z, stairsID, towerHeight - 1, 5);
        
        // Insert doors
        for (int i = 0; i <= floorsWithDoor; i++){
        	int Y = currentY + 1 + i * (floorHeight + 1);
        	// Only sides 0 and 1 get doors here, placed at the circle edge sizeZ blocks from the
        	// centre; other sides get none.
        	if (side == 0){
                doors.generate(random, world, x , Y, z + sizeZ, 1);
        	}
        	if (side == 1){
                doors.generate(random, world, x , Y, z - sizeZ, 1);
        	}
        	
        }
        
	}
	
}
