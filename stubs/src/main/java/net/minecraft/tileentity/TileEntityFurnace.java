// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.tileentity;

/** A furnace's slots: 0 what cooks, 1 the fuel, 2 the output. Cooking itself is not modelled. */
public class TileEntityFurnace extends TileEntityInventory {
	/**
	 * BurnTime and CookTime, which the host's furnace saves, are not kept here.
	 */
	public TileEntityFurnace() {
		super(3, "container.furnace");
	}
}
