/*
 * Carves up to two 16-block corridors through one 16 by 16 area at a caller-given height. Which
 * corridors appear is chosen by reseeding the passed Random from world.E() and the position, so
 * nearby areas reach the same answer for each corridor line. The corridor along x is built first,
 * then the one along z. Each corridor can add an enclosed room filling the rest of the area, and a
 * spiral staircase from generateStairs or generateStairs2. Those staircases climb in 24-block laps
 * and stop at the first column where canBlockSeeTheSky is true. Because generate reseeds and then
 * draws in a fixed order, moving any draw changes every later result for the same world.
 */
package chocolate.mods.BD.city;

import chocolate.mods.BD.Core.BuilderBase;

import java.util.Random;

import unnamed.agi;
import unnamed.amq;
import unnamed.yc;
import unnamed.yy;

public class BuilderChunkMineshafts extends BuilderBase {
	
	private static final float mineshaftChance = 0.5f;

	/**
	 * Ignores mob and builds the same corridors as the five-argument form.
	 */
	@Override
	public void generate(Random random, yc world, int posX, int posY, int posZ, int mob) {
		generate(random, world, posX, posY, posZ);
	}

	@Override
	public void generate(Random random, yc world, int posX, int posY, int posZ) {
		int chunckSize = 16;
		// Each seeded try below succeeds when nextInt(chance) returns 0, that is 1 in 5.
		int chance = 5;
		// posZ / 112 is integer division, so every posZ in the same 112-block band gives the same
		// seed for a given posX, and the z-running corridor decision holds along that band. For
		// example, posX 32 and posZ 224 add (32 + 2) * 38998 to world.E(). Division truncates
		// toward zero, so posZ from -111 to 111 all fall in band 0.
		random.setSeed(world.E() + ((posX + (posZ / (7 * chunckSize))) * 38998));
		boolean shaft2 = random.nextInt(chance) == 0;
		if (!shaft2){
			// A second try with a 256-block band gives each posX two chances at 1 in 5.
			random.setSeed(world.E() + ((posX + (posZ / (16 * chunckSize))) * 38998));
			shaft2 = random.nextInt(chance) == 0;
		}
		// The x-running corridor uses the mirrored form, grouping posX into 128-block bands for a
		// fixed posZ.
		random.setSeed(world.E() + ((posZ + (posX / (8 * chunckSize))) * 34952));
		boolean shaft = random.nextInt(chance) == 0;
		if (!shaft){
			random.setSeed(world.E() + ((posZ + (posX / (15 * chunckSize))) * 38998));
			shaft = random.nextInt(chance) == 0;
		}
		// Returning here skips the per-area reseed below, so areas without corridors draw nothing
		// more.
		if (!shaft && !shaft2){
			return;
		}
		// Reseeds per 16-block cell for the stairs, dungeon, torch, room and spawner draws, which
		// must keep this order to reproduce the same layout.
		random.setSeed(world.E() + (posX / chunckSize) * 58 + (posZ / chunckSize) * 34952);
		int height = posY;
		// world.a(posX, posZ) is only queried when nextInt(80) returns 0, while nextInt(20) for
		// dungeon is drawn either way.
		boolean stairs = random.nextInt(80) == 0 && world.a(posX, posZ) != yy.b 
				&& world.a(posX, posZ) != yy.i
				&& world.a(posX, posZ) != yy.h;
		boolean dungeon = random.nextInt(20) == 0;
		// First corridor: x 0 to 15 and z 0 to 4, with the floor at height - 1 and open rows from
		// height to height + 2.
		if (shaft){
			for (int x = 0; x < 16; x++){
				// Ceiling cells at height + 3 are replaced only when world.g returns agi.h or
				// agi.p; any other value is left as it was.
				for (int y = 0; y < 5; y++){
					//floor
					world.b(posX + x, (height - 1) , posZ + y, amq.z.cm);
					//wall
					for (int h = 0; h < 3; h++){
						// Wall cells go on z 0 and z 4 only where world.g reports agi.h, and every
						// other cell of the three rows is set to 0. With a dungeon, the z 4 side
						// stays open so the room beside it joins the corridor.
						if (((y == 0) || (y == 4 && !dungeon)) && 
							world.g(posX + x, height + h, posZ + y) == agi.h){
							world.b(posX + x, height + h, posZ + y, amq.P.cm);
						}
						else {
							world.b(posX + x, height + h, posZ + y, 0);
						}
					}
					//ceil
					if (world.g(posX + x, (height + 3), posZ + y) == agi.h){
						world.b(posX + x, (height + 3), posZ + y, amq.P.cm);
					}
					else
					if (world.g(posX + x, height + 3, posZ + y) == agi.p){
						world.b(posX + x, (height + 3), posZ + y, amq.w.cm);
					}
				}
				//torches
				if (random.nextInt(4) == 0){
					// One nextInt(4) per x column, so on average 4 of the 16 columns get amq.aJ.cm
					// on the centre line z 2.
					world.b(posX + x, height, posZ + 2, amq.aJ.cm);
				}
			}
			//supports
			for (int y = 0; y < 3; y++){
				// Written after the walls, so the x 7 cells of both wall rows end up as amq.bc.cm
				// whatever world.g returned.
				world.b(posX + 7, (height + y) , posZ, amq.bc.cm);
				world.b(posX + 7, (height + y) , posZ + 4, amq.bc.cm);
			}
			//dungeon room beside the shaft
			if (!shaft2 && dungeon){
				for (int x = 0; x < 16; x++){
					for (int z = 5; z < 16; z++){
						for (int y = -1; y <= 3; y++){
							// nextInt(3) is drawn for every cell, interior ones included, so
							// resizing the room shifts every later draw.
							int blockID = amq.z.cm;
							if (random.nextInt(3) == 0){
								blockID = amq.ar.cm;
							}
							// The floor, the roof, the x 0 and x 15 sides and the z 15 side form
							// the shell. z 5 has no wall and is cleared, which opens the room onto
							// the corridor.
							if (y == -1 || y == 3 || x == 0 || x == 15 || z == 15){
								world.b(posX + x, (height + y), posZ + z, blockID);
							}else {
								world.b(posX + x, (height + y), posZ + z, 0);
							}
						}
					}
				}
				// Four candidate spawner spots sit at x 1 or 14 and z 6 or 14, each taken at 1 in
				// 4, and cont counts how many were placed.
				int cont = 0;
				for (int x = 0; x < 2; x++){
					for (int y = 0; y < 2; y++){
						if (random.nextInt(4) == 0){
							addRandomSpawner(random, world, posX + 1 + (x*13), height, posZ + 6 + (y*8));
							cont++;
						}
					}
				}
				// If all four draws miss, one spawner goes at the room centre, x 8 and z 8.
				if (cont == 0){
					addRandomSpawner(random, world, posX + 8, height, posZ + 8);
				}
				// At least one chest is requested at z 14, just inside the back wall: either x 7
				// with a 1 in 2 chance of x 8 as well, or x 8 alone.
				if (random.nextBoolean()){
					addChest(random, world, posX + 7, height, posZ + 14);
					if (random.nextBoolean())  addChest(random, world, posX + 8, height, posZ + 14);
				}
				else
					addChest(random, world, posX + 8, height, posZ + 14);
			}
			//stairs
			if (!shaft2  && stairs){
				// generateStairs2 is only used when this corridor is alone; with both corridors,
				// the stairs come from generateStairs below.
				generateStairs2(world, posX, height - 1, posZ);
			}
		}
		
		// Second corridor: x 0 to 4 and z 0 to 15, where the loop variable y is the z offset.
		if (shaft2){
			for (int y = 0; y < 16; y++){//z
				for (int x = 0; x < 5; x++){//x
					//floor
					world.b(posX + x, (height - 1) , posZ + y, amq.z.cm);
					//wall
					for (int h = 0; h < 3; h++){
						// Here the far wall x == 4 is left out when a dungeon is placed, the same
						// as the first corridor's y == 4 test.
						if ((((x == 0) || (x == 4 && !dungeon)) && 
							world.g(posX + x, height + h, posZ + y) == agi.h)){
							// The clearing branch skips cells where world.a already returns
							// amq.aJ.cm, so torches that the first corridor put at z 2 in the
							// shared x 0 to 4 area are kept.
							world.b(posX + x, (height + h), (posZ + y), amq.P.cm);
						}
						else 
							if (world.a(posX + x, height + h, posZ + y) != amq.aJ.cm)
								world.b(posX + x, height + h, posZ + y, 0);
					}
					//ceil
					if (world.g(posX + x, (height + 3), posZ + y) == agi.h){
						world.b(posX + x, (height + 3 ), (posZ + y), amq.P.cm);
					}
					else
					if (world.g(posX + x, height + 3, posZ + y) == agi.p){
						world.b(posX + x, (height + 3), posZ + y, amq.w.cm);
					}
				}
				//torches
				if ((y < 2 || !shaft) && random.nextInt(4) == 0){
					// When the first corridor also exists, torches are only tried for z 0 and 1;
					// otherwise every z gets a 1 in 4 draw. Because of the &&, nextInt(4) is not
					// drawn for the other z.
					world.b(posX + 2, height, posZ + y, amq.aJ.cm);
				}
			}
			//supports
			for (int y = 0; y < 3; y++){
				// Supports sit at z 7 on both walls, x 0 and x 4.
				world.b(posX, (height + y) , posZ + 7, amq.bc.cm);
				world.b(posX + 4, (height + y) , posZ + 7, amq.bc.cm);
			}
			//dungeon room beside the shaft
			if (!shaft && dungeon){
				for (int x = 5; x < 16; x++){
					for (int z = 0; z < 16; z++){
						for (int y = -1; y <= 3; y++){
							int blockID = amq.z.cm;
							if (random.nextInt(3) == 0){
								blockID = amq.ar.cm;
							}
							if (y == -1 || y == 3 || z == 0 || x == 15 || z == 15){
								world.b(posX + x, (height + y), posZ + z, blockID);
							}else {
								world.b(posX + x, (height + y), posZ + z, 0);
							}
						}
					}
				}
				int cont = 0;
				for (int x = 0; x < 2; x++){
					for (int y = 0; y < 2; y++){
						if (random.nextInt(4) == 0){
							cont++;
							// The outer x picks z 1 or 14 and the inner y picks x 6 or 14.
							addRandomSpawner(random, world, posX + 5 + (y*8) + 1, height, posZ + 1 + (x*13));
						}
					}
				}
				if (cont == 0){
					addRandomSpawner(random, world, posX + 8, height, posZ + 8);
				}
				// Chests are requested at x 14: at z 7 with a 1 in 2 chance of a second at z 8,
				// while the else branch passes height - 1 at z 7.
				if (random.nextBoolean()){
					addChest(random, world, posX + 14, height, posZ + 7);
					if (random.nextBoolean()) addChest(random, world, posX + 14, height, posZ + 8);
				}else
					addChest(random, world, posX + 14, height - 1, posZ + 7);
			}	
			// This call is not gated on !shaft, so it gives the only staircase when both corridors
			// are built.
			if (stairs){
				generateStairs(world, posX, height - 1 , posZ);
			}
		}
	}
	
