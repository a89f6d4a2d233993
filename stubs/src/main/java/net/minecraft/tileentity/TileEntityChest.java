// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.tileentity;

/** A chest's 27 slots. */
public class TileEntityChest extends TileEntityInventory {
	public TileEntityChest() {
		super(27, "container.chest");
	}
}
