/*
 * Fills a 16x16 area with roads and houses. generate picks road and ground ids from the biome at
 * the origin. Then, with one chance in five, it lays a square border road around one 14x14 house
 * of one to three floors; otherwise it lays a two-lane cross road between four small houses. The
 * road and ground fields are overwritten on each generate call and read by both road methods. If
 * those methods are called directly, they use the ids from the last generate or the defaults. Each
 * house generator is given this instance.
 */
package chocolate.mods.BD.builder.village;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.docorator.DecoratorConfig;
import chocolate.mods.BD.builder.docorator.DecoratorRoomBlock;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/* Village Generator. Generates a 16x16 village chunk with houses and roads.
 * Uses GeneratorHouse to build the houses.
 * 
 * Road and ground blocks are chosen from the biome at the origin of the chunk.
 * 
 * Roads are either a Square around one big house or a Cross between four
 * small houses.
 */
public class GeneratorVillageChunk {
	/**
	 * Default id, replaced by the biome's choice in generate.
	 */
	public BuilderBlockData road = new BuilderBlockData(Block.field_71940_F);
	
	public BuilderBlockData ground = new BuilderBlockData(Block.field_71980_u);
	
	DecoratorConfig decoratorAttributes;
	
	public DecoratorRoomBlock roomsDecorator;
	
	public BuilderBlockData wall = new BuilderBlockData(Block.field_71988_x);
	
	/**
	 * Lowest height used for the cross-layout houses; the square layout's house is not clamped.
	 */
	int minY = 50;

	public GeneratorVillageChunk(DecoratorRoomBlock roomsDecorator,DecoratorConfig conf)
	{
		this.roomsDecorator = roomsDecorator;
		this.decoratorAttributes = conf;
	}
	
	public void generate(World myWorld,Random rand,int x, int z)
	{
		BiomeGenBase biome = myWorld.func_72807_a(x, z);
		road = BuilderBlockData.getRoadBlockForBiome(biome);
		ground = BuilderBlockData.getGroundBlockForBiome(biome);
		
		// nextInt(5) yields 0..4, so the square layout is chosen one time in five.
		if(rand.nextInt(5) == 0)
			generateSquare(myWorld, rand, x, z);
		else
			generateCross(myWorld, rand, x, z);
	}
	
	/* Square roads along the chunk border with one big house inside */
	public void generateSquare(World myWorld,Random rand,int x, int z)
	{
		addSurfaceRoadsSquare(myWorld, x, z);
		
		// Height is sampled at the centre column. y then rises while the func_76224_d test holds
		// there, so the house starts at the first position where the test fails.
		int y = myWorld.func_72825_h(x+8, z+8);
		while(myWorld.func_72803_f(x+8, y, z+8).func_76224_d())
		{
			y++;
		}
		
		// Gives 1 to 3 floors.
		int numberOfFloors = 1+rand.nextInt(3);
		
		GeneratorHouse h = new GeneratorHouse(rand,this,decoratorAttributes);
		// An inset of 1 and a size of 14 span offsets 1 to 14, between the border roads at offsets
		// 0 and 15.
		h.generateBigHouse(myWorld,rand, x+1, y, z+1, 14, 14, numberOfFloors);
	}

	public void generateCross(World myWorld,Random rand,int x, int z)
	{
		addSurfaceRoadsCross(myWorld, x, z);
		
		GeneratorHouse h = new GeneratorHouse(rand,this,decoratorAttributes);
		
		int y;
		int sx,sz;
		
		// Each quadrant's height is sampled three blocks in from its corner and raised to at least
		// minY. Quadrant corners are at offsets 0 and 9, on either side of road lanes 7 and 8.
		y = Math.max(minY, myWorld.func_72825_h(x+3, z+3));
		// Each side is drawn fresh per house, from 5 to 7.
		sx = 5+rand.nextInt(3);
		sz = 5+rand.nextInt(3);
		h.generateHouse(myWorld,rand, x, y, z, sx, sz, 1);
		
		y = Math.max(minY, myWorld.func_72825_h(x+9+3, z+3));
		sx = 5+rand.nextInt(3);
		sz = 5+rand.nextInt(3);
		h.generateHouse(myWorld,rand, x+9, y, z, sx, sz, 1);
		
		y = Math.max(minY, myWorld.func_72825_h(x+3, z+9+3));
		sx = 5+rand.nextInt(3);
		sz = 5+rand.nextInt(3);
		h.generateHouse(myWorld,rand, x, y, z+9, sx, sz, 2);
		
		y = Math.max(minY, myWorld.func_72825_h(x+9+3, z+9+3));
		sx = 5+rand.nextInt(3);
		sz = 5+rand.nextInt(3);
		h.generateHouse(myWorld,rand, x+9, y, z+9, sx, sz, 3);
	}
	
