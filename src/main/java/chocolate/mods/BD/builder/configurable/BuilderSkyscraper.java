/*
 * Builds a square, storey-by-storey structure into a World from integer sizes, boolean switches
 * and block choices. load fills those fields from Properties. generate then rolls decoration
 * choices through configure and, when enabled, randomizeShape and randomizeBlocks, which overwrite
 * fields, so values carry over between calls on the same instance. Each layer writes the outer
 * ring (corners, room joints, windows) and then floor or air inside, and the top layer of each
 * storey hands room layout to DecoratorRoom. Pyramid steps and the cupula shrink or shift the
 * footprint as y rises. Roof, stairs and entrances are placed last, and the configured wall block
 * is restored at the end.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.BuilderHelper;
import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorDoor;
import chocolate.mods.BD.builder.docorator.DecoratorEntrance;
import chocolate.mods.BD.builder.docorator.DecoratorFloor;
import chocolate.mods.BD.builder.docorator.DecoratorRoom;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;
import chocolate.mods.BD.builder.docorator.DecoratorStairs;

import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BuilderSkyscraper extends BuilderBaseBD {

	/**
	 * Rooms per side. The footprint is roomSize * rooms on both X and Z, so 3 rooms of 8 give 24,
	 * with wall positions 0..24 inclusive.
	 */
	public int rooms = 3;
	public int roomSize = 8;
	public int flats = 5;
	/**
	 * Layers per storey, including its floor layer. Total height is flats * flatHeight, e.g. 5 * 5
	 * = 25.
	 */
	int flatHeight = 5;

	/**
	 * Window margins inside each room cell and storey. configure sets each to 0 or 1, and the left
	 * margin always copies the right one.
	 */
	int windowOffsetTop = 0;
	int windowOffsetBot = 0;
	int windowOffsetRight = 0;
	int windowOffsetLeft = 0;

	/**
	 * These three flags decide whether generate calls randomize, randomizeShape and
	 * randomizeBlocks before building.
	 */
	boolean randomize = true;
	boolean randomizeBlocks = true;
	boolean randomizeShape = true;

	boolean incDecreaseShape = false;
	boolean cupula = false;
	boolean windows = true;
	boolean pyramidShape = true;
	boolean fullPyramidShape = true;

	boolean cornerDecoration = true;
	boolean betweenRoomsDecoration = false;
	boolean extrudeRoomsJointX = false;
	boolean extrudeRoomsJointZ = false;
	boolean cornerExtrusionType = true;
	boolean extrudeCorners = false;
	boolean stripedWindows = false;
	/**
	 * Number of height bands. Above 1, the footprint steps in by roomSize once per band.
	 */
	int pyramidSteps = 1;

	/**
	 * randomizeBlocks changes cornerBlock's id and metadata in place, so those changes last across
	 * generate calls. The other block fields are replaced with new objects instead.
	 */
	BuilderBlockData cornerBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	BuilderBlockData wallBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	BuilderBlockData floorBlock = new BuilderBlockData(Block.field_72007_bm.field_71990_ca, 0);
	BuilderBlockData flatSeparationBlock = new BuilderBlockData(
			Block.field_72007_bm.field_71990_ca, 0);

	BuilderBlockData innerWallBlock = new BuilderBlockData(
			Block.field_72007_bm.field_71990_ca, 0);

	/**
	 * randomizeShape forces this to 1 whenever it picks pyramid steps.
	 */
	int lightType = 0; // 0 places a light at the center of each room

	boolean addBoss = true;

	/**
	 * The Properties argument is not read here; settings come only from load.
	 */
	public BuilderSkyscraper(Properties prop) {
	}

	public BuilderSkyscraper() {
	}

	@Override
	public BuilderBase load(Properties prop) {
		// Four-argument calls pass a default plus a lower and an upper bound. Two-argument calls
		// pass only a default.
		rooms = getIntegerProperty(prop, "rooms", 5, 1, 16);
		roomSize = getIntegerProperty(prop, "roomSize", 8);
		flats = getIntegerProperty(prop, "flats", 100, 1, 20);
		flatHeight = getIntegerProperty(prop, "flatHeight", 5);
		windows = this.getBooleanProperty(prop, "windows", true);
		randomizeShape = getBooleanProperty(prop, "randomizeShape", true);
		randomizeBlocks = getBooleanProperty(prop, "randomizeBlocks", true);
		incDecreaseShape = getBooleanProperty(prop, "incDecreaseShape", false);
		// The "irregularShape" key sets the cupula flag.
		cupula = getBooleanProperty(prop, "irregularShape", false);
		wallBlock = this.getBlock(prop, "wallBlock", Block.field_72007_bm.field_71990_ca);
		cornerBlock = this.getBlock(prop, "cornerBlock", Block.field_72007_bm.field_71990_ca);
		floorBlock = this.getBlock(prop, "floorBlock", Block.field_72007_bm.field_71990_ca);

		return this;
	}

	@Override
	public String getName() {
		return "skyscraper";
	}

	/**
	 * Only the footprint changes; flats and flatHeight keep their values.
	 */
	public void setSize(int rooms, int roomSize) {
		this.rooms = rooms;
		this.roomSize = roomSize;
	}

	@Override
	public void generate(Random random, World world, int x, int z, int mob) {
		// Uses the average terrain height over the footprint as the base y.
		int height = getHeight(world, x, z);
		generate(random, world, x, height, z, mob);
	}

	/**
	 * Runs at the start of every generate, so it overrides these fields whatever load or an
	 * earlier call left in them.
	 */
	public void configure(Random random) {
		cornerDecoration = random.nextInt(2) == 0;
		windowOffsetTop = random.nextInt(2);
		windowOffsetBot = random.nextInt(2);
		windowOffsetRight = random.nextInt(2);
		windowOffsetLeft = windowOffsetRight;
		betweenRoomsDecoration = random.nextInt(5) != 0;
		extrudeRoomsJointX = random.nextInt(5) == 0;
		extrudeRoomsJointZ = extrudeRoomsJointX;
		// When joints are extruded, nextInt(1) is always 0, so corners are extruded too. Otherwise
		// the chance is 1 in 5.
		extrudeCorners = random.nextInt(extrudeRoomsJointX ? 1 : 5) == 0;
		cornerExtrusionType = random.nextBoolean();
		if (windows) {
			// With windows off, stripedWindows is not rolled and keeps its previous value.
			stripedWindows = random.nextInt(4) == 0;
		}
		lightType = random.nextInt(2);
	}

	public void randomize(Random random) {

	}

	/**
	 * pyramidSteps is only rolled on a 1 in 8 chance, so otherwise an earlier value stays. With
	 * incDecreaseShape it ranges from 2 to flats + 1; otherwise, e.g. with rooms 3, nextInt(2) + 2
	 * gives 2 or 3.
	 */
	public void randomizeShape(Random random) {
		incDecreaseShape = random.nextInt(4) == 0;
		if (random.nextInt(8) == 0) {
			pyramidSteps = random.nextInt(incDecreaseShape ? flats : Math.max(
					1, rooms - 1)) + 2;
			lightType = 1;
		}
		cupula = random.nextInt(8) == 0;

	}

	/**
	 * Each branch is tried only if every earlier roll failed. The first hits 1 in 5, the second 4
	 * in 25, and so on; all seven miss about 21% of the time, leaving cornerBlock unchanged.
	 * Branches that set only id keep the previous metadata.
	 */
	public void randomizeBlocks(Random random) {
		if (random.nextInt(5) == 0) {
			cornerBlock.id = Block.field_72007_bm.field_71990_ca;
			cornerBlock.metadata = 3;
		} else if (random.nextInt(5) == 0) {
			cornerBlock.id = Block.field_72081_al.field_71990_ca;
		} else if (random.nextInt(5) == 0) {
			cornerBlock.id = Block.field_71957_Q.field_71990_ca;
		} else if (random.nextInt(5) == 0) {
			cornerBlock.id = Block.field_71957_Q.field_71990_ca;
			cornerBlock.metadata = 1;
		} else if (random.nextInt(5) == 0) {
			cornerBlock.id = Block.field_71957_Q.field_71990_ca;
			cornerBlock.metadata = 2;
		} else if (random.nextInt(5) == 0) {
			cornerBlock.id = Block.field_72033_bA.field_71990_ca;
		} else if (random.nextInt(5) == 0) {
			cornerBlock.id = Block.field_71946_M.field_71990_ca;
		}

		wallBlock = getRandomBlock(random, true);
		// If the wall got the id that getRandomBlock picks only when includeGlass is true, the
		// inner wall is rerolled without that option. Otherwise the inner wall gets its own copy
		// of the wall block.
		innerWallBlock = wallBlock.id == Block.field_71946_M.field_71990_ca ? getRandomBlock(
				random, false) : new BuilderBlockData(wallBlock.id,
				wallBlock.metadata);

		floorBlock = getRandomBlock(random, false);

		flatSeparationBlock = getRandomBlock(random, false);

	}

	/**
	 * Samples every column of the footprint square starting at startX, startZ (maxY runs along Z)
	 * and returns the integer average. A 24-by-24 footprint takes 576 samples.
	 */
	public int getHeight(World world, int startX, int startZ) {
		int maxX = roomSize * rooms;
		int maxY = roomSize * rooms;

		int cont = 0;
		int cant = 0;
		int media = 0;

		for (int x = 0; x < maxX; x++) {

			for (int y = 0; y < maxY; y++) {
				int h = world.func_72825_h(startX + x, y + startZ);
				media += h;
				cant++;
			}
		}

		// rooms and roomSize must both be positive; otherwise cant stays 0 and this division
		// throws ArithmeticException.
		int height = media / cant;

		// at least 1
		height = Math.max(1, height);
		return height;
	}

	@Override
	public void generate(Random random, World world, int baseX, int baseY,
			int baseZ, int idMob) {

		// Runs before the randomize calls, so randomizeShape can override the lightType set here.
		configure(random);

		// skyscraper info
		int buildingSizeX = roomSize * rooms;
		int buildingSizeZ = roomSize * rooms;
		int buildingHeight = flats * flatHeight;
		// original position
		int posX = baseX; // x value for stairs.
		int posY = baseY;
		int posZ = baseZ; // z value for stairs.
		// Random params
		boolean randomLights = false;

		boolean innerWalls = true;

		if (randomizeShape) {
			randomizeShape(random);
		}
		if (randomizeBlocks) {
			randomizeBlocks(random);
		}
		if (randomize) {
			randomize(random);
		}

		BuilderBlockData configuredWallBlock = wallBlock;
		wallBlock = new BuilderBlockData(wallBlock.id, wallBlock.metadata);
		DecoratorConfig decoratorAttributes = new DecoratorConfig();
		decoratorAttributes.doors = new DecoratorDoor(1, 1);
		decoratorAttributes.floor = new DecoratorFloor(random);
		decoratorAttributes.wallBlock = wallBlock;
		decoratorAttributes.innerWallBlock = innerWallBlock;

		// The cupula code later replaces this choice.
		int glassBlock = random.nextBoolean() ? Block.field_71946_M.field_71990_ca
				: Block.field_72003_bq.field_71990_ca;

		int fenceBlock = Block.field_72031_aZ.field_71990_ca;

		// Case 0 keeps the default fence id.
		switch (random.nextInt(3)) {
		case 1:
			fenceBlock = Block.field_72098_bB.field_71990_ca;
			break;
		case 2:
			fenceBlock = Block.field_82515_ce.field_71990_ca;
			break;
		}
		int lightBlock = Block.field_72078_bL.field_71990_ca;

		// rooms size info
		DecoratorRoomBlock roomsDecorator = new DecoratorRoomBlock(idMob);
		DecoratorRoom[][] roomsType = new DecoratorRoom[rooms][rooms];

		// for cupula
		boolean pyramidIncrease = false;
		int cupulaStepHeight = 1;
		int cupulaStepX = 0;
		int cupulaStepY = 0;
		boolean cupulaDespX = false;
		boolean cupulaDespY = false;
		int cupulaBlock = Block.field_71946_M.field_71990_ca;
		boolean cupulaHalfOrFull = false;
		boolean cupulaChangesBlock = false;

		// for pyramidShape
		boolean nextFloorPyramid = false;
		boolean isFirstPass = true;

		// If both steps roll 0, one axis is forced to 1 or 2 so the shape always narrows. With a
		// step of 2 the base moves by 1 on every step, keeping the shrink centred. With a step of
		// 1 the shift is random.
		if (cupula) {
			cupulaStepHeight = random.nextInt(4) + 1;
			cupulaStepX = random.nextInt(3);
			cupulaStepY = random.nextInt(3);
			if (cupulaStepX + cupulaStepY == 0) {
				int size = random.nextInt(2) + 1;
				if (random.nextBoolean()) {
					cupulaStepX = size;
				} else {
					cupulaStepY = size;
				}
			}

			if (cupulaStepX == 1) {
				cupulaDespX = random.nextBoolean();
			} else if (cupulaStepX >= 2) {
				cupulaDespX = true;
			}

			if (cupulaStepY == 1) {
				cupulaDespY = random.nextBoolean();
			} else if (cupulaStepY >= 2) {
				cupulaDespY = true;
			}

			if (random.nextInt(3) == 0) {
				cupulaBlock = wallBlock.id;
			} else if (random.nextInt(5) == 0) {
				cupulaBlock = getRandomBlock(random, true).id;
			}

			cupulaHalfOrFull = random.nextBoolean();
			// When exactly one axis shrinks, the full-width band is always used.
			if ((cupulaStepX > 0 || cupulaStepY > 0)
					&& !(cupulaStepX > 0 && cupulaStepY > 0)) {
				cupulaHalfOrFull = true;
			}
			glassBlock = Block.field_71946_M.field_71990_ca;
			cupulaChangesBlock = random.nextBoolean();
		}

		int midRoom = roomSize / 2;

		// Inclusive bounds give buildingHeight + 1 layers. With 25, y = 25 has yFlat 0 and so
		// forms a final floor layer.
		for (int y = 0; y <= buildingHeight; y++) {
			// build each layer
			int yFlat = y % flatHeight;
			int midWall = roomSize / 2;
			// Inclusive bounds make neighbouring rooms share the wall on each multiple of
			// roomSize.
			for (int x = 0; x <= buildingSizeX; x++) {
				int xRoom = x % roomSize;
				for (int z = 0; z <= buildingSizeZ; z++) {
					int zRoom = z % roomSize;
					if (x == 0 || x == buildingSizeX || z == 0
							|| z == buildingSizeZ) { // the walls
						// On the outer ring this holds only when x is 0 or buildingSizeX and z is
						// 0 or buildingSizeZ, which are the four corner columns.
						if (x % buildingSizeX == 0 && z % buildingSizeZ == 0) { // column
																				// corners
							if (extrudeCorners) { // extrude the corner column
								int xo = 0;
								int zo = 0;

								// Offsets point outward: -1 on a low edge, +1 on a high edge.
								// cornerExtrusionType writes one block along each axis; otherwise
								// a single diagonal block is written.
								if (x == 0) {
									xo--;
								}
								if (x == buildingSizeX) {
									xo++;
								}
								if (z == 0) {
									zo--;
								}
								if (z == buildingSizeZ) {
									zo++;
								}

								if (cornerExtrusionType) { // Generates
															// extrusion
															// corners.
									world.func_72832_d(baseX + x, baseY + y, baseZ
											+ z + zo, cornerBlock.id,
											cornerBlock.getMetadata(random), 3);

									world.func_72832_d(baseX + x + xo, baseY + y,
											baseZ + z, cornerBlock.id,
											cornerBlock.getMetadata(random), 3);
								} else { // Generates a diagonal extrusion.
									world.func_72832_d(baseX + x + xo, baseY + y,
											baseZ + z + zo, cornerBlock.id,
											cornerBlock.getMetadata(random), 3);

								}

							}
							if (cornerDecoration) {
								world.func_72832_d(baseX + x, baseY + y, baseZ + z,
										cornerBlock.id,
										cornerBlock.getMetadata(random), 3);
							} else { // Corner block with the wall metadata.
								world.func_72832_d(baseX + x, baseY + y, baseZ + z,
										cornerBlock.id,
										wallBlock.getMetadata(random), 3);
							}

						} else if (xRoom == 0 && zRoom == 0) { // rooms separation
																// walls
							if (betweenRoomsDecoration) {
								// This branch is reached at joints where both x and z fall on a
								// multiple of roomSize on the outer ring.
								world.func_72832_d(baseX + x, baseY + y, baseZ + z,
										flatSeparationBlock.id,
										flatSeparationBlock.getMetadata(random),
										3);
							} else {
								world.func_72832_d(baseX + x, baseY + y, baseZ + z,
										wallBlock.id,
										wallBlock.getMetadata(random), 3);
							}

							// On a wall where x is neither 0 nor buildingSizeX, xo stays 0, so
							// this block overwrites the joint itself with flatSeparationBlock.
							if (extrudeRoomsJointX) { // add extrusion for join
														// walls
								int xo = 0;

								if (x == 0) {
									xo--;
								}
								if (x == buildingSizeX) {
									xo++;
								}

								world.func_72832_d(baseX + x + xo, baseY + y, baseZ
										+ z, flatSeparationBlock.id,
										flatSeparationBlock.getMetadata(random),
										3);

							}

							if (extrudeRoomsJointZ) {
								int zo = 0;

								if (z == 0) {
									zo--;
								}
								if (z == buildingSizeZ) {
									zo++;
								}

								world.func_72832_d(baseX + x, baseY + y, baseZ + z
										+ zo, flatSeparationBlock.id,
										flatSeparationBlock.getMetadata(random),
										3);

							}

						} else if (stripedWindows) { // flats-rooms with
														// vertical striped
														// windows
							if (x % 2 == 1 || z % 2 == 1) {
								// On an x = 0 wall x is even, so z parity alone decides, giving
								// glass in every other column for the full height.
								world.func_94575_c(baseX + x, baseY + y, baseZ + z,
										glassBlock);
							} else {
								world.func_72832_d(baseX + x, baseY + y, baseZ + z,
										wallBlock.id,
										wallBlock.getMetadata(random), 3);
							}
						} else if (windows
								&& (xRoom > windowOffsetRight
										&& xRoom < roomSize - windowOffsetLeft || zRoom > windowOffsetRight
										&& zRoom < roomSize - windowOffsetLeft)
								&& yFlat > windowOffsetBot
								&& yFlat < flatHeight - windowOffsetTop) {
							// Example with roomSize 8, flatHeight 5 and all offsets 1: glass fills
							// room positions 2..7 across and storey layers 2..3. On a wall with x
							// constant, xRoom is 0, so zRoom decides.
							world.func_94575_c(baseX + x, baseY + y, baseZ + z,
									glassBlock);
						} else {

							world.func_72832_d(baseX + x, baseY + y, baseZ + z,
									wallBlock.id, wallBlock.getMetadata(random),
									3);

						}
					} else {
						// Layers with yFlat 0 are floors; all other interior layers are cleared to
						// id 0.
						if (yFlat == 0) {

							// Room centres fall where both offsets equal roomSize / 2, e.g. 4, 12,
							// 20 for size 8. The top layer is skipped. A second block is written
							// one layer below the centre.
							if (xRoom == midWall && zRoom == midWall
									&& y != buildingHeight
									&& lightType == 0) {
								// Decorate the flat at the center of each rooms
								// lights.
								int lightOn = random.nextInt(15) == 0
										&& randomLights ? 8 : 0;
								world.func_94575_c(baseX + x, baseY + y, baseZ + z,
										Block.field_72078_bL.field_71990_ca);

								world.func_72832_d(baseX + x, baseY + y - 1, baseZ
										+ z, Block.field_72043_aJ.field_71990_ca,
										0 + lightOn, 0);

							} else {

								// Positions already holding either of these two ids, one of them
								// the id written at room centres, are not covered with floor.
								int id = world
										.func_72798_a(baseX + x, baseY + y, baseZ
												+ z);
								if (id != Block.field_72078_bL.field_71990_ca
										&& id != Block.field_72080_bM.field_71990_ca) {
									world.func_72832_d(baseX + x, baseY + y, baseZ
											+ z, floorBlock.id,
											floorBlock.getMetadata(random), 0);

								}
							}

						} else {
							world.func_94575_c(baseX + x, baseY + y,
									baseZ + z, 0); // air
						}

					}

				}

			}
			// When buildingHeight exceeds yFlat this reduces to yFlat == flatHeight - 1, the top
			// layer of a storey. Rooms then start at that storey's floor plus one, e.g. y = 4 with
			// flatHeight 5 gives baseY + 1.
			if (yFlat % buildingHeight == flatHeight - 1) { // the play area
				// Room counts come from the current, possibly shrunk size. A leftover goes to the
				// last row or column; e.g. 23 wide gives 2 rooms of 11 plus 1 extra.
				int roomsX = Math.max(1, buildingSizeX / roomSize);
				int roomsZ = Math.max(1, buildingSizeZ / roomSize);
				int roomSizeX = buildingSizeX / roomsX;
				int roomSizeZ = buildingSizeZ / roomsZ;
				int lastRoomOffsetX = buildingSizeX - roomsX * roomSizeX;
				int lastRoomOffsetZ = buildingSizeZ - roomsZ * roomSizeZ;
				roomsType = new DecoratorRoom[roomsX][roomsZ];
				roomsType = new DecoratorRoom().getRoomsArray(roomsType,
						decoratorAttributes, roomsDecorator, random,
						flatHeight, roomSizeX, roomSizeZ, false);

				if (roomsX > 0) {
					for (int i = 0; i < roomsType.length; i++) {
						// Adds the Z leftover to the last room of every row.
						roomsType[i][roomsType[0].length - 1].sizeZ += lastRoomOffsetZ;
					}
				}
				if (roomsZ > 0) {
					for (int i = 0; i < roomsType[0].length; i++) {
						// Adds the X leftover to every room in the last row.
						roomsType[roomsType.length - 1][i].sizeX += lastRoomOffsetX;
					}
				}

				DecoratorRoom.buildRooms(world, random, roomsType, baseX, baseY
						+ y - flatHeight + 2, baseZ);
			}

			// shrink or grow the building for the pyramid shape
			if (isFirstPass) {
				// Marks a step every buildingHeight / pyramidSteps layers. With 25 and 2 steps, y
				// = 12 is marked and the shrink happens at the next floor layer, y = 15. The mark
				// at y = 24 never applies, since y = 25 is the top.
				if (y != 0 && pyramidSteps > 1) {
					int step = y % Math.max(1, buildingHeight / pyramidSteps);
					if (step == 0) {
						nextFloorPyramid = true;
					}
				}

				if (nextFloorPyramid) {
					if (y != buildingHeight && yFlat == 0) {
						// Shrinks by one roomSize and moves the base by half of it to stay
						// centred, e.g. 24 becomes 16 and base + 4.
						int size = roomSize / 2;
						int roomSize = this.roomSize;
						// For growth the signs flip. y-- repeats the same layer with the wider
						// footprint, and isFirstPass = false stops it from stepping again on that
						// repeat.
						if (pyramidIncrease) {
							roomSize = -roomSize;
							size = -size;
							y--;
							isFirstPass = false;
						}

						buildingSizeX -= roomSize;
						buildingSizeZ -= roomSize;
						baseX += size;
						baseZ += size;
						nextFloorPyramid = false;
						// Toggling makes the shape alternate between shrinking and growing.
						if (incDecreaseShape) {
							pyramidIncrease = !pyramidIncrease;
						}
					}
				}
			} else {
				isFirstPass = true;
			}

			if (cupula && y != buildingHeight) {

				// The band starts a number of layers below the top equal to the current width (or
				// half of it) times cupulaStepHeight. Inside the band the shape steps in on layers
				// divisible by cupulaStepHeight.
				if (y > buildingHeight - (buildingSizeX / (cupulaHalfOrFull ? 2
						: 1))
						* cupulaStepHeight
						&& y % cupulaStepHeight == 0) {
					// This edits the shared wall copy in place, so every later layer, room, the
					// roof and the entrances use cupulaBlock.
					if (cupulaChangesBlock) {
						extrudeRoomsJointZ = false;
						extrudeRoomsJointX = false;
						betweenRoomsDecoration = false;
						glassBlock = cupulaBlock;
						wallBlock.id = cupulaBlock;
						wallBlock.metadata = 0;
					}
					if (buildingSizeX > 1) {
						buildingSizeX -= cupulaStepX;
						if (cupulaDespX) {
							baseX += 1;
						}
					}
					if (buildingSizeZ > 1) {
						buildingSizeZ -= cupulaStepY;
						if (cupulaDespY) {
							baseZ += 1;
						}
					}

				}
			}

			// Keeps both sizes at least 1 after any step.
			if (buildingSizeX < 1) {
				buildingSizeX = 1;
			}
			if (buildingSizeZ < 1) {
				buildingSizeZ = 1;
			}

		}

		// roof with a fence around it
		if (!cupula || buildingSizeX > 3 && buildingSizeZ > 3) {
			boolean wall = random.nextBoolean();
			for (int y = 0; y <= 1; y++) {
				for (int x = 0; x <= buildingSizeX; x++) {
					for (int z = 0; z <= buildingSizeZ; z++) {
						if (y == 0) {
							world.func_72832_d(baseX + x, baseY + y + buildingHeight,
									baseZ + z, wallBlock.id,
									wallBlock.getMetadata(random), 3);

						} else {
							if (x == 0 || x == buildingSizeX || z == 0
									|| z == buildingSizeZ) {
								world.func_94575_c(baseX + x, baseY + y
										+ buildingHeight, baseZ + z,
										fenceBlock);
							}
						}

					}
				}
			}

			// Placed 3 blocks in from the roof corner, on the fence layer.
			if (addBoss) {
				// Add the boss block on the roof.
				BuilderHelper.addCustomBlock(baseX + 3, baseY + buildingHeight
						+ 1, baseZ + 3, 8000,
						15, world, idMob, null);

			}
		}

		// add the stairs.

		DecoratorStairs stairs = new DecoratorStairs();

		// Pyramid and cupula shapes put a lift at the final base. Otherwise footprints under 25
		// get a centred lift. Wider ones get straight stairs half the time, a spiral with chance 2
		// in 5, and a centred lift with chance 1 in 10.
		if (pyramidSteps > 1) {
			if (incDecreaseShape) {
				stairs.generateStairsLift(random, world, baseX + 1, posY,
						baseZ + 1, buildingHeight, flatHeight);

			} else {
				stairs.generateStairsLift(random, world, baseX, posY, baseZ,
						buildingHeight, flatHeight);
			}
		} else if (cupula) {
			int xo = baseX + 2;
			int zo = baseZ + 2;
			if (!cupulaDespX) {
				// Height is cut by one storey for each axis whose base never shifted.
				buildingHeight -= flatHeight;
			}
			if (!cupulaDespY) {
				buildingHeight -= flatHeight;
			}
			stairs.generateStairsLift(random, world, xo, posY, zo,
					buildingHeight, flatHeight);
		} else if (rooms * roomSize < 25) {
			// floors are very small. generatesLift at center of the building..
			stairs.generateStairsLift(random, world, posX + rooms * roomSize
					/ 2, posY, posZ + rooms * roomSize / 2, buildingHeight,
					flatHeight);
		} else if (random.nextBoolean()) {
			stairs.generateStairs(random, world, posX + roomSize + pyramidSteps
					+ 1, posY, posZ + roomSize * 2 + pyramidSteps + 1,
					buildingHeight, flatHeight);

		} else if (random.nextInt(5) != 0) {
			stairs.generateStairsSpiral(random, world, posX + roomSize
					+ pyramidSteps - 4, posY, posZ + roomSize + pyramidSteps
					+ 1, buildingHeight, flatHeight);
		} else {
			stairs.generateStairsLift(random, world, posX + rooms * roomSize
					/ 2, posY, posZ + rooms * roomSize / 2, buildingHeight,
					flatHeight);
		}

		// Four calls, sides 1 to 4, all at the original corner and full width. wallBlock may
		// already carry cupulaBlock here.
		DecoratorEntrance entrance = new DecoratorEntrance(wallBlock, random);
		for (int side = 1; side < 5; side++) {
			entrance.generateEntrance(random, world, posX, baseY, posZ, rooms
					* roomSize, side, flatHeight);
		}
		wallBlock = configuredWallBlock;

	}



	/**
	 * Later rolls override earlier ones: a cascade of up to three rolls, then a 1 in 10 override,
	 * then 1 in 15 when includeGlass is true. A final 1 in 10 returns a fixed id with metadata 1,
	 * ignoring all the rest. Each call draws 4 to 6 numbers, since nextInt(15) runs before
	 * includeGlass is checked.
	 */
	public BuilderBlockData getRandomBlock(Random random, boolean includeGlass) {
		int ret = Block.field_72007_bm.field_71990_ca;
		if (random.nextInt(10) == 0) {
			ret = Block.field_72033_bA.field_71990_ca;

		} else if (random.nextInt(10) == 0) {
			ret = Block.field_71957_Q.field_71990_ca;

		} else if (random.nextInt(8) == 0) {
			ret = Block.field_72081_al.field_71990_ca;

		}
		if (random.nextInt(10) == 0) {
			ret = Block.field_71978_w.field_71990_ca;
		}
		
		if (random.nextInt(15) == 0 && includeGlass) {
			ret = Block.field_71946_M.field_71990_ca;
		}
		if (random.nextInt(10) == 0 ) {
			return new BuilderBlockData(Block.field_71981_t.field_71990_ca, 1);
		} else {
			return new BuilderBlockData(ret, 0);
		}
	}

}
