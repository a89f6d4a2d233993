/*
 * Builds village lots: walled houses, farms, animal pens, tree plots, plazas, market stalls,
 * storage huts, stacked barracks and multi-storey houses. It writes blocks straight into a World
 * at the given corner and size. generateHouse levels the lot with clearArea and then picks, from a
 * chain of random draws, which builder runs. The builders share the constructor's room decorator,
 * road block and DecoratorConfig, whose walls, windows, doors, roof and floor supply most of the
 * blocks. generateHouse replaces the config's floor on every call, so anyone else holding the same
 * config sees that change.
 */
package chocolate.mods.BD.builder.village;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorDoor;
import chocolate.mods.BD.builder.docorator.DecoratorFloor;
import chocolate.mods.BD.builder.docorator.DecoratorRoof;
import chocolate.mods.BD.builder.docorator.DecoratorRoom;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.World;

public class GeneratorHouse {

	/**
	 * Not read by the methods below, whose parameters of the same names shadow these fields.
	 */
	int sizeX;
	int sizeZ;
	/**
	 * Storey height used by generateBigHouse and generateStructure; generateHut and
	 * generateBarracks use their own local height of 4.
	 */
	int height = 3;
	Random random;
	DecoratorRoomBlock roomsDecorator;
	DecoratorConfig decoratorAttributes;
	/**
	 * Default only: the constructor replaces it with the village generator's road block.
	 */
	public BuilderBlockData road = new BuilderBlockData(Block.field_71940_F); 
	/**
	 * Block placed one layer below each cleared column by clearArea.
	 */
	public BuilderBlockData ground = new BuilderBlockData(Block.field_71988_x);

	/**
	 * Keeps references to the village generator's room decorator and road block and to the
	 * caller's config rather than making copies, so changes made here reach those objects.
	 */
	public GeneratorHouse(Random ran, GeneratorVillageChunk villageGenerator, DecoratorConfig decoratorAttributes) {
		random = ran;
		roomsDecorator = villageGenerator.roomsDecorator; 
		road = villageGenerator.road;
		this.decoratorAttributes = decoratorAttributes;
	}

