/*
 * Writes road, aceraBlock and paint ids straight into a chunk's block array, at the heightmap's y
 * for each column. Chunks whose X and Z are both multiples of 5 get a crossing. Chunks with only Z
 * a multiple get a strip along z, chunks with only X a multiple get a strip along x, and the rest
 * are left alone. Negative multiples also give remainder 0 under Java's %.
 */
package chocolate.mods.BD.city;

import java.util.Random;

import unnamed.amq;
import unnamed.yy;

public class RoadGen {

	final int chunkSeparation = 5;
	final int chunkLength = 16;
	final int roadBlock = amq.as.cm;
	final int aceraBlock = amq.am.cm;
	final int roadLength = 7;
	final int aceraLength = 3;
	
	int[] heightMap;
	byte[] map;
	
	yy[] biomes;
	
	public RoadGen(byte[] chunk, int[] heightmap, yy[] biomes){
		heightMap = heightmap;
		map = chunk;
		this.biomes = biomes;
	}
	
	public void generate(Random random, int chunkX, int chunkZ){
		
		int paintBlock = amq.ae.cm;
		
		if (chunkX % chunkSeparation == 0 && chunkZ % chunkSeparation == 0){
			
			fillRect(3, 3, 0, 0, aceraBlock);
			fillRect(3, 6, 0, chunkLength - 6, aceraBlock);
			fillRect(6, 3, chunkLength - 6, 0, aceraBlock);
			fillRect(6, 3, chunkLength - 6, chunkLength - 6, aceraBlock);
			fillRect(3, 3, chunkLength - 6, chunkLength - 3, aceraBlock);
			
			// Roads are written after aceraBlock and may overwrite it, since fillRect refuses only
			// cells already holding amq.as.cm. The paint calls pass true so they land on the road.
			fillRect(7, 16, 3, 0, roadBlock);
			fillRect(3, 7, 0, 3, roadBlock);
			fillRect(6, 7, chunkLength - 6, 3, roadBlock);

			for(int dz = 0; dz < 3; dz++){
				fillRect(1,2,3 + dz * 2 + 1,1,true,paintBlock);
			}
			
			for(int dz = 0; dz < 3; dz++){
				fillRect(1,2,3 + dz * 2 + 1, chunkLength - 6,true,paintBlock);
			}			
			
			for(int dx = 0; dx < 3 ; dx++){
				fillRect(2,1,1, 3 + dx * 2 + 1,true,paintBlock);
			}
			
			for(int dx = 0; dx < 3; dx++){
				fillRect(2,1, chunkLength - 6, 3 + dx * 2 + 1,true,paintBlock);
			}
			
		}else{
			if (chunkZ % chunkSeparation == 0){
				fillRect(7, chunkLength, 3, 0, roadBlock);
				fillRect(3, chunkLength, 0, 0, aceraBlock);
				fillRect(3, chunkLength, chunkLength - 6, 0, aceraBlock);

				for(int dx = 0; dx < 2; dx++)
					fillRect(1, 4, 6, dx * 8, true, paintBlock);
			}else if (chunkX % chunkSeparation == 0){
				fillRect(chunkLength, 7, 0, 3, roadBlock);
				fillRect(chunkLength, 3, 0, 0, aceraBlock);
				fillRect(chunkLength, 3, 0, chunkLength - 6, aceraBlock);		

				for(int dz = 0; dz < 2; dz++)
					fillRect(4, 1, dz * 8, 6, true, paintBlock);
			}
		}
		
		
	}
	
	public void fillRect(int sizeX, int sizeZ, int offsetX, int offsetZ, int blockID){
		fillRect(sizeX, sizeZ, offsetX, offsetZ, false, blockID);
	}
	
	public void fillRect(int sizeX, int sizeZ, int offsetX, int offsetZ, boolean replaceRoad, int blockID){
		
		for(int dx = 0; dx < sizeX; dx++)
			for(int dz = 0; dz < sizeZ; dz++){
				int posX = dx + offsetX;
				int posZ = dz + offsetZ;
				
				// heightMap and biomes need 256 entries indexed z * 16 + x, and map holds 128
				// entries per column, so each offset plus size must stay within 0 to 15. For
				// example, x 3, z 2 and y 64 give 35 * 128 + 64 = 4544.
				int y = heightMap[posZ * 16 + posX];
				int pos = (posZ * 16 + posX) * 128 + y;
				
				// Cells in biome yy.i or yy.b are skipped.
				if (biomes[posZ * 16 + posX] != yy.i && 
						biomes[posZ * 16 + posX] != yy.b &&
					      (map[pos] != amq.as.cm || replaceRoad)
					)
					map[pos] = (byte)blockID;
				
			}
	} 
	
}
