/*
 * Holds the settings a decorator reads: doors, outer and inner wall blocks, floor, roof, window
 * and rooms. Floor, roof and window have no initial value, so they stay null until assigned.
 */
package chocolate.mods.BD.builder.docorator;

import chocolate.mods.BD.builder.BuilderBlockData;

import net.minecraft.block.Block;

public class DecoratorConfig {

	/**
	 * Door configuration 
	 */
	public DecoratorDoor doors = new DecoratorDoor(1,2);
	
	/**
	 * Wall block
	 */
	public BuilderBlockData wallBlock = new BuilderBlockData(Block.field_72007_bm);
	
	/**
	 * Inner wall block
	 */
	public BuilderBlockData innerWallBlock = new BuilderBlockData(Block.field_72007_bm);
	
	public DecoratorFloor floor;
	
	public DecoratorRoof roof;
	
	public DecoratorWindow window;
	
	public DecoratorRoom rooms = new DecoratorRoom();
}
