// Stand-in for the host's (Minecraft 1.6.4) class, holding only what this mod uses.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

/** A chest's screen: the chest's rows above the player's inventory. */
public class GuiChest extends GuiContainer {
	public GuiChest(IInventory playerInventory, IInventory chest) {
		super(new ContainerChest(playerInventory, chest));
	}

	/**
	 * Draws no background here; the host's draws the chest's texture.
	 */
	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
	}
}
