/*
 * Fills the space beneath a structure footprint with support columns, using two blocks that load
 * can override from properties.
 */
package chocolate.mods.BD.builder.support;

import chocolate.mods.BD.builder.BuilderBlockData;
import chocolate.mods.BD.builder.configurable.BuilderBaseBD;

import java.util.Properties;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class SupportStructureBuilder 
{
	
	BuilderBlockData structureBlock = new BuilderBlockData(Block.field_71979_v);
	BuilderBlockData structureTopBlock = new BuilderBlockData(Block.field_71980_u);

	/**
	 * Each property falls back to the id of the same block as its field's initial value.
	 */
	public void load(Properties prop, BuilderBaseBD builder)
	{
		structureBlock = builder.getBlock(prop, "structureBlock", Block.field_71979_v.field_71990_ca);
		structureTopBlock = builder.getBlock(prop, "structureTopBlock", Block.field_71980_u.field_71990_ca);
	}
	
	/**
	 * The footprint is maxX along x by maxY along z, with maxY used as the z extent.
	 */
	public void generate(Random random, World world, int i, int j, int k, int maxX, int maxY) {
			for (int x = 0; x < maxX; x++) {
	            for (int z = 0; z < maxY; z++) {
	            	if (world.func_72937_j(i + x, j, k + z)){
	            		// Fill the column from the ground up to j, capped with the top block
	            		int top;
	            		// Filling starts one below the value func_72825_h returns and rises to j -
	            		// 1. If top is already at or above j, the loop is skipped and only the top
	            		// block is placed, at top.
	            		top = world.func_72825_h(i + x, k + z) - 1;

	            		while (top < j) {
	            			world.func_72832_d(i + x, top, k + z, structureBlock.id, structureBlock.metadata, 0);
	            			top++;
	            		}
	            		world.func_72832_d(i + x, top, k + z, structureTopBlock.id, structureTopBlock.metadata, 0);
	            		
	            		
	            	}
	            }
			}
	}
}
