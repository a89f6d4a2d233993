package chocolate.mods.BD.city;

import java.util.Random;

import unnamed.amq;
import unnamed.yc;

public class DecoratorStairs {

	
	/**
	 * Builds a square spiral staircase. Each lap climbs four flights of flatHeight steps, clearing
	 * a width x width landing after each flight. x and z are reset to offsets from (px,pz).
	 */
	public boolean generateStairsSpiral(Random random, yc world, int x, int y,
			int z, int buildingHeight, int flatHeight) {
		
		// origin of the spiral; x and z become offsets from it
		int px = x;
		int pz = z;
		
		x = 4;
		z = 0;
		
		int width = random.nextInt(2) + 2;
		int heigth = flatHeight;
		int stairs = flatHeight;
		int topHeight = y + buildingHeight;
		boolean wall = random.nextBoolean();
		
		// With side walls two extra columns are added so the walkable width stays 2 or 3.
		if (wall) width+=2;
		
		
		for(int xx = 0; xx < width; xx++)
		for(int zz = 0; zz < width; zz++){
			for(int yy = 1; yy < flatHeight; yy++){
				world.b(px + x - xx-1, y + yy , pz + z + zz		, 0);
			}
		}
		
		while(y < topHeight){
			
			for(int i = 0; i < stairs; i++){
				x = x + 1;
				y = y + 1;
				// Stops as soon as a step would go above topHeight, even mid-flight.
				if (y > topHeight){
					return true;
				}
				for(int zz = 0; zz < width ; zz++)
				for(int yy = 0; yy < heigth; yy++){
					if ( (zz == 0 || zz  == width - 1) && wall)
						world.b(px + x, y  + yy, pz + z + zz, amq.bp.cm);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.c(px + x, y + yy, pz + z + zz, amq.bA.cm,
								yy == 0 ? 0 : 5);
					else
						world.b(px + x, y + yy, pz + z + zz, 0);
				}
			}

			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.b(px + x + xx + 1, y + yy , pz + z + zz		, 0);
				}
			}
			