	public void addSurfaceRoadsSquare(World myWorld, int x, int z)
	{
		for(int c = 0;c < 16;c++)
		{
			// Height is sampled at each border row itself, so each border road
			// follows its own ground level.
			int y = myWorld.func_72825_h(x+c, z);
			
			while(myWorld.func_72803_f(x+c, y, z).func_76224_d())
			{
				y++;
			}
			// After the loop, y is the first position where the test fails, and y-- steps back
			// one. The road therefore lands at the last position where the test held, or at
			// sampled height minus one if it never held.
			y--;
			
			int y2 = myWorld.func_72825_h(x+c, z+15);
			
			while(myWorld.func_72803_f(x+c, y2, z+15).func_76224_d())
			{
				y2++;
			}
			y2--;
			
			myWorld.func_94575_c(x+c, y, z, road.id);
			myWorld.func_94575_c(x+c, y2, z+15, road.id);
			
			// The ground id goes under the road, and the two positions above are passed to
			// func_94571_i.
			myWorld.func_94575_c(x+c, y-1, z, ground.id);
			myWorld.func_94575_c(x+c, y2-1, z+15, ground.id);
			
			myWorld.func_94571_i(x+c, y+1, z);
			myWorld.func_94571_i(x+c, y2+1, z+15);
			
			myWorld.func_94571_i(x+c, y+2, z);
			myWorld.func_94571_i(x+c, y2+2, z+15);
		}
		
		// This loop covers the x and x+15 edges. The four corners are written by both loops, each
		// at its own sampled height.
		for(int c = 0;c < 16;c++)
		{
			int y = myWorld.func_72825_h(x, z+c);
			
			while(myWorld.func_72803_f(x, y, z+c).func_76224_d())
			{
				y++;
			}
			y--;
			
			int y2 = myWorld.func_72825_h(x+15, z+c);
			
			while(myWorld.func_72803_f(x+15, y2, z+c).func_76224_d())
			{
				y2++;
			}
			y2--;
			
			myWorld.func_94575_c(x, y, z+c, road.id);
			myWorld.func_94575_c(x+15, y2, z+c, road.id);
			
			myWorld.func_94575_c(x, y-1, z+c, ground.id);
			myWorld.func_94575_c(x+15, y2-1, z+c, ground.id);
			
			myWorld.func_94571_i(x, y+1, z+c);
			myWorld.func_94571_i(x+15, y2+1, z+c);
			
			myWorld.func_94571_i(x, y+2, z+c);
			myWorld.func_94571_i(x+15, y2+2, z+c);
		}
	}
	
	public void addSurfaceRoadsCross(World myWorld, int x, int z)
	{
		for(int c = 0;c < 16;c++)
		{
			// One height, sampled on lane 7, serves both lanes 7 and 8, so the two lanes stay
			// level even where lane 8's surface differs.
			int y = myWorld.func_72825_h(x+c, z+7);
			
			while(myWorld.func_72803_f(x+c, y, z+7).func_76224_d())
			{
				y++;
			}
			y--;
			
			myWorld.func_94575_c(x+c, y, z+7, road.id);
			myWorld.func_94575_c(x+c, y, z+8, road.id);
			
			myWorld.func_94575_c(x+c, y-1, z+7, ground.id);
			myWorld.func_94575_c(x+c, y-1, z+8, ground.id);
			
			myWorld.func_94571_i(x+c, y+1, z+7);
			myWorld.func_94571_i(x+c, y+1, z+8);
			
			myWorld.func_94571_i(x+c, y+2, z+7);
			myWorld.func_94571_i(x+c, y+2, z+8);
		}
		
		// Crossing cells at offsets 7 and 8 are written again by this loop, at its own sampled
		// height.
		for(int c = 0;c < 16;c++)
		{
			int y = myWorld.func_72825_h(x+7, z+c);
			
			while(myWorld.func_72803_f(x+7, y, z+c).func_76224_d())
			{
				y++;
			}
			y--;
			
			myWorld.func_94575_c(x+7, y, z+c, road.id);
			myWorld.func_94575_c(x+8, y, z+c, road.id);
			
			myWorld.func_94575_c(x+7, y-1, z+c, ground.id);
			myWorld.func_94575_c(x+8, y-1, z+c, ground.id);
			
			myWorld.func_94571_i(x+7, y+1, z+c);
			myWorld.func_94571_i(x+8, y+1, z+c);
			
			myWorld.func_94571_i(x+7, y+2, z+c);
			myWorld.func_94571_i(x+8, y+2, z+c);
		}
	}
}
