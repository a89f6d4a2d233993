/*
 * Generates a castle ringed by village chunks and a thick wall that follows the terrain. load sets
 * the castle and ring sizes, and randomizeDecorators builds the house style and picks a wall
 * variant. generate clears the whole square, places village chunks ring by ring, calls the
 * inherited castle builder, then draws four wall sides over a smoothed height map of the ground.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorDoor;
import chocolate.mods.BD.builder.docorator.DecoratorRoof;
import chocolate.mods.BD.builder.village.GeneratorVillageChunk;

import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BuilderCastleVillage extends BuilderCastle

{
	int castleChunks = 2;
	
	int villageRadius = 2;
	
	int wallHeight = 6;
	int wallWidth = 5;
	private DecoratorConfig villageDecoratorAttributes;

	int blockWallFloor = Block.field_71988_x.field_71990_ca;
	int blockWallWall = Block.field_72031_aZ.field_71990_ca;
	int wallType =0;
	@Override
	public BuilderBase load(Properties prop) {
		super.load(prop);
		
		// Both counts are clamped to at least 1, so a zero setting still yields one castle chunk
		// and one ring.
		castleChunks = Math.max(1,getIntegerProperty(prop, "castleChunks", 2));
		villageRadius = Math.max(1,getIntegerProperty(prop, "villageRadius", 2));	
		
		maxSize = 12 * castleChunks;
		
		return this;
	}

	@Override
	public void randomizeDecorators(Random random,int idMob) {
		super.randomizeDecorators(random,idMob);
				
		villageDecoratorAttributes = new DecoratorConfig();	
		villageDecoratorAttributes.wallBlock= new BuilderBlockData(Block.field_71951_J);
		villageDecoratorAttributes.innerWallBlock= new BuilderBlockData(Block.field_71988_x);
		villageDecoratorAttributes.doors = new DecoratorDoor(1,2);
		villageDecoratorAttributes.floor = floor;
		villageDecoratorAttributes.window = window;
		DecoratorRoof roof = new DecoratorRoof(random);
		
		roof.block = villageDecoratorAttributes.innerWallBlock;
		villageDecoratorAttributes.roof = roof;	
		// wallType is 0, 1 or 2. Any nonzero value adds extra top blocks in setWallTopBlock, and 1
		// also copies wallBlock's id into both wall fields.
		wallType = random.nextInt(3);
		if(wallType == 1){
			this.blockWallFloor = wallBlock.id;
			this.blockWallWall = wallBlock.id;
		}
		
	}

	@Override
	public void generate(Random random, World world, int x, int y, int z,int idMob) {
		// The local size uses 16 blocks per castle chunk and shadows the field set in load. With
		// castleChunks 2 and villageRadius 2, the cleared square is 96 blocks wide and starts 32
		// blocks before x and z.
		int maxSize = 16 * castleChunks;
		randomizeDecorators(random,idMob);
		
		clearArea(random,world, x -16*villageRadius, y, z - 16*villageRadius, maxSize + 16*villageRadius + 16*villageRadius, maxSize + 16*villageRadius + 16*villageRadius);
		
		this.clearArea = false;
		
		GeneratorVillageChunk g = new GeneratorVillageChunk(roomsDecorator, villageDecoratorAttributes);
	
		// Ring r places columns of 2r+castleChunks chunks on the west and east and fills the rows
		// between them. With r=1 and castleChunks 2, the columns sit at x-16 and x+32 for z from
		// z-16 to z+32, and the rows sit at x and x+16.
		for(int r=1;r<=villageRadius;r++){
			for(int i= 0;i<2*r+castleChunks;i++){
				g.generate(world, random, x -16*r, z -16*r + 16*i);
				g.generate(world, random, x + maxSize +16*(r-1), z -16*r + 16*i);
			}
			for(int i= 1;i<2*r+castleChunks-1;i++){
				g.generate(world, random, x -16*r+16*i, z -16*r);
				g.generate(world, random, x - 16*r+16*i, z + maxSize + 16*(r-1));
			}
		}
		
		super.generate(random, world, x+4, y, z+4, idMob);  
		
		int minX = x -16*villageRadius;
		int minZ = z -16*villageRadius;
		int maxX = x+16*castleChunks+ 16*villageRadius;
		int maxZ = z+16*castleChunks+ 16*villageRadius;
	
		// With castleChunks 2 and villageRadius 2, each side is 32+64+10 = 106 blocks long.
		int wallSize = 16*castleChunks+ 16*villageRadius*2+wallWidth*2;
	
		generateVillageWallX(world, minX-wallWidth,y, minZ-wallWidth, wallSize);
		
		generateVillageWallX(world, minX,y, maxZ+wallWidth, wallSize);
		
		generateVillageWallZ(world, minX-wallWidth,y, minZ, wallSize);
	
		int halfWall = wallSize/2;
		// The east side is split around a gap. With wallSize 106, the first run covers 48 blocks
		// from minZ-5 and the second starts at minZ+58, which leaves minZ+43 to minZ+57 open.
		generateVillageWallZ(world, maxX+wallWidth,y, minZ-wallWidth, halfWall-5);
		
		generateVillageWallZ(world, maxX+wallWidth,y, minZ + halfWall+5, halfWall-5 - wallWidth);
		
	}

	// Smooth the array, and stop on pos.
	protected void smoothToSides(int[]array, int pos) {
		// Four sweeps each nudge an entry one step toward a neighbour; the second and fourth
		// sweeps leave differences of 1 alone. Index 0 and the last index never change. For
		// [5,5,9,5,5] with pos 2, the peak goes 8, 7, 6 and the array ends as [5,5,6,5,5].
		int num = array[pos];
		for(int i=pos;i>1;i--){
			int current = array[i];
			int next = array[i-1];
			
			// as Iterate
			array[i] = current + (next<current?-1:next>current?1:0);
		}
		for(int i=pos;i<array.length-2;i++){
			int current = array[i];
			int next = array[i+1];
			
			// as Iterate
			array[i] = current + (next+1<current?-1:next-1>current?1:0);
		}
		// Other sides.
		
		for(int i=Math.min(array.length-2,pos);i>1;i--){
			int current = array[i];
			int next = array[i+1];
			
			// as Iterate
			array[i] = current + (next<current?-1:next>current?1:0);
		}
		
		for(int i=Math.max(1,pos);i<array.length-1;i++){
			int current = array[i];
			int next = array[i-1];
			
			// as Iterate
			array[i] = current + (next+1<current?-1:next-1>current?1:0);
		}
	}
	
	public void generateVillageWallX(World world,int x,int y,int z,int size){
		int[] hMap = new int[size];
		
		int maxNum = 0;
		int maxPos = 0;
		// Get Height map.
		for(int i = 0;i < size; i++){
			int height = world.func_72825_h(x+i, z);
			// The start height moves up while the block there is one material constant and down
			// while it is another.
			while( world.func_72803_f(x+i, height, z) == Material.field_76244_g)
				height++;
			while( world.func_72803_f(x+i, height, z) == Material.field_76245_d)
				height--;
			
			hMap[i] = height;
			if(hMap[i] > maxNum){
				maxNum = hMap[i];
				maxPos = i;
			}
			
		}
		
		// Smooth the array, and stop on pos.
		int smoothPasses = Math.max(4, (y-maxNum)/2);
		// There are at least 4 passes, more when y exceeds the highest ground by over 9; for
		// example, y=100 with maxNum 70 gives 15.
		for(int i=0;i<smoothPasses;i++)
			smoothToSides(hMap,maxPos);
		
		// Draw it!
		for(int i=0;i<size;i++){
			for(int w=0;w<wallWidth;w++){
				int wallHeight = hMap[i] + this.wallHeight;
				int cHeight = world.func_72825_h(x+i, z+w);
				// Blocks fill from each column's current height up to the smoothed ground plus
				// wallHeight. If the ground is already higher, nothing is placed there, including
				// the top.
				for(int h= cHeight;h<=wallHeight;h++){
					world.func_94575_c(x+i, h, z+w, wallBlock.id);
					if(h == wallHeight){
						// Outer rows get a raised block on every even coordinate, negative ones
						// included since their remainder is also 0; all other top cells take the
						// gap case.
						if((i+x)%2 == 0 && (w==0 || w == (wallWidth-1))){
							setWallTopBlock( world, x+i, h+1, z+w, true);
						}else{
							setWallTopBlock( world, x+i, h+1, z+w, false);
						}
					}
				}
			}
		}
	}
	
	public void generateVillageWallZ(World world,int x,int y,int z,int size){
		int[] hMap = new int[size];
		
		int maxNum = 0;
		int maxPos = 0;
		// Get Height map.
		for(int i = 0;i < size; i++){
			int height = world.func_72825_h(x, z+i);
			while( world.func_72803_f(x, height, z+i) == Material.field_76244_g)
				height++;
			while( world.func_72803_f(x, height, z+i) == Material.field_76245_d)
				height--;
			
			hMap[i] = height;
			if(hMap[i] > maxNum){
				maxNum = hMap[i];
				maxPos = i;
			}
			
		}
		
		// Smooth the array, and stop on pos.
		for(int i=0;i<4;i++)
			smoothToSides(hMap,maxPos);
		
		// Draw it!
		for(int i=0;i<size;i++){
			for(int w=0;w<wallWidth;w++){
				int wallHeight = hMap[i] + this.wallHeight;
				int cHeight = world.func_72825_h(x+w, z+i);
				for(int h= cHeight;h<=wallHeight;h++){
					world.func_94575_c(x+w, h, z+i, wallBlock.id);
					if(h == wallHeight){
						if((i + z)%2== 0 && (w==0 || w == (wallWidth-1)))
							setWallTopBlock( world, x+w, h+1, z+i, true);
						else
							setWallTopBlock( world, x+w, h+1, z+i, false);
					}
				}
			}
		}
	}
	
	/**
	 * A side cell gets a wallBlock merlon and, for a nonzero wallType, three more blocks above it.
	 * Any other cell has y to y+2 passed to func_94571_i and, for a nonzero wallType, a block at
	 * y+3, so both kinds reach y+3.
	 */
	public void setWallTopBlock(World world,int x,int y,int z,boolean side){
		
		if(side){
			world.func_94575_c(x, y, z,wallBlock.id);
			if(wallType!= 0){
				world.func_94575_c(x, y+1, z, Block.field_72007_bm.field_71990_ca);
				world.func_94575_c(x, y+2, z, Block.field_72007_bm.field_71990_ca);	
				world.func_94575_c(x, y+3, z, Block.field_72007_bm.field_71990_ca);
			}
		}else{
			world.func_94571_i(x, y, z);
			world.func_94571_i(x, y+1, z);
			world.func_94571_i(x, y+2, z);
			if(wallType!= 0)
				world.func_94575_c(x, y+3, z, Block.field_72007_bm.field_71990_ca);
			
		}
		
	}

	@Override
	public String getName() {
		return "castleVillage";
	}
	
}
