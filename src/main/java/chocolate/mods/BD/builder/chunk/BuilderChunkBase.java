/*
 * Base type for builders that place blocks into the world at x, y, z.
 */
package chocolate.mods.BD.builder.chunk;

import java.util.Random;

import net.minecraft.world.World;

public abstract class BuilderChunkBase {
    
	public abstract void generate(Random random, World world, int x, int y, int z);
	
	
}
