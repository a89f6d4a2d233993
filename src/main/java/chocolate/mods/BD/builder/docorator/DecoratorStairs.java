/*
 * Builds stairways in a World through func_94575_c and func_72832_d: a square spiral, a
 * back-and-forth double flight, and a fixed shaft column. The two stair methods draw a width and a
 * wall flag from the Random, then climb one row per step until y passes a limit taken from
 * buildingHeight, clearing a landing after each flight. Every method returns true on every path.
 */
package chocolate.mods.BD.builder.docorator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class DecoratorStairs {

	
	/**
	 * Laps run four flights, along +x, +z, -x, then -z. width is 2 or 3, plus 2 with wall. Each
	 * flight has flatHeight steps, so a lap climbs 4 * flatHeight rows, and the method returns as
	 * soon as y passes y + buildingHeight.
	 */
	public boolean generateStairsSpiral(Random random, World world, int x, int y,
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
		
		if (wall) width+=2;
		
		
		// Clears the first landing: x offsets 3 down to 4 - width, z offsets 0 to width - 1, and
		// rows 1 to flatHeight - 1.
		for(int xx = 0; xx < width; xx++)
		for(int zz = 0; zz < width; zz++){
			for(int yy = 1; yy < flatHeight; yy++){
				world.func_94575_c(px + x - xx-1, y + yy , pz + z + zz		, 0);
			}
		}
		
		while(y < topHeight){
			
			for(int i = 0; i < stairs; i++){
				x = x + 1;
				y = y + 1;
				if (y > topHeight){
					return true;
				}
				// In every flight the top-row value is the floor value XOR 5: 0 gives 5 here, and
				// 2 gives 7 on the +z flight.
				for(int zz = 0; zz < width ; zz++)
				for(int yy = 0; yy < heigth; yy++){
					// With wall, the two outer cells of each column get Block.field_72007_bm on
					// every row. Otherwise row 0, and the top row only with wall, go through
					// func_72832_d, and the rest get id 0.
					if ( (zz == 0 || zz  == width - 1) && wall)
						world.func_94575_c(px + x, y  + yy, pz + z + zz, Block.field_72007_bm.field_71990_ca);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.func_72832_d(px + x, y + yy, pz + z + zz, Block.field_71995_bx.field_71990_ca,
								yy == 0 ? 0 : 5, 3);
					else
						world.func_94575_c(px + x, y + yy, pz + z + zz, 0);
				}
			}

			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.func_94575_c(px + x + xx + 1, y + yy , pz + z + zz		, 0);
				}
			}
			
			// Jumps to the landing's far corner so the +z flight starts beside it; with width 2, x
			// rises by 2 and z becomes 1.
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
						world.func_94575_c(px + x - zz, y + yy, pz + z, Block.field_72007_bm.field_71990_ca);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.func_72832_d(px + x - zz, y + yy, pz + z, Block.field_71995_bx.field_71990_ca,
								yy == 0 ? 2 : 7, 3);
					else
						world.func_94575_c(px + x - zz, y + yy, pz + z, 0);
				}
			}
			
			

			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.func_94575_c(px + x-xx, y + yy , pz + z + zz + 1	, 0);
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
						world.func_94575_c(px + x, y + yy, pz + z - zz, Block.field_72007_bm.field_71990_ca);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.func_72832_d(px + x , y + yy, pz + z - zz, Block.field_71995_bx.field_71990_ca,
								yy == 0 ? 1 : 4, 3);
					else
						world.func_94575_c(px + x, y + yy, pz + z - zz, 0);
				}
			}
			
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.func_94575_c(px + x - xx - 1, y + yy , pz + z - zz, 0);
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
						world.func_94575_c(px + x + zz , y + yy, pz + z, Block.field_72007_bm.field_71990_ca);
					else
					if (yy == 0 || (yy == heigth - 1 && wall))
						world.func_72832_d(px + x +zz , y + yy, pz + z, Block.field_71995_bx.field_71990_ca,
								yy == 0 ? 3 : 6, 3);
					else
						world.func_94575_c(px + x + zz, y + yy, pz + z, 0);
				}
			}
			
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width; zz++){
				for(int yy = 1; yy < flatHeight; yy++){
					world.func_94575_c(px + x + xx, y + yy , pz + z - zz - 1, 0);
				}
			}
			
			
			// z is back to 0 here (width 2 and flatHeight 3 run z through 0, 1, 4, 6, 5, 2, 0),
			// and x is set back to 4, so each lap repeats the same footprint 4 * flatHeight rows
			// higher.
			z -= width;
			x = 4;
			
		}
		
		
		
		return true;
	}
	
	/**
	 * Each lap lays flatHeight columns along +x, then flatHeight columns back along -x on the
	 * strip width lower in z, clearing a landing after each flight; width is 1 or 2, plus 2 with
	 * wall.
	 */
	public boolean generateStairs(Random random, World world, int x, int y, int z, int buildingHeight, int flatHeight){
		
		
		// With y 64 and buildingHeight 20, y becomes 65 and topHeight 83, so new laps start only
		// while y is below 81.
		y += 1;
		int width = random.nextInt(2) + 1;
		int heigth = flatHeight;
		int stairs = flatHeight;
		int topHeight = y + buildingHeight - 2;
		boolean wall = random.nextBoolean();
		
		
		if (wall) width+=2;
		
		while(y < topHeight - 2){
			for(int i = 0; i < stairs; i++){
				for(int yy = 0; yy < heigth; yy++){
					for(int zz = 0; zz < width; zz++){
						if (wall && ( zz == 0 || zz == width - 1)){
							world.func_94575_c(x + i, y + yy , z + zz, Block.field_72007_bm.field_71990_ca);
						}else
						if (yy != 0 && (!wall || yy != heigth - 1)){
							world.func_94575_c(x + i, y + yy , z + zz, 0 );
						}else{
							world.func_72832_d(x + i, y + yy , z + zz, Block.field_71995_bx.field_71990_ca, yy == 0 ? 0 : 5, 3);
						}
					}
				}
				// Compares the old y, then steps y up for the next column.
				if (y++ > topHeight)
					return true;
			}
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width*2; zz++){
				for(int yy = 0; yy < flatHeight - 1; yy++){
					world.func_94575_c(x + xx + stairs, y + yy , z - zz + width - 1, 0);
				}
			}
			
			
			// The return flight, with i from stairs down to 1, then covers the original x to x +
			// stairs - 1. The x++ and z += width at the lap's end undo these shifts.
			x--;
			z -= width;
			for(int i = stairs; i>0 ; i--){
				for(int yy = 0; yy < heigth; yy++){
					for(int zz = 0; zz < width; zz++){
						if (wall && ( zz == 0 || zz == width - 1)) 
							world.func_94575_c(x + i, y + yy , z + zz, Block.field_72007_bm.field_71990_ca);
						else
						if (yy != 0 && (!wall || yy != heigth - 1)){
							world.func_94575_c(x + i, y + yy , z + zz, 0);
						}else{
							world.func_72832_d(x + i, y + yy , z + zz, Block.field_71995_bx.field_71990_ca, yy == 0 ? 1 : 4, 3);
						}
					}
				}
				if (y++ > topHeight)
					return true;
			}
			
			for(int xx = 0; xx < width; xx++)
			for(int zz = 0; zz < width*2; zz++){
				for(int yy = 0; yy < flatHeight - 1; yy++){
					world.func_94575_c(x + xx - width + 1, y + yy , z + zz, 0);
				}
			}
			
			
			x++;
			z += width;
		}
		
		return true;
	}
	
	/**
	 * Each level from py + 1 to py + buildingHeight - 1 gets the same ring of brickId and glass
	 * ids around px - 2..px + 1 and pz - 1..pz + 2; the two cells at px - 1 change with y %
	 * flatHeight.
	 */
	public boolean generateStairsLift(Random random, World world, int px, int py, int pz, int buildingHeight, int flatHeight){
		int brickId = Block.field_71981_t.field_71990_ca;
		int glass   = Block.field_71946_M.field_71990_ca;
		for(int y = 1; y < buildingHeight; y++){
			world.func_94575_c( px + 1, py + y, pz     , glass);
			world.func_94575_c( px + 1, py + y, pz + 1 , glass);
			world.func_94575_c( px, py + y, pz    -1	, brickId);
			world.func_94575_c( px, py + y, pz + 2		, brickId);
			world.func_94575_c( px - 1, py + y, pz - 1 , glass);
			world.func_94575_c( px - 1, py + y, pz + 2 , glass);
			world.func_94575_c( px - 2, py + y, pz - 1 , glass);
			world.func_94575_c( px - 2, py + y, pz + 2 , glass);
			world.func_94575_c( px - 2, py + y, pz	    , brickId);
			world.func_94575_c( px - 2, py + y, pz + 1 , brickId);
			// flatHeight 0 throws ArithmeticException here, and with flatHeight 1 or 2 the
			// remainder never reaches 2.
			if ((y % flatHeight) == 0){
				world.func_94575_c(px - 1, py + y, pz, brickId);
				world.func_94575_c(px - 1, py + y, pz + 1, brickId);
			}else if ((y % flatHeight) == 2){
				int orientation = 2;
				// Runs after this level's ring writes, so it replaces the brickId at (px - 2, pz)
				// and (px - 2, pz + 1) on this level and on the one below; the upper cells get
				// orientation ^ 8, which is 10.
				world.func_72832_d(px - 2, py + y - 1, pz, Block.field_72054_aE.field_71990_ca, orientation, 3);
				world.func_72832_d(px - 2, py + y    , pz, Block.field_72054_aE.field_71990_ca, orientation ^ 8, 3);
				orientation = 2;
				world.func_72832_d(px - 2, py + y - 1, pz + 1, Block.field_72054_aE.field_71990_ca, orientation, 3);
				world.func_72832_d(px - 2, py + y    , pz + 1, Block.field_72054_aE.field_71990_ca, orientation ^ 8, 3);
			}else{
				world.func_94575_c( px - 1, py + y, pz , 0);
				world.func_94575_c( px - 1, py + y, pz + 1 , 0);
			}
			world.func_72832_d(px    , py + y, pz , Block.field_72055_aF.field_71990_ca, 3, 3);
			world.func_72832_d(px    , py + y, pz + 1 , Block.field_72055_aF.field_71990_ca, 2, 3);
		}
		
		
		
		return true;
	}
	
}
