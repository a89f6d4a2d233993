/*
 * Builds a random multi-storey square tower out of a rooms-by-rooms grid of rooms at a given
 * origin. generate first rolls every style choice: wall trim, extrusions, blocks, an optional
 * pyramid setback and an optional cupula taper. It then sweeps the volume one y layer at a time
 * and splits each x/z cell into outer shell, floor slab, room interior or divider wall. Between
 * layers the pyramid and cupula steps move x/z and shrink sizeX/sizeZ, so later layers use a
 * smaller footprint. A roof ring, stairs or lift from DecoratorStairs, and four DecoratorEntrance
 * calls on the original footprint finish it.
 */
package chocolate.mods.BD.builder;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.city.DecoratorEntrance;
import chocolate.mods.BD.city.DecoratorRoom;
import chocolate.mods.BD.city.DecoratorStairs;

import java.util.Random;

import unnamed.amq;
import unnamed.yc;

public class BuilderCity extends BuilderBase{
	
	/**
	 * Defaults give a 3×3 grid of 8-block rooms, so the footprint spans 24 blocks, with 0..24
	 * inclusive on each axis.
	 */
	public int rooms = 3;
	public int roomSize = 8;
	public int flats = 5;

	/**
	 * Five layers per floor, so the default height sizeY is 5 * 5 = 25.
	 */
	int flatHeight = 5;
	/**
	 * Window offsets are re-rolled by every generate call and live on the instance, so one builder
	 * should not run two generations at once.
	 */
	int windowOffsetTop = 0;
	int windowOffsetBot = 0;
	int windowOffsetRight = 0;
	int windowOffsetLeft = 0;
	
	/**
	 * Leaves flats and therefore the height unchanged.
	 */
	public void setSize(int rooms, int roomSize) {
		this.rooms = rooms;
		this.roomSize = roomSize;
	}
	
	@Override
	public void generate(Random random, yc world, int px, int py, int pz) {
		this.generate(random, world, px, py, pz, 0);
	}