	public void addRandomSpawner(Random random, yc world, int x, int y, int z){
		
	}
	
	public void addChest(Random random, yc world, int x , int y, int z){
		
	}
	
	/**
	 * Returns true when world.i(x, z) equals amq.N.cm while world.a is 0 and world.p is above 0 at
	 * (x, y, z), or when world.k is true or world.a equals amq.x.cm there.
	 */
	public boolean canBlockSeeTheSky(yc world, int x, int y, int z){
		if (world.i(x, z) == amq.N.cm 
			&& world.a(x, y, z) == 0
			&& world.p(x, y, z) > 0) return true;
		if (world.k(x, y, z) ||(world.a(x, y, z) == amq.x.cm) ){
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a square spiral stair rising from posY, lap after lap. Each lap has four 6-step
	 * flights, each step climbing one block, and each flight is followed by a flat 5-block
	 * landing. The flights turn +x, +z, -x, -z around a 16 by 16 footprint. Every return yields
	 * true, whether it stopped at canBlockSeeTheSky or at y 250.
	 */
	public boolean generateStairs(yc world, int posX, int posY, int posZ){
		// x and z are offsets from posX and posZ; starting x at 4 puts the first step at x 5.
		int x = 4;
		int z = 0;
		int y = posY;
		int width = 5;
		int heigth = 6;
		int stairs = 6;
		// The header has no increment: y2 rises 6 per flight and 24 per lap, and the cap is
		// checked only between laps, so the last lap can end above 250.
		for (int y2 = y; y2 < 250; ){
			//tl
			for (int f = 0; f < stairs; f++){
				x++;
				y2++;
				// This check runs at the new column before carving, so the step that meets the
				// test is not built.
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z + 0))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						// Each step is a 5-wide, 6-tall section: g 0 and 4 get amq.z.cm, rows y3 0
						// and 5 between them go through world.c with amq.bz.cm, and the rest is
						// set to 0.
						if (g == 0 || g == width - 1){
							world.b(posX + x, y2 + y3, (posZ + z + g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								// world.c gets a fourth value of 0 for the bottom row and 5 for
								// the top row, and each later flight direction uses its own pair:
								// 2 and 7, 1 and 4, 3 and 6.
								world.c(posX + x, (y2 + y3),  (posZ + z + g), amq.bz.cm, y3 == 0 ? 0 : 5 );
							}else {
								world.b(posX + x, y2 + y3, (posZ + z + g), 0);
							}
						}
					}
				}
			}
			// On the landing, x runs 11 to 15 at a constant y2; width * 2 - 1 + stairs is 15, so
			// the last column is solid and closes the end.
			for (int f = 0; f < width; f++){
				x++;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || x == width * 2 - 1 + stairs){
							world.b(posX + x, y2 + y3, (posZ + z + g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x, (y2 + y3),  (posZ + z + g), amq.z.cm);
							}else {
								world.b(posX + x, y2 + y3, (posZ + z + g), 0);
							}
						}
					}
				}
			}
			//tr
			z = z + width - 1;
			// z now starts at 4, so the steps reach z 5 to 10 with the section spanning x 15 down
			// to 11, and the landing covers z 11 to 15.
			for (int f = 0; f < stairs; f++){
				z++;
				y2++;
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || g == width - 1){
							world.b(posX + x - g, y2 + y3, (posZ + z),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.c(posX + x - g, y2 + y3, (posZ + z), amq.bz.cm, y3 == 0 ? 2 : 7 );
							}else {
								world.b(posX + x - g, y2 + y3, (posZ + z), 0);
							}
						}
					}
				}
			}
			for (int f = 0; f < width; f++){
				z++;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || z == width * 2 - 1 + stairs){
							world.b(posX + x - g, y2 + y3, (posZ + z),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x - g, (y2 + y3), (posZ + z), amq.z.cm);
							}else {
								world.b(posX + x - g, y2 + y3, (posZ + z), 0);
							}
						}
					}
				}
			}
			//br
			x = x - width + 1;
			// x drops to 11, so the steps at x 10 to 5 span z 15 down to 11, and the landing at x
			// 4 to 0 closes at x 0.
			for (int f = 0; f < stairs; f++){
				x--;
				y2++;
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z + 0))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || g == width - 1){
							world.b(posX + x, y2 + y3, (posZ + z - g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.c(posX + x, y2 + y3, (posZ + z - g), amq.bz.cm, y3 == 0 ? 1 : 4 );
							}else {
								world.b(posX + x, y2 + y3, (posZ + z - g), 0);
							}
						}
					}
				}
			}
			for (int f = 0; f < width; f++){
				x--;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || x == 0){
							world.b(posX + x, y2 + y3, (posZ + z - g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x, (y2 + y3), (posZ + z - g), amq.z.cm);
							}else {
								world.b(posX + x, y2 + y3, (posZ + z - g), 0);
							}
						}
					}
				}
			}
			//bl
			z -= width - 1;
			// z drops to 11, so the steps at z 10 to 5 span x 0 to 4, and the landing at z 4 to 0
			// closes at z 0 over the first flight's start.
			for (int f = 0; f < stairs; f++){
				z--;
				y2++;
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z + 0))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || g == width - 1){
							world.b(posX + x + g, y2 + y3, (posZ + z),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.c(posX + x + g, y2 + y3,  posZ + z, 
										amq.bz.cm, y3 == 0 ? 3 : 6 );
							}else {
								world.b(posX + x + g, y2 + y3,  posZ + z, 0);
							}
						}
					}
				}
			}
			for (int f = 0; f < width; f++){
				z--;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || z == 0){
							world.b(posX + x + g, y2 + y3, (posZ + z),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x + g, (y2 + y3), (posZ + z), amq.z.cm);
							}else {
								world.b(posX + x + g, y2 + y3, (posZ + z), 0);
							}
						}
					}
				}
			}
			// With z back at 0 and x reset to 4, the next lap repeats the same footprint 24 blocks
			// higher.
			x = 4;
		}
		//Finish
		return true;
	}
	/**
	 * Builds the same kind of spiral as generateStairs, but its flights run +z, -x, -z, +x and the
	 * cap is y 150.
	 */
	public boolean generateStairs2(yc world, int posX, int posY, int posZ){
		int width = 5;
		int heigth = 6;
		int stairs = 6;
		// x starts at 16, so the first lap's +z flight spans x 16 to 12. Each lap's +x landing
		// ends at x 15, and the later laps start their +z flight from there.
		int x = stairs + width * 2;
		int z = 4;
		for (int y2 = posY; y2 < 150; ){
			// z is reset to 4 at the start of each lap, but x is not.
			z = 4;
			//tr
			for (int f = 0; f < stairs; f++){
				z++;
				y2++;
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || g == width - 1){
							world.b(posX + x - g, y2 + y3, (posZ + z),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.c(posX + x - g, (y2 + y3),  (posZ + z), amq.bz.cm, y3 == 0 ? 2 : 7 );
							}else {
								world.b(posX + x - g, y2 + y3, (posZ + z), 0);
							}
						}
					}
				}
			}
			for (int f = 0; f < width; f++){
				z++;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || z == width * 2 - 1 + stairs){
							world.b(posX + x - g, y2 + y3, (posZ + z),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x - g, (y2 + y3), (posZ + z), amq.z.cm);
							}else {
								world.b(posX + x - g, y2 + y3, (posZ + z), 0);
							}
						}
					}
				}
			}
			//br
			x = x - width + 1;
			for (int f = 0; f < stairs; f++){
				x--;
				y2++;
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || g == width - 1){
							world.b(posX + x, y2 + y3, (posZ + z - g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.c(posX + x, y2 + y3, (posZ + z - g), amq.bz.cm, y3 == 0 ? 1 : 4 );
							}else {
								world.b(posX + x, y2 + y3, (posZ + z - g), 0);
							}
						}
					}
				}
			}
			for (int f = 0; f < width; f++){
				x--;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || x == 1){
							world.b(posX + x, y2 + y3, (posZ + z - g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x, (y2 + y3), (posZ + z - g), amq.z.cm);
							}else {
								world.b(posX + x, y2 + y3, (posZ + z - g), 0);
							}
						}
					}
				}
			}
			//bl
			z -= width - 1;
			for (int f = 0; f < stairs; f++){
				z--;
				y2++;
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || g == width - 1){
							world.b(posX + x + g, y2 + y3, posZ + z,amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.c(posX + x + g, y2 + y3,  posZ + z, amq.bz.cm, y3 == 0 ? 3 : 6 );
							}else {
								world.b(posX + x + g, y2 + y3,  posZ + z, 0);
							}
						}
					}
				}
			}
			for (int f = 0; f < width; f++){
				z--;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || z == 0){
							world.b(posX + x + g, y2 + y3, posZ + z,amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x + g, (y2 + y3), posZ + z, amq.z.cm);
							}else {
								world.b(posX + x + g, y2 + y3, posZ + z, 0);
							}
						}
					}
				}
			}
			//tl
			x = 4;
			// x is reset to 4 and z is 0 after the -z landing, so the +x flight starts at x 5, as
			// in generateStairs.
			for (int f = 0; f < stairs; f++){
				x++;
				y2++;
				if (canBlockSeeTheSky(world, posX + x, y2, posZ + z))
					return true;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || g == width - 1){
							world.b(posX + x, y2 + y3, (posZ + z + g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.c(posX + x, (y2 + y3),  (posZ + z + g), amq.bz.cm, y3 == 0 ? 0 : 5 );
							}else {
								world.b(posX + x, y2 + y3, (posZ + z + g), 0);
							}
						}
					}
				}
			}
			for (int f = 0; f < width; f++){
				x++;
				for (int g = 0; g < width; g++){
					for (int y3 = 0; y3 < heigth; y3++){
						if (g == 0 || x == width * 2 - 1 + stairs){
							world.b(posX + x, y2 + y3, (posZ + z + g),amq.z.cm);
						}else {
							if (y3 == 0 || y3 == heigth - 1){
								world.b(posX + x, (y2 + y3),  (posZ + z + g), amq.z.cm);
							}else {
								world.b(posX + x, y2 + y3, (posZ + z + g), 0);
							}
						}
					}
				}
			}
		}
		//Finish
		return true;
	}
}
