/*
 * Paints road, sidewalk and paint blocks onto the surface of one 16x16 chunk, using the height map
 * and biome array given to the constructor. generate chooses a layout from the chunk coordinates.
 * Chunks divisible by 5 in both axes get an intersection, chunks divisible by 5 in z get a road
 * running the length of z, and chunks divisible by 5 in x get a road running the length of x. All
 * other chunks are left unchanged. Every write goes through fillRect.
 */
package chocolate.mods.city.builder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.biome.BiomeGenBase;

public class RoadGen {
	final int chunkSeparation = 5;
	final int chunkLength = 16;
	final int roadBlock = Block.field_72089_ap.field_71990_ca, aceraBlock = Block.field_72085_aj.field_71990_ca;
	final int roadLength = 7, aceraLength = 3;
	/**
	 * Indexed as (z * 16 + x) * 128 + y, so each column holds 128 heights.
	 */
	byte map[];
	int heightMap[];
	BiomeGenBase biomes[];
	
	public RoadGen(byte[] chunk, int[] heightMap, BiomeGenBase[] biomes){
		this.heightMap = heightMap;
		map = chunk;
		this.biomes = biomes;
	}
	
	public void generate(Random random, int chunkX, int chunkZ){
		int paintBlock = Block.field_72101_ab.field_71990_ca;
		// Java's % keeps the sign, but a zero remainder still matches, so chunk -5 counts as a
		// road chunk too.
		if(chunkX % 5 == 0 && chunkZ % 5 == 0){
			int a;
			fillRect(3, 3, 0, 0, aceraBlock);
			fillRect(3, 6, 0, 10, aceraBlock);
			fillRect(6, 3, 10, 0, aceraBlock);
			fillRect(6, 3, 10, 10, aceraBlock);
			fillRect(3, 3, 10, 13, aceraBlock);
			fillRect(7, 16, 3, 0, roadBlock);
			fillRect(3, 7, 0, 3, roadBlock);
			fillRect(6, 7, 10, 3, roadBlock);
			for(a = 0; a < 3; a++){
				// Crosswalk stripes go at x = 4, 6 and 8 (3 + 2a + 1 for a = 0..2), each 2 blocks
				// long in z. replaceRoad is true so they can paint over road blocks.
				fillRect(1, 2, 3 + (a * 2) + 1, 1, true, paintBlock);
			}
			for(a = 0; a < 3; a++){
				fillRect(1, 2, 3 + (a * 2) + 1, 10, true, paintBlock);
			}
			for(a = 0; a < 3; a++){
				fillRect(2, 1, 1, 3 + (a * 2) + 1, true, paintBlock);
			}
			for(a = 0; a < 3; a++){
				fillRect(2, 1, 10, 3 + (a * 2) + 1, true, paintBlock);
			}
		} else if(chunkZ % 5 == 0){
			int a;
			fillRect(7, 16, 3, 0, roadBlock);
			fillRect(3, 16, 0, 0, aceraBlock);
			fillRect(3, 16, 10, 0, aceraBlock);
			for(a = 0; a < 2; a++){
				// Center dashes go at x = 6, the middle of the road spanning x 3..9, covering z
				// 0-3 for a = 0 and z 8-11 for a = 1.
				fillRect(1, 4, 6, 8 * a, true, paintBlock);
			}
		} else if(chunkX % 5 == 0){
			int a;
			fillRect(16, 7, 0, 3, roadBlock);
			fillRect(16, 3, 0, 0, aceraBlock);
			fillRect(16, 3, 0, 10, aceraBlock);
			for(a = 0; a < 2; a++){
				fillRect(4, 1, 8 * a, 6, true, paintBlock);
			}
		}
	}
	
	public void fillRect(int sizeX, int sizeZ, int offsetX, int offsetZ, int blockID) {
		fillRect(sizeX, sizeZ, offsetX, offsetZ, false, blockID);
    }
	
	/**
	 * Offset plus size must stay within 0..15 on each axis, or the array lookups fall outside the
	 * chunk. Columns in either of the two listed biomes are skipped. Without replaceRoad, a cell
	 * that already holds the road block is kept.
	 */
	public void fillRect(int sizeX, int sizeZ, int offsetX, int offsetZ, boolean replaceRoad, int blockID) {
		int x, z, posX, posZ;
		for(x = 0; x < sizeX; x++){
			for(z = 0; z < sizeZ; z++){
				posX = x + offsetX;
				posZ = z + offsetZ;
				// Only the single block at the height-map value is rewritten, so painted blocks
				// follow the surface height.
				int y = heightMap[posZ * 16 + posX];
				int pos = (((posZ * 16 + posX) * 128) + y);
				if(biomes[posZ * 16 + posX] != BiomeGenBase.field_76781_i && biomes[posZ * 16 + posX] != BiomeGenBase.field_76771_b)
					if(map[pos] != Block.field_72089_ap.field_71990_ca || replaceRoad)
						map[pos] = (byte)blockID;
			}
		}
    }

}