			x += width;
			z = z + width - 1;
			
			
			for(int i = 0; i < stairs; i++){
				z = z + 1;
				y = y + 1;
				if (y > topHeight){
					return true;
				}
				for(int zz = 0; zz < width ; zz++)
				for(int yy = 0; yy < heigth; yy++){
					if ( (zz == 0 || zz  == width - 1) && wall)
						world.b(px + x - zz, y + yy, pz + z, amq.bp.cm);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.c(px + x - zz, y + yy, pz + z, amq.bA.cm,
								yy == 0 ? 2 : 7);
					else
						world.b(px + x - zz, y + yy, pz + z, 0);
				}
			}
			
			

			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.b(px + x-xx, y + yy , pz + z + zz + 1	, 0);
				}
			}
			
			
			z += width;
			x = x - width + 1;
			
			for(int i = 0; i < stairs; i++){
				x = x - 1;
				y = y + 1;
				if (y > topHeight){
					return true;
				}
				for(int zz = 0; zz < width ; zz++)
				for(int yy = 0; yy < heigth; yy++){
					if ( (zz == 0 || zz  == width - 1) && wall)
						world.b(px + x, y + yy, pz + z - zz, amq.bp.cm);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.c(px + x , y + yy, pz + z - zz, amq.bA.cm,
								yy == 0 ? 1 : 4);
					else
						world.b(px + x, y + yy, pz + z - zz, 0);
				}
			}
			
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.b(px + x - xx - 1, y + yy , pz + z - zz, 0);
				}
			}
			
			x = x - width;
			z = z - width + 1;
			for(int i = 0; i < stairs; i++){
				z = z - 1;
				y = y + 1;
				if (y > topHeight){
					return true;
				}
				for(int zz = 0; zz < width ; zz++)
				for(int yy = 0; yy < heigth; yy++){
					if ( (zz == 0 || zz  == width - 1) && wall)
						world.b(px + x + zz , y + yy, pz + z, amq.bp.cm);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.c(px + x +zz , y + yy, pz + z, amq.bA.cm,
								yy == 0 ? 3 : 6);
					else
						world.b(px + x + zz, y + yy, pz + z, 0);
				}
			}
			
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.b(px + x + xx, y + yy , pz + z - zz - 1, 0);
				}
			}
			
			
			z -= width;
			// x is reset to its starting offset each lap. z is not reset, so each lap is stacked
			// in the same footprint only as far as the four moves return it.
			x = 4;
			
		}
		
		
		
		return true;
	}
	
	/**
	 * Switchback staircase: one flight along +x, a landing, then a flight back along -x shifted by
	 * width in z, repeating until near topHeight.
	 */
	public boolean generateStairs(Random random, yc world, int x, int y, int z, int buildingHeight, int flatHeight){
		
		
		y += 1;
		int width = random.nextInt(2) + 1;
		int heigth = flatHeight;
		int stairs = flatHeight;
		// Each flight adds flatHeight to y, so the loop stops a couple of floors short of
		// buildingHeight.
		int topHeight = y + buildingHeight - 2;
		boolean wall = random.nextBoolean();
		
		
		if (wall) width+=2;
		
		while(y < topHeight - 2){
			for(int i = 0; i < stairs; i++){
				for(int yy = 0; yy < heigth; yy++){
					for(int zz = 0; zz < width; zz++){
						if (wall && ( zz == 0 || zz == width - 1)){
							world.b(x + i, y + yy , z + zz, amq.bp.cm);
						}else
						if (yy != 0 && (!wall || yy != heigth - 1)){
							world.b(x + i, y + yy , z + zz, 0 );
						}else{
							world.c(x + i, y + yy , z + zz, amq.bA.cm, yy == 0 ? 0 : 5);
						}
					}
				}
				// Post-increment: the step is drawn at the old y, and the check uses the old y
				// before it is raised.
				if (y++ > topHeight)
					return true;
			}
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width*2; zz++){
				for(int yy = 0; yy < flatHeight - 1; yy++){
					world.b(x + xx + stairs, y + yy , z - zz + width - 1, 0);
				}
			}
			
			
			// Moves the return flight one column back and one width over, so it runs alongside the
			// first flight.
			x--;
			z -= width;
			for(int i = stairs; i>0 ; i--){
				for(int yy = 0; yy < heigth; yy++){
					for(int zz = 0; zz < width; zz++){
						if (wall && ( zz == 0 || zz == width - 1)) 
							world.b(x + i, y + yy , z + zz, amq.bp.cm);
						else
						if (yy != 0 && (!wall || yy != heigth - 1)){
							world.b(x + i, y + yy , z + zz, 0);
						}else{
							world.c(x + i, y + yy , z + zz, amq.bA.cm, yy == 0 ? 1 : 4);
						}
					}
				}
				if (y++ > topHeight)
					return true;
			}
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width*2; zz++){
				for(int yy = 0; yy < flatHeight - 1; yy++){
					world.b(x + xx - width + 1, y + yy , z + zz, 0);
				}
			}
			
			
			x++;
			z += width;
		}
		
		return true;
	}
	
	/**
	 * Builds a fixed 4x4 shaft column around (px,pz) from py+1 up to py+buildingHeight-1. On every
	 * flatHeight-th level the two centre blocks become a brick floor; at level offset 2 a two-high
	 * door pair is set, with the lower half at y-1.
	 */
	public boolean generateStairsLift(Random random, yc world, int px, int py, int pz, int buildingHeight, int flatHeight){
		int brickId = amq.w.cm;
		int glass   = amq.P.cm;
		for(int y = 1; y < buildingHeight; y++){
			world.b( px + 1, py + y, pz     , glass);
			world.b( px + 1, py + y, pz + 1 , glass);
			world.b( px, py + y, pz    -1	, brickId);
			world.b( px, py + y, pz + 2		, brickId);
			world.b( px - 1, py + y, pz - 1 , glass);
			world.b( px - 1, py + y, pz + 2 , glass);
			world.b( px - 2, py + y, pz - 1 , glass);
			world.b( px - 2, py + y, pz + 2 , glass);
			world.b( px - 2, py + y, pz	    , brickId);
			world.b( px - 2, py + y, pz + 1 , brickId);
			if ((y % flatHeight) == 0){
				world.b(px - 1, py + y, pz, brickId);
				world.b(px - 1, py + y, pz + 1, brickId);
			}else if ((y % flatHeight) == 2){
				int orientation = 2;
				world.c(px - 2, py + y - 1, pz, amq.aH.cm, orientation);
				// Metadata with bit 8 set marks the upper half of the two-block door.
				world.c(px - 2, py + y    , pz, amq.aH.cm, orientation ^ 8);
				orientation = 2;
				world.c(px - 2, py + y - 1, pz + 1, amq.aH.cm, orientation);
				world.c(px - 2, py + y    , pz + 1, amq.aH.cm, orientation ^ 8);
			}else{
				world.b( px - 1, py + y, pz , 0);
				world.b( px - 1, py + y, pz + 1 , 0);
			}
			world.c(px    , py + y, pz , amq.aI.cm, 3);
			world.c(px    , py + y, pz + 1 , amq.aI.cm, 2);
		}
		
		
		
		return true;
	}
	
}