	@Override
	public void generate(Random random, yc world, int px, int py, int pz, int mobs) {
		int x = px;
		int y = py;
		int z = pz;
		
		// Each offset is 0 or 1; the left offset copies the right so windows sit symmetrically in
		// a room.
		windowOffsetTop = random.nextInt(2);
		windowOffsetBot = random.nextInt(2);
		windowOffsetRight = random.nextInt(2);
		windowOffsetLeft = windowOffsetRight;

		/**Building variables*/
		int sizeX = roomSize * rooms;
		// Both sides start equal, so the tower is square until pyramid or cupula steps shrink it.
		int sizeZ =  roomSize * rooms;
		int sizeY = flats * flatHeight;
		boolean wallsUp = true;
		boolean decorationBetweenRooms = random.nextInt(5) != 0;
		boolean extruteSizeX = random.nextInt(5) == 0 ? true : false;
		boolean extruteSizeZ = extruteSizeX;
		// nextInt(1) is always 0, so corners extrude whenever the sides do, and otherwise with
		// odds 1 in 5.
		boolean extruteCorners = random.nextInt(extruteSizeX ? 1 : 5) == 0 ? true : false;
		boolean extruteType = random.nextBoolean();
		boolean stripWalls = random.nextInt(4) == 0 ? true : false;
		int lampType = random.nextInt(2);
		boolean limitLamps = false;
		boolean creatingRooms = true;
		int wallDecoratorID = amq.bp.cm;
		int wallDecoratorMeta = 0;

		// Each later branch is tried only after every earlier one failed, so odds fall: 1/5, then
		// 4/25, and so on; if none hits, the default trim with meta 0 stays.
		if (random.nextInt(5) == 0) {
			wallDecoratorID = amq.bp.cm;
			wallDecoratorMeta = 3;
		} else if (random.nextInt(5) == 0) {
			wallDecoratorID = amq.ao.cm;
		} else if (random.nextInt(5) == 0) {
			wallDecoratorID = amq.T.cm;
		} else if (random.nextInt(5) == 0) {
			wallDecoratorID = amq.T.cm;
			wallDecoratorMeta = 1;
		} else if (random.nextInt(5) == 0) {
			wallDecoratorID = amq.T.cm;
			wallDecoratorMeta = 2;
		} else if (random.nextInt(5) == 0) {
			wallDecoratorID = amq.bD.cm;
		} else if (random.nextInt(5) == 0) {
			wallDecoratorID = amq.P.cm;
		}
		
		/**Block selection*/
		int wallBlock = getRandomBlock(random, true);
		// With windows false, getRandomBlock cannot return amq.P.cm, so the inner dividers never
		// get that block.
		int wallUpBlock = wallBlock == amq.P.cm ? getRandomBlock(random, false) : wallBlock;
		int floorBlock = getRandomBlock(random, false);
		int flatBlock = getRandomBlock(random, true);
		int windowBlock = random.nextBoolean() ? amq.P.cm : amq.bt.cm;
		int fenceBlock = random.nextBoolean() ? amq.bc.cm : amq.bs.cm;
		int lightBlock = amq.bO.cm;

		/**Dungeon Decorator*/
		DecoratorRoom roomsType = new DecoratorRoom();
		// One room type per grid cell, re-rolled on every floor slab.
		int[][] dungeons = new int[rooms][rooms];

		/**Pyramid building variables*/
		int pyramidSteps = 1;
		boolean pyramidReduceSides = random.nextInt(4) == 0 ? true : false;
		boolean pyramidType = false;

		/**Cupula building variables*/
		boolean cupula = false;
		int dcup = 1;
		int cupulaSizeX = 0;
		int cupulaSizeZ = 0;
		boolean cupulaDirectionX = false;
		boolean cupulaDirectionZ = false;
		int cupulaBlock = amq.P.cm;
		boolean cupulaType = false;
		boolean cupulaWindow = false;

		boolean pyramid = false;
		boolean doSkip = true;

		if (random.nextInt(6) == 0) {
			// With default rooms 3 this gives 2 or 3 steps, or 2..6 with pyramidReduceSides;
			// lampType 1 swaps ceiling lamps for lamps in the divider walls.
			pyramidSteps = random.nextInt(pyramidReduceSides ? flats : Math.max(1, rooms - 1)) + 2;
			lampType = 1;
		}

		if (random.nextInt(6) == 0) {
			cupula = true;
			// dcup is the layer spacing between taper steps; the loop below makes sure at least
			// one axis shrinks.
			dcup = random.nextInt(4) + 1;
			cupulaSizeX = random.nextInt(3);
			cupulaSizeZ = random.nextInt(3);
			if (cupulaSizeX + cupulaSizeZ == 0) {
				int i = random.nextInt(2) + 1;
				if (random.nextBoolean()) {
					cupulaSizeX = i;
				} else {
					cupulaSizeZ = i;
				}
			}

			// A one-block shrink moves the origin only half the time; a shrink of two always moves
			// it by one, trimming one block from each side.
			if (cupulaSizeX == 1) {
				cupulaDirectionX = random.nextBoolean();
			} else if (cupulaSizeX >= 2) {
				cupulaDirectionX = true;
			}

			if (cupulaSizeZ == 1) {
				cupulaDirectionZ = random.nextBoolean();
			} else if (cupulaSizeZ >= 2) {
				cupulaDirectionZ = true;
			}

			if (random.nextInt(3) == 0) {
				cupulaBlock = wallBlock;
			} else if (random.nextInt(5) == 0) {
				cupulaBlock = getRandomBlock(random, true);
			}

			// When only one axis shrinks, cupulaType is forced true, which halves the span used in
			// the taper start test.
			cupulaType = random.nextBoolean();
			if (cupulaSizeX > 0 || cupulaSizeZ > 0){
				if (cupulaSizeX <= 0 || cupulaSizeZ <= 0) {
					cupulaType = true;
				}
			}

			windowBlock = amq.P.cm;
			cupulaWindow = random.nextBoolean();
		}

		int lampHeight = roomSize / 2;
		// The loop is inclusive, so 26 layers by default, and the last (i2 == sizeY, flat 0) is a
		// floor layer.
		for (int i2 = 0; i2 <= sizeY; i2++){

			int flat = i2 % flatHeight;
			int lampWidth = roomSize / 2;

			/**Select the building rooms dungeon type*/
			if (flat % sizeY == 0){
				for (int ri = 0; ri < rooms; ri++){
					for (int rz = 0; rz < rooms; rz++){
						dungeons[ri][rz] = roomsType.getRandomDungeonType(random);
					}
				}
			}

			for (int i3 = 0; i3 <= sizeX; i3++){

				int mx = i3 % roomSize;

				for (int i4 = 0; i4 <= sizeZ; i4++){

					int mz = i4 % roomSize;

					// Outer shell: both ends of each axis are included, so a 24-wide footprint has
					// 25 cells per side.
					if (i3 == 0 || i3 == sizeX || i4 == 0 || i4 == sizeZ){

						// True only at the four corners.
						if (i3 % sizeX == 0 && i4 % sizeZ == 0) {

							if (extruteCorners) {
								int dx = 0;
								int dz = 0;
								if (i3 == 0) dx--;
								if (i3 == sizeX) dx++;
								if (i4 == 0) dz--;
								if (i4 == sizeZ) dz++;

								// extruteType puts two blocks on the sides of the corner;
								// otherwise a single block goes diagonally out.
								if (extruteType) {
									world.c(x + i3, y + i2, z + i4 + dz, wallDecoratorID, wallDecoratorMeta);
									world.c(x + i3 + dx, y + i2, z + i4, wallDecoratorID, wallDecoratorMeta);
								} else {
									world.c(x + i3 + dx, y + i2, z + i4 + dz, wallDecoratorID, wallDecoratorMeta);
								}
							}

							if (wallsUp) {
								world.c(x + i3, y + i2, z + i4, wallDecoratorID, wallDecoratorMeta);
							}

						} else if (mx == 0 && mz == 0) {

							// On the shell, mx == 0 && mz == 0 marks a room boundary column, for
							// example i3 = 8, i4 = 0.
							if	(decorationBetweenRooms){
								world.b(x + i3, y + i2, z + i4, flatBlock);
							} else {
								world.b(x + i3, y + i2, z + i4, wallBlock);
							}

							if (extruteSizeX) {
								int dx = 0;
								if (i3 == 0) dx--;
								if (i3 == sizeX) dx++;
								world.b(x + i3 + dx, y + i2, z + i4, flatBlock);
							}
							if (extruteSizeZ) {
								int dz = 0;
								if (i4 == 0) dz--;
								if (i4 == sizeZ) dz++;
								world.b(x + i3, y + i2, z + i4 + dz, flatBlock);
							}

						}else {
							// Striped walls use wallBlock only where both coordinates are even,
							// giving a grid of window cells.
							if (stripWalls){
								if (i3 % 2 != 1 && i4 % 2 != 1) {
									world.b(x + i3, y + i2, z + i4, wallBlock);
								} else {
									world.b(x + i3, y + i2, z + i4, windowBlock);
								}
							} else {
								// On a face with i4 = 0, mz is 0 and only the mx test counts; with
								// roomSize 8 and offsets 1, columns mx 2..6 become windows.
								if (mx > windowOffsetRight && mx < roomSize - windowOffsetLeft || mz > windowOffsetRight && mz < roomSize - windowOffsetLeft) {
									// With bottom offset 1 and top offset 1, only flats 2 and 3
									// are glazed.
									if (flat > windowOffsetBot && flat < flatHeight - windowOffsetTop) {
										world.b(x + i3, y + i2, z + i4, windowBlock);
									} else {
										world.b(x + i3, y + i2, z + i4, wallBlock);
									}
								} else {
									world.b(x + i3, y + i2, z + i4, wallBlock);
								}
							}
						}

					} else {

						// Room centre on a slab that is not the roof; a amq.aM.cm block goes one
						// layer below the slab.
						if (mx == lampWidth && mz == lampWidth && flat == 0 && i2 != sizeY && lampType == 0) {
							/**Ceiling lamp of the room below*/
							int lampOn = (random.nextInt(15) == 0 && limitLamps) ? 8 : 0;
							world.b(x + i3, y + i2, z + i4, lightBlock);
							world.c(x + i3, y + i2 - 1, z + i4, amq.aM.cm, 0 + lampOn);
						} else if (flat == 0) {
							world.b(x + i3, y + i2, z + i4, floorBlock);
						} else if (mx != 0 && mz != 0 || i3 % sizeX == 0 || i4 % sizeZ == 0 || !creatingRooms) {
							//Inside of a room
							if (mx == lampHeight && mz == lampHeight && flat == flatHeight - 1) {
								int roomX = Math.max(i3 - 1, 1) / roomSize;
								int roomZ = Math.max(i4 - 1, 1) / roomSize;
								roomsType.placeDecorationBlock(random, world, x + i3, y + i2 - flatHeight + 2, z + i4, dungeons[roomX][roomZ], flatHeight, 5);
							} else {
								world.b(x + i3, y + i2, z + i4, 0);
							}
						} else if (mx != lampWidth && mz != lampWidth || flat != flatHeight - 1 || lampType != 1) {

							//Walls, doors and decoration between the rooms
							int offsetX = 0;
							int offsetZ = 0;
							if (mx == 0) {
								offsetX = 1;
							}
							if (mz == 0) {
								offsetZ = 1;
							}

							int roomX = Math.max(i3 - 1, 1) / roomSize;
							int roomZ = Math.max(i4 - 1, 1) / roomSize;
							int nearRoomX = roomX + offsetX;
							int nearRoomZ = roomZ + offsetZ;

							// Rooms with the same type merge with no wall between them; on an X
							// divider at i3 = 8, room 0 is compared with room 1.
							if (dungeons[roomX][roomZ] != dungeons[roomX + offsetX][roomZ + offsetZ]) {
								// The divider's midpoint column is left for a doorway.
								if (mx != lampWidth && mz != lampWidth) {
									world.b(x + i3, y + i2, z + i4, wallUpBlock);
									// Decoration goes on both sides of the wall on the floor's top
									// layer, skipping cells where two dividers cross; the last
									// argument picks the side 1..4.
									if (flat % sizeY == flatHeight - 1 && (mx != 0 || mz != 0)) {
										if (mx == 0) {
											roomsType.placeDecorationBlock(random, world, x + i3 + 1, y + i2 - flatHeight + 2, z + i4, dungeons[nearRoomX][nearRoomZ], flatHeight, 1);
											roomsType.placeDecorationBlock(random, world, x + i3 - 1, y + i2 - flatHeight + 2, z + i4, dungeons[roomX][roomZ], flatHeight, 2);
										}
										if (mz == 0) {
											roomsType.placeDecorationBlock(random, world, x + i3, y + i2 - flatHeight + 2, z + i4 + 1, dungeons[nearRoomX][nearRoomZ], flatHeight, 3);
											roomsType.placeDecorationBlock(random, world, x + i3, y + i2 - flatHeight + 2, z + i4 - 1, dungeons[roomX][roomZ], flatHeight, 4);
										}
									}
								} else if (flat == 1) {
									// A two-layer amq.aH.cm pair at flat 1 and flat 2; the upper
									// one adds 8 to the meta, and the random choice adds 4 to
									// both.
									int meta = 0;
									if (random.nextBoolean()) {
										world.c(x + i3, y + i2, z + i4, amq.aH.cm, meta);
										world.c(x + i3, y + i2 + 1, z + i4, amq.aH.cm, meta ^ 8);
									} else {
										world.c(x + i3, y + i2, z + i4, amq.aH.cm, meta ^ 4);
										world.c(x + i3, y + i2 + 1, z + i4, amq.aH.cm, meta ^ 4 ^ 8);
									}
								} else if (flat != 2) {
									world.b(x + i3, y + i2, z + i4, wallUpBlock);
								}
							} else {
								world.b(x + i3, y + i2, z + i4, 0);
							}

						} else {
							/**Lamp in the middle of the wall between the rooms*/
							world.b(x + i3, y + i2, z + i4, lightBlock);
							int lampOn = (random.nextInt(15) == 0 && limitLamps) ? 8 : 0;
							if (mx == 0) {
								world.c(x + i3 + 1, y + i2, z + i4, amq.aM.cm, 1 + lampOn);
								world.c(x + i3 - 1, y + i2, z + i4, amq.aM.cm, 2 + lampOn);
							}
							if (mz == 0) {
								world.c(x + i3, y + i2, z + i4 + 1, amq.aM.cm, 3 + lampOn);
								world.c(x + i3, y + i2, z + i4 - 1, amq.aM.cm, 4 + lampOn);
							}
						}
					}
				}
			}

			if(doSkip){
				if (i2 != 0 && pyramidSteps > 1) {
					// Default sizeY 25 with 2 steps: p hits 0 at i2 = 12 and the setback waits for
					// the next slab at i2 = 15; the hit at 24 never applies because 25 is sizeY.
					int p = i2 % (sizeY / pyramidSteps);
					if (p == 0) {
						pyramid = true;
					}
				}
				if (pyramid && i2 != sizeY) {
					if (flat == 0) {
						// x moves by roomSize/2 and sizeX drops by roomSize, an inset of 4 on each
						// side with roomSize 8.
						int s = roomSize / 2;
						int s2 = roomSize;
						// A negative step widens the footprint again, and i2-- rebuilds this layer
						// at the new size; doSkip false stops the next pass from stepping again.
						if (pyramidType) {
							s = -s;
							s2 = -s2;
							i2--;
							doSkip = false;
						}

						sizeX -= s2;
						sizeZ -= s2;
						x += s;
						z += s;
						pyramid = false;

						if (pyramidReduceSides) {
							pyramidType = !pyramidType;
						}
					}
				}
			} else {
				doSkip = true;
			}

			if (cupula && i2 != sizeY){
				// Checked again each layer with the current, shrinking sizeX: with sizeY 25, sizeX
				// 24, halving and dcup 1, tapering starts at i2 = 14.
				if (i2 > sizeY - (sizeX / (cupulaType ? 2 : 1)) * dcup && i2 % dcup == 0) {

					if (cupulaWindow){
						decorationBetweenRooms = false;
						extruteSizeX = false;
						extruteSizeZ = false;
						windowBlock = cupulaBlock;
					}

					// With rooms off, every interior cell takes the room-interior branch, so
					// divider walls end.
					creatingRooms = false;

					wallBlock = cupulaBlock;

					if (sizeX > 1){
						sizeX -= cupulaSizeX;
						if (cupulaDirectionX){
							x++;
						}
					}
					if (sizeZ > 1){
						sizeZ -= cupulaSizeZ;
						if (cupulaDirectionZ){
							z++;
						}
					}
				}

			}

			// Keeps each axis at least 1, so the cell loops still run.
			if (sizeX < 1) sizeX = 1;
			if (sizeZ < 1) sizeZ = 1;
		}

		// Uses the final shifted origin and sizes: layer 0 is the top slab in wallBlock, layer 1 a
		// fence ring.
		if (!cupula || (sizeX > 3 && sizeZ > 3)) {
		// The result is discarded, but the call still advances random, so every later draw depends
		// on it.
		random.nextBoolean();

		for (int d1 = 0; d1 <= 1; d1++){
			for (int d2 = 0; d2 <= sizeX; d2++){
				for (int d3 = 0; d3 <= sizeZ; d3++){

					if (d1 == 0) {
						world.b(x + d2, y + d1 + sizeY, z + d3, wallBlock);
					} else if(d2 == 0 || d2 == sizeX || d3 == 0 || d3 == sizeZ) {
						world.b(x + d2, y + d1 + sizeY, z + d3, fenceBlock);
					}
				}
			}
		}
		}

		DecoratorStairs stairs = new DecoratorStairs();
		if (cupula){
			// Stairs use the original px/pz and the full footprint, not the shrunken values.
			int nx = px + (rooms * roomSize) / 2;
			int nz = pz + (rooms * roomSize) / 2;
			// Each unshifted cupula axis moves the lift to 2 blocks from the tower origin and
			// lowers its height by one floor.
			if (!cupulaDirectionX) {
				nx = px + 2;
				sizeY -= flatHeight;
			}
			if (!cupulaDirectionZ) {
				nz = pz + 2;
				sizeY -= flatHeight;
			}
			stairs.generateStairsLift(random, world, nx, py, nz, sizeY, flatHeight);

		} else if (pyramidSteps <= 1 && rooms * roomSize >= 25) {
			if (random.nextBoolean()) {
				stairs.generateStairs(random, world, px + roomSize + pyramidSteps + 1, py, pz + roomSize * 2 + pyramidSteps + 1, sizeY, flatHeight);
			} else {
				stairs.generateStairsSpiral(random, world, px + roomSize + pyramidSteps - 4, py, pz + roomSize + pyramidSteps + 1, sizeY, flatHeight);
			}
		} else {
			stairs.generateStairsLift(random, world, px + (rooms * roomSize) / 2, py, pz + (rooms * roomSize) / 2, sizeY, flatHeight);
		}

		DecoratorEntrance entrance = new DecoratorEntrance();
		//Generate entrances
		for (int d1 = 1; d1 < 5; d1++){
			entrance.generateEntrance(random, world, px, py, pz, rooms * roomSize, d1);
		}
	}

	/**
	 * Starts from amq.bp.cm and tries a chain of swaps; the later independent checks override
	 * earlier ones, and amq.P.cm is possible only when windows is true.
	 */
	public int getRandomBlock(Random random, boolean windows) {
		int i = amq.bp.cm;
		if (random.nextInt(10) == 0) {
			i = amq.bD.cm;
		} else if (random.nextInt(10) == 0) {
			i = amq.T.cm;
		} else if (random.nextInt(8) == 0) {
			i = amq.ao.cm;
		} 
		if (random.nextInt(10) == 0) {
			i = amq.z.cm;
		}
		if (random.nextInt(15) == 0 && windows) {
			i = amq.P.cm;
		}

		return i;
	}
}