	/**
	 * Returns the chosen base level y. It is the lowest surface column found in the area, and 250
	 * is the starting cap, so an empty area (size 0) does nothing and returns 250. Example: a 2x1
	 * area with surfaces 64 and 66 gives y = 64. With height 5, cells 64 to 68 in both columns get
	 * the no-id call and 63 gets the ground block, so the higher column is cut down to the base.
	 */
	public int clearArea(World world, int x, int z, int sizeX, int sizeZ,
			int height) {
		int y = 250;
		int height2 = 0;
		int i, j, k;
		// lowest surface level in the area, stepping up past liquids
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				height2 = world.func_72825_h(x + i, z + k);
				while (world.func_72803_f(x + i, height2, z + k).func_76224_d()) {
					height2++;
				}
				if (height2 < y) {
					y = height2;
				}
			}
		}
		// Second pass, so that every column is cleared to the single base level found in the first
		// pass.
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				for (j = 0; j < height; j++) {
					world.func_94571_i(x + i, y + j, z + k);
				}
                world.func_94575_c(x + i, y - 1, z + k, ground.id);
			}
		}
		return y;
	}

	public void generateHouse(World world, Random random, int x, int y, int z,
			int sizeX, int sizeZ, int side) {
		// The y argument is discarded; all lot types build on the level clearArea returns.
		y = clearArea(world, x, z, sizeX, sizeZ, 5);
		decoratorAttributes.floor = new DecoratorFloor(random);

		// Each branch draws a new number, so the odds multiply down the chain: farm 10%, corral
		// 9%, tree farm 8.1%, plaza about 9.1%, and so on. Only about 41% of calls (0.9^6 ×
		// 0.875^2) get past the final 1-in-8 empty-lot return and build the walled house below.
		if (random.nextInt(10) == 0) {
			generateFarm(world, random, x, y, z, sizeX, sizeZ, side);
			return;
		} else if(random.nextInt(10) == 0){
			generateCorral(world, random, x, y, z, sizeX, sizeZ, side);
			return;
		} else if(random.nextInt(10) == 0){
			generateTreeFarm(world, random, x, y, z, sizeX, sizeZ, side);
			return;
		} else if(random.nextInt(8) == 0){
			generatePlaza(world, random, x, y, z, sizeX, sizeZ, side);
			return;
		} else if(random.nextInt(10) == 0){
			generateMarketPlace(world, random, x, y, z, sizeX, sizeZ, side);
			return;
		} else if(random.nextInt(10) == 0){
			generateStorageHouse(world, random, x, y, z, sizeX, sizeZ, side);
			return;
		} else if(random.nextInt(10) == 0){
			generateBarracks(world, random, x, y, z, sizeX, sizeZ, side);
			return;
		}else if (random.nextInt(8) == 0) {
			return;
		}

		int i, k, j;

		int topX = sizeX - 1;
		int topZ = sizeZ - 1;
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {

				for (j = 0; j < 3; j++) {
					// Only perimeter cells get wall blocks, three high. The inner-wall branch adds
					// a window once per column, at the j == 2 pass, and passes the base y plus
					// whether the cell lies on a z-facing wall.
					if (k == 0 || i == 0 || i == topX || k == topZ) {
						if ((k == 0 && i == 0) || (k == 0 && i == topZ)
								|| (k == topX && i == 0)
								|| (k == topX && i == topZ)) {
                            world.func_94575_c(x + i, y + j, z + k,
                                    decoratorAttributes.wallBlock.id);
						} else {
                            world.func_94575_c(x + i, y + j, z + k,
									decoratorAttributes.innerWallBlock.id);
								if(j == 2){
									decoratorAttributes.window.generateWindow(world, x + i, y, z + k, k == 0 || k == topZ);
								}
						}



					}
				}
			}
		}

		// Floor goes one below the base, over the whole footprint, walls included, using the floor
		// decorator just set on the config.
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				decoratorAttributes.floor.generateFloor(world, x + i, y - 1, z + k);
			}
		}


		int floorHeight = 3;
		// One room type is drawn for the whole house, so every decoration uses the same type.
		int roomType = random.nextInt(4);
		// Rows one cell inside the two z-walls, i from 1 to topX-1. The last argument tells the
		// decorator which wall the cell backs onto (3 or 4).
		for (i = 1; i < topX; i++) {
			roomsDecorator.placeDecorationBlock(random, world, x + i, y,  z + 1, roomType, floorHeight, 3);
			roomsDecorator.placeDecorationBlock(random, world, x + i, y,  z + topZ - 1, roomType, floorHeight, 4);
		}
		// Columns inside the two x-walls start at 2 and stop before topZ-1 because the rows above
		// already covered the corner cells. For a 7x7 house, rows cover i = 1..5 and columns cover
		// z offsets 2..4.
		for (i = 2; i < topZ - 1; i++) {
			roomsDecorator.placeDecorationBlock(random, world, x + 1, y,  z + i, roomType, floorHeight, 1);
			roomsDecorator.placeDecorationBlock(random, world, x + topX - 1, y,  z + i, roomType, floorHeight, 2);
		}


		// Side picks the wall that gets the door. The road block goes one below the base, just
		// outside that wall, lined up with the door. Integer division centres it, e.g. sizeZ 7
		// puts it at offset 3. A side outside 0 to 3 gives no door.
		switch(side){
		case 0: 


            world.func_94575_c(x - 1, y - 1, z + sizeZ / 2, road.id);
			decoratorAttributes.doors.generate(random, world, x, y, z + sizeZ / 2, side);
			break;
		case 1: 
              

				world.func_94575_c(x + sizeX / 2, y - 1, z + sizeZ, road.id);
			decoratorAttributes.doors.generate(random, world, x + sizeX / 2, y,
					z + sizeZ - 1, side);
			break;
		case 2: 
           

                world.func_94575_c(x + sizeX, y - 1, z + sizeZ / 2, road.id);
                decoratorAttributes.doors.generate(random, world, x + sizeX - 1, y,
						z + sizeZ / 2, side);
				break;
		case 3:
		

            world.func_94575_c(x + sizeX / 2, y - 1, z - 1, road.id);
            decoratorAttributes.doors.generate(random, world, x + sizeX / 2, y,
					z, side);
			break;
		}
		// The roof starts on top of the three wall courses and is given the last indices, sizeX-1
		// and sizeZ-1, rather than the sizes.
		decoratorAttributes.roof.roofPyramid(world, x, y + 3, z, sizeX - 1, sizeZ - 1, 3000);
	}

	public void generateFarm(World world, Random random, int x, int y, int z,
			int sizeX, int sizeZ, int side) {
		// Default crop when both one-in-three draws fail, which is 4/9 of the time. The first
		// alternative has a 1/3 chance and the second 2/9.
		Block vegetable = Block.field_72058_az;

		if (random.nextInt(3) == 0) {
			vegetable = Block.field_82513_cg;
		} else if (random.nextInt(3) == 0) {
			vegetable = Block.field_82514_ch;
		}

		int i, k;

		int topX = sizeX - 1;
		int topZ = sizeZ - 1;
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				// The border ring gets one block at base level. Inner cells get a different block
				// with the crop one above it.
				if (k == 0 || i == 0 || i == topX || k == topZ) {
                    world.func_94575_c(x + i, y, z + k, Block.field_71951_J.field_71990_ca);
				} else {
                    world.func_94575_c(x + i, y, z + k, Block.field_72050_aA.field_71990_ca);
                    world.func_94575_c(x + i, y + 1, z + k, vegetable.field_71990_ca);
				}
			}

		}
        // Overwrites the centre cell's base block while the crop above it stays. For a 7x7 farm
        // this is offset (3,3).
        world.func_94575_c(x + sizeX / 2, y, z + sizeZ / 2, Block.field_71943_B.field_71990_ca);
	}

	public void generateCorral(World world, Random random,  int x, int y, int z,
			int sizeX, int sizeZ, int side) {
		generateFence(world, random, x, y, z, sizeX, sizeZ, side);

		// Returns before spawning when the world's field_72995_K flag is set, so only the fence is
		// placed in that case.
		if(world.field_72995_K){
			return;
		}

		// Odds: chickens 1/3, cows 2/9, pigs 4/27, sheep 8/27. Each case spawns two animals at the
		// integer centre coordinates of the pen.
		if(random.nextInt(3) == 0){
			for(int i = 0; i < 2; i++){
				EntityChicken e = new EntityChicken(world);
				e.func_70107_b(x + sizeX / 2, y, z + sizeZ / 2);
				world.func_72838_d(e);
			}
		} else if(random.nextInt(3) == 0){
			for(int i = 0; i < 2; i++){
				EntityCow e = new EntityCow(world);
				e.func_70107_b(x + sizeX / 2, y, z + sizeZ / 2);
				world.func_72838_d(e);
			}
		} else if(random.nextInt(3) == 0){
			for(int i = 0; i < 2; i++){
				EntityPig e = new EntityPig(world);
				e.func_70107_b(x + sizeX / 2, y, z + sizeZ / 2);
				world.func_72838_d(e);
			}
		}else {
			for(int i = 0; i < 2; i++){
				EntitySheep e = new EntitySheep(world);
				e.func_70107_b(x + sizeX / 2, y, z + sizeZ / 2);
				world.func_72838_d(e);
			}
		}
		

	}
	
	/**
	 * A side that matches side gets no wall and no decorations, which leaves the hut open on that
	 * side.
	 */
	public void generateHut(World world, Random random, int x, int y, int z,
            int sizeX, int sizeZ, int side, int roomType){
		int i, k, h;
		int height = 4;
		for (i = 0; i < sizeX; i++) {
			// Wall and decoration rows pair up: the z-wall gets decorations one cell inward at z+1
			// with wall code 3, and the far wall at z+sizeZ pairs with cells at z+sizeZ-1 and code
			// 4. The end cells i = 0 and sizeX-1 are skipped.
			if(side != 3 ){
				for (h = 0; h < height; h++) {
					world.func_94575_c(x + i, y + h, z, decoratorAttributes.innerWallBlock.id);
				}
				if (i > 0 && i < sizeX - 1) {
					roomsDecorator.placeDecorationBlock(random, world, x + i, y, z + 1, roomType, height, 3);
				}
			}
			if(side != 1){
				for (h = 0; h < height; h++) {
					world.func_94575_c(x + i, y + h, z + sizeZ, decoratorAttributes.innerWallBlock.id);
				}
				
				if (i > 0 && i < sizeX - 1) {
					roomsDecorator.placeDecorationBlock(random, world, x + i, y, z + sizeZ - 1, roomType, height, 4);
				}
				
			}
		}

		for (i = 0; i < sizeZ; i++) {
			if(side != 0 ){
				for (h = 0; h < height; h++) {
					world.func_94575_c(x, y + h, z + i, decoratorAttributes.innerWallBlock.id);
				}
				if (i > 0 && i < sizeZ - 1) {
					roomsDecorator.placeDecorationBlock(random, world, x + 1, y, z + i, roomType, height, 1);
				}
				
			}
			if(side != 2){
				for (h = 0; h < height; h++) {
					world.func_94575_c(x + sizeX, y + h, z + i, decoratorAttributes.innerWallBlock.id);
				}
				
				if (i > 0 && i < sizeZ - 1) {
					roomsDecorator.placeDecorationBlock(random, world, x + sizeX - 1, y, z + i, roomType, height, 2);
				}
				
			}

		}
		
		// The roof sits on top of the four-high walls.
		decoratorAttributes.roof.roofPyramid(world, x, y + height, z, sizeX - 1, sizeZ - 1, 3000);
		
		// The hut's base layer one below y is filled with the inner-wall block, not the floor
		// decorator.
		for(i = 0; i < sizeX; i++)
		  for(k = 0; k < sizeZ; k++){
		  world.func_94575_c(x + i, y - 1, z + k, decoratorAttributes.innerWallBlock.id);
		  }
	}

	public void generateFence(World world, Random random, int x, int y, int z,
			int sizeX, int sizeZ, int side) {
		int i, k;
		int topX = sizeX - 1;
		int topZ = sizeZ - 1;
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				// Border ring gets the fence block at base level; interior cells get the no-id
				// call.
				if (k == 0 || i == 0 || i == topX || k == topZ) {
                    world.func_94575_c(x + i, y, z + k, Block.field_72031_aZ.field_71990_ca);
				} else {
					world.func_94571_i(x + i, y, z + k);
				}
			}

		}
		
		// The gate block replaces the fence in the middle of the side's wall. Sides 0 and 2, on
		// x-constant walls, pass 1 as the first extra value; sides 1 and 3 pass 0. Each case also
		// passes 3 as the final value.
		switch(side){
		case 0: 

			
			world.func_72832_d(x , y, z + sizeZ / 2, Block.field_71993_bv.field_71990_ca, 1, 3);
			break;
		case 1: 
          

			world.func_72832_d(x + sizeX / 2, y, z + sizeZ - 1, Block.field_71993_bv.field_71990_ca, 0, 3);
			break;
		case 2: 
			world.func_72832_d(x + sizeX - 1, y, z + sizeZ / 2, Block.field_71993_bv.field_71990_ca, 1, 3);
			break;
		case 3:
			world.func_72832_d(x + sizeX / 2, y, z , Block.field_71993_bv.field_71990_ca, 0, 3);
			break;
		}

	}
	
	public void generateTreeFarm(World world, Random random, int x, int y, int z, int sizeX, int sizeZ, int side){
		// The size arguments are overridden, so the plot is always 7x7 whatever the caller asked
		// for.
		sizeX = 7;
		sizeZ = 7;
		int i, k;
		int topX = sizeX - 1;
		int topZ = sizeZ - 1;
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				if (k == 0 || i == 0 || i == topX || k == topZ) {
					world.func_94575_c(x + i, y, z + k, Block.field_72031_aZ.field_71990_ca);
				} else {
					// Interior offsets run 1 to 5, and only cells where both offsets are even get
					// a block. That places four blocks, at (2,2), (2,4), (4,2) and (4,4), each
					// with a free cell around it.
					if((  i % 2 == 0 ) && ( k % 2 == 0) ){
						world.func_94575_c(x + i, y, z + k, Block.field_71987_y.field_71990_ca);
					} else {
						world.func_94571_i(x + i, y, z + k);
					}
					
				}
                // Every cell, fence ring included, gets this block one below base level.
                world.func_94575_c(x + i, y - 1, z + k, Block.field_71980_u.field_71990_ca);
			}

		}
		
		switch(side){
		case 0: 

			
			world.func_72832_d(x , y, z + sizeZ / 2, Block.field_71993_bv.field_71990_ca, 1, 3);
			break;
		case 1: 
          

			world.func_72832_d(x + sizeX / 2, y, z + sizeZ - 1, Block.field_71993_bv.field_71990_ca, 0, 3);
			break;
		case 2: 
			world.func_72832_d(x + sizeX - 1, y, z + sizeZ / 2, Block.field_71993_bv.field_71990_ca, 1, 3);
			break;
		case 3:
			world.func_72832_d(x + sizeX / 2, y, z , Block.field_71993_bv.field_71990_ca, 0, 3);
			break;
		}
	}
	
	public void generatePlaza(World world, Random random, int x, int y, int z, int sizeX, int sizeZ, int side){
		// Also fixed at 7x7, ignoring the given size.
		sizeX = 7;
		sizeZ = 7;
		for(int i = 0; i < sizeX; i++){
			for(int k = 0; k < sizeZ; k++){
				// The surface is re-read for each column, so the road layer follows the terrain
				// rather than the cleared base. When the loop ends, y holds the height of the last
				// column (6,6).
				y = world.func_72825_h(x + i, z + k);
                world.func_94575_c(x + i, y - 1, z + k, road.id);
			}
		}
		// Decoration type 302 at the centre cell (3,3), at the height left over from the last
		// column.
		roomsDecorator.placeDecorationBlock(random, world, x + 3, y,  z + 3, 302, 2, 5);
	}
	
	public void generateMarketPlace(World world, Random random, int x, int y, int z, int sizeX, int sizeZ, int side){
		// From here on sizeX and sizeZ are the last offsets, not counts, so the fence call adds
		// one back. A 5-wide lot gives a fence 5 wide and posts at offsets 0 and 4.
		sizeX--;
		sizeZ--;
		generateFence(world, random, x, y, z, sizeX + 1, sizeZ + 1, side);
		// Two extra blocks on each corner post, at y+1 and y+2, raise the four corners to hold the
		// canopy.
		world.func_94575_c(x, y + 1, z , Block.field_72031_aZ.field_71990_ca);
		world.func_94575_c(x, y + 2, z , Block.field_72031_aZ.field_71990_ca);
		world.func_94575_c(x + sizeX, y + 1, z , Block.field_72031_aZ.field_71990_ca);
		world.func_94575_c(x + sizeX, y + 2, z , Block.field_72031_aZ.field_71990_ca);
		
		world.func_94575_c(x, y + 1, z + sizeZ , Block.field_72031_aZ.field_71990_ca);
		world.func_94575_c(x, y + 2, z + sizeZ , Block.field_72031_aZ.field_71990_ca);
		world.func_94575_c(x + sizeX, y + 1, z + sizeZ , Block.field_72031_aZ.field_71990_ca);
		world.func_94575_c(x + sizeX, y + 2, z + sizeZ , Block.field_72031_aZ.field_71990_ca);
		
		// The canopy covers the full footprint at y+3. A new value from 0 to 15 is drawn for each
		// x row, so the canopy is striped along z. The final argument here is 0, not the 3 used by
		// the fence gates.
		int md = 0;
		for(int i = 0; i <= sizeX; i++){
			md = random.nextInt(16);
			for(int k = 0; k <= sizeZ; k++){
				world.func_72832_d(x + i, y + 3, z + k , Block.field_72101_ab.field_71990_ca, md, 0);
			}
		}
		// The int argument is drawn from 0 to 4. The villager spawns at offset (2,2), inside the
		// fence.
		EntityVillager e  = new EntityVillager(world, random.nextInt(5));
		e.func_70107_b(x + 2, y, z + 2);
		world.func_72838_d(e);
	}
	
	public void generateStorageHouse(World world, Random random, int x, int y, int z, int sizeX, int sizeZ, int side){
        // A hut with room type 207, using the four-high walls and the side opening of generateHut.
        generateHut(world, random, x, y, z, sizeX, sizeZ, side, 207);
	}
	
	public void generateBarracks(World world, Random random, int x, int y, int z, int sizeX, int sizeZ, int side){
        // The wall block is chosen from the biome at offset (4,4) and used for walls, ceiling and
        // roof alike.
        BuilderBlockData wall = BuilderBlockData.getWallBlockForBiome(world.func_72807_a(x + 4, z + 4));
		int i, k;
		int height = 4;
        int roomType = 206;
		for (i = 0; i < sizeX; i++) {
			// On the side equal to side, only the top course at y+height-1 is placed. This leaves
			// a three-high opening with a lintel. Side 5, used by the upper-storey call, matches
			// no wall, so all four walls are full.
			if(side != 3 ){
				for (k = 0; k < height; k++) {
                    world.func_94575_c(x + i, y + k, z, wall.id);
				}
				if (i > 0 && i < sizeX - 1) {
					roomsDecorator.placeDecorationBlock(random, world, x + i, y, z + 1, roomType, height, 3);
				}
			} else {
                world.func_94575_c(x + i, y + height - 1, z, wall.id);
			}
			if(side != 1){
				for (k = 0; k < height; k++) {
                    world.func_94575_c(x + i, y + k, z + sizeZ - 1, wall.id);
				}
				
				if (i > 0 && i < sizeX - 2) {
					roomsDecorator.placeDecorationBlock(random, world, x + i, y, z + sizeZ - 2, roomType, height, 4);
				}
			} else {
                world.func_94575_c(x + i, y + height - 1, z + sizeZ, wall.id);
			}
		}

		for (i = 0; i < sizeZ; i++) {
			if(side != 0 ){
				for (k = 0; k < height; k++) {
                    world.func_94575_c(x, y + k, z + i, wall.id);
				}
				if (i > 0 && i < sizeZ - 2) {
					roomsDecorator.placeDecorationBlock(random, world, x + 1, y, z + i, roomType, height, 1);
				}
				
			} else {
                world.func_94575_c(x, y + height - 1, z + i, wall.id);
			}
			if(side != 2){
				for (k = 0; k < height; k++) {
                    world.func_94575_c(x + sizeX - 1, y + k, z + i, wall.id);
				}
				
				if (i > 0 && i < sizeZ - 1) {
					roomsDecorator.placeDecorationBlock(random, world, x + sizeX - 2, y, z + i, roomType, height, 2);
				}
				
			} else {
                world.func_94575_c(x + sizeX - 1, y + height - 1, z + i, wall.id);
			}

		}
		
		
		// A solid ceiling at y+height over the whole footprint, which the roof and any upper
		// storey sit on.
		for(i = 0; i < sizeX; i++)
		for(k = 0; k < sizeZ; k++){
		world.func_94575_c(x + i, y + height, z + k, wall.id);
		}
		// Decoration type 301 at interior offset (3,3).
		roomsDecorator.placeDecorationBlock(random, world, x + 3, y,  z + 3, 301, height, 5);

		// A new roof decorator built from the passed random, with its block set to the biome wall
		// block, so it does not use the config's roof.
		DecoratorRoof roof = new DecoratorRoof(random);
		roof.block = wall;
        roof.roofDoubleSlabsDecorator(world, x, y + height + 1, z, sizeX - 1, sizeZ - 1, 1);
		// A 1-in-4 chance of one more storey at y+height+1, with all four walls closed. Each new
		// storey rolls again, so the expected count is 4/3 storeys and there is no fixed limit.
		if(random.nextInt(4) == 0){
			generateBarracks(world, random, x, y + height + 1, z, sizeX, sizeZ, 5);
		}
	}

	public void generateBigHouse(World world, Random random, int x, int y,
			int z, int sizeX, int sizeZ, int floors) {
		// The area is cleared to floors × 3 blocks high from the surface it finds; levels below
		// are built from the passed y.
		clearArea(world, x, z, sizeX, sizeZ, floors * height);
		int i;
		// Levels are built from the top down, each 4 blocks apart (storey height plus one). Only
		// the top level, i = floors+1, gets false for the flag. Example: floors = 2 gives levels
		// at y+12 (flag false), y+8, y+4 and y.
		for (i = floors + 1; i >= 0; i--) {
			generateStructure(world, random, x, y + i * (height + 1), z, i != floors + 1);
		}
		// Roof height is y + floors×3 + 3 + floors, e.g. y+11 for two floors.
		decoratorAttributes.roof.roofTriangle(world, x, y + floors * height + height + floors, z, sizeX, sizeZ);
		DecoratorDoor doors = new DecoratorDoor(2, 2);
		// Either a pair of doors on the two x-constant walls or a pair on the two z-constant
		// walls. The doors sit one cell either side of centre, each with a road block one below,
		// just outside.
		if(random.nextBoolean()){


			world.func_94575_c(x -1, y -1, z + sizeZ / 2 + 1, road.id);
			doors.generate(random, world, x, y, z + sizeZ / 2 + 1, 0);


			world.func_94575_c(x + sizeX, y -1, z + sizeZ / 2 - 1, road.id);
			doors.generate(random, world, x + sizeX - 1, y, z + sizeZ / 2 - 1, 2);
		} else {
			world.func_94575_c(x + sizeX / 2 + 1, y -1, z + sizeZ, road.id);
			doors.generate(random, world, x + sizeX / 2 + 1, y,
					z + sizeZ - 1, 1);
			world.func_94575_c(x + sizeX / 2 - 1, y -1, z -1, road.id);
			doors.generate(random, world, x + sizeX / 2, y,
					z, 3);
		}
	}

	public void generateStructure(World world, Random random, int x, int y,
			int z, boolean attic) {
		// The footprint is always 14x14, whatever generateBigHouse was given.
		int sizeX = 14;
		int sizeZ = 14;
		int i, k, j;

		int topX = sizeX - 1;
		int topZ = sizeZ - 1;
		// When the flag is false, no walls or top ring are placed; only the floor and rooms below
		// are built.
		if(attic){
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				for (j = 0; j < height; j++) {
					if (k == 0 || i == 0 || i == topX || k == topZ) {
						// Three wall courses with windows in the inner-wall cells, as in
						// generateHouse.
						if ((k == 0 && i == 0) || (k == 0 && i == topZ)
								|| (k == topX && i == 0)
								|| (k == topX && i == topZ)) {
                            world.func_94575_c(x + i, y + j, z + k,
                                    Block.field_71951_J.field_71990_ca);
						} else {
                            world.func_94575_c(x + i, y + j, z + k,
									decoratorAttributes.innerWallBlock.id);
							
								if(j == 2){
									decoratorAttributes.window.generateWindow(world, x + i, y, z + k, k == 0 || k == topZ);
								}
						}



					}
				}
			}
		}
		
		// A perimeter ring at y+height caps the walls. The next level up starts at y+4, so its
		// floor at y+3 lies on the same layer.
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
					if (k == 0 || i == 0 || i == topX || k == topZ) {
						world.func_94575_c(x + i, y + height, z + k, Block.field_71951_J.field_71990_ca);
					}
				}
			}
		}
		// A new floor decorator is made for each level, independent of the config's floor.
		DecoratorFloor floor = new DecoratorFloor(random);
		for (i = 0; i < sizeX; i++) {
			for (k = 0; k < sizeZ; k++) {
				floor.generateFloor(world, x + i, y - 1, z + k);
			}
		}

		
		// Rooms are asked for at 6x6, inside the 14x14 shell.
		generateBigHouseRooms(world, random, x, y, z, 6, 6, attic);
	}

	public void generateBigHouseRooms(World world, Random random, int x, int y,
			int z, int sizeX, int sizeZ, boolean up) {
		int height = 4;
		DecoratorRoom[][] rooms = new DecoratorRoom[2][2];
		// The 2x2 grid is filled by getRoomsArray, which is given height 4 when up is true and 1
		// otherwise. The returned array replaces the one passed in.
		rooms = new DecoratorRoom().getRoomsArray(rooms, decoratorAttributes, roomsDecorator, random, up ? height : 1, sizeX, sizeZ, up);
		// Every room except [0][0] grows by one along each axis where its index is 1. Example:
		// with base 6x6, [0][1] becomes 6x7, [1][0] 7x6 and [1][1] 7x7.
		rooms[0][1].sizeZ++;
		rooms[1][1].sizeX++;
		rooms[1][1].sizeZ++;
		rooms[1][0].sizeX++;
		DecoratorRoom.buildRooms(world, random, rooms, x, y, z);
	}
}
