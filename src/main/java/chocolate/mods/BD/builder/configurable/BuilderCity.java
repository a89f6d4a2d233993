/*
 * Writes caveBlock through a noise-shaped box and places a gridSize by gridSize grid of inherited
 * skyscrapers inside it. load reads the cave and grid settings before delegating to the parent,
 * and generate fills the box before calling the parent generate once per grid cell.
 */
package chocolate.mods.BD.builder.configurable;

import chocolate.mods.BD.Core.BuilderBase;
import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.Perlin3D;

import java.util.Properties;
import java.util.Random;

import net.minecraft.world.World;

public class BuilderCity extends BuilderSkyscraper
{
	BuilderBlockData caveBlock;
	
	int caveHeight = 32;
	int posY;
	int gridSize = 2;
	public BuilderCity()
	{
		this.addBoss = false;
	}

	@Override
	public BuilderBase load(Properties prop)
	{
		caveHeight = getIntegerProperty(prop, "caveHeight", 32);
		caveBlock = getBlock(prop, "caveBlock", 0);
		gridSize = getIntegerProperty(prop, "gridSize", 2);
		posY = getIntegerProperty(prop, "posY", 31);
		
		return super.load(prop);
	}
	
	@Override
	public String getName()
	{
		return "skyscraperGrid";
	}

	@Override
	public void generate(Random random, World world, int x, int z, int idMob)
	{
		// Only x is shifted, by half of one skyscraper's roomSize*rooms span, and the height comes
		// from posY.
		x -= (roomSize*rooms)/2;
		this.generate(random, world, x,posY, z, idMob);
	}

	@Override
	public void generate(Random random, World world, int startX, int startY, int startZ, int idMob)
	{
		// Hollow out a cave around the grid, thickened near its borders.
		Perlin3D noise = new Perlin3D(world.func_72905_C(),8,random);
		Perlin3D noise2 = new Perlin3D(world.func_72905_C(),32,random);
		
		int wallSize = 3;
		int width = ((roomSize*rooms)+4)*gridSize + (wallSize+6)*2;
		
		for(int x =0;x<width;x++)
			for(int y = 0;y<caveHeight;y++)
				for(int z =0;z<width;z++){
					// noiseVar is 0 except within 8 blocks of the top or bottom or 6 blocks of a
					// side. Interior cells therefore always pass the < .5 test and get caveBlock,
					// while at x=2 in the interior noiseVar is 2 and the noise product must be
					// under .25.
					float noiseVar = Math.max(0f, 2 -(float)y/4f);
					noiseVar += Math.max(0f, 2 -(float)(caveHeight-y)/4f);
					noiseVar += Math.max(0f, wallSize - (float)x/2f);
					noiseVar += Math.max(0f, wallSize - (float)(width-x)/2f);
					noiseVar += Math.max(0f, wallSize - (float)z/2f);
					noiseVar += Math.max(0f, wallSize - (float)(width-z)/2f);
					
					if( (noise.getNoiseAt(x+startX,y+startY,z+startZ) * noise2.getNoiseAt(x+startX,y+startY,z+startZ)* noiseVar )< .5)
						world.func_72832_d(startX + x, startY+y, startZ + z, caveBlock.id, caveBlock.metadata, 0);
				}
			
		startY +=2;
		wallSize = 7;
		int tFlats =flats;
		for(int x =0;x<gridSize;x++)
			for(int z =0;z<gridSize;z++){
				// Each cell adds 0 to 2 random flats; the base value is restored after the loop.
				flats = tFlats + random.nextInt(3);
				// Buildings step by roomSize*rooms plus 7 blocks, starting from a 6-block margin.
				int posX = startX + 6 + x*(roomSize*rooms+wallSize);
				int posZ = startZ + 6 + z*(roomSize*rooms+wallSize);
				
				super.generate(random, world, posX, startY, posZ, idMob);
			}
		flats = tFlats;
		
	}

}
